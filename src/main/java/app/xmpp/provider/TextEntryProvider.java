/*
 * Stores the text content of the current element in a SenderIdExtension.
 */
package app.xmpp.provider;

import chat.xmpp.extension.SenderIdExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextEntryProvider extends ExtensionElementProvider {
  @Override
  public SenderIdExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {

    SenderIdExtension senderIdExtension = new SenderIdExtension();

    boolean done = false;
    // For <e>abc</e>, the first next reaches the text abc, which is stored, and the second reaches
    // the end tag, which stops the loop; an empty element sets nothing.
    while (!done) {
      int eventType = parser.next();
      if (parser.getText() != null) {
       senderIdExtension.setValue(parser.getText());
      }

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    return senderIdExtension;
  }
}
