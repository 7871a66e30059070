/*
 * Fills a ReceiverIdExtension with the text found inside the current element.
 */
package app.xmpp.provider;

import chat.xmpp.extension.ReceiverIdExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextItemProvider extends ExtensionElementProvider {
  @Override
  public ReceiverIdExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {

    ReceiverIdExtension receiverIdExtension = new ReceiverIdExtension();

    boolean done = false;
    // Each event after the opening tag is checked for text, which overwrites the value; the first
    // end tag of any element ends the loop, so text after a nested child is not read.
    while (!done) {
      int eventType = parser.next();
      if (parser.getText() != null) {
       receiverIdExtension.setValue(parser.getText());
      }

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    return receiverIdExtension;
  }
}
