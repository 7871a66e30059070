/*
 * Reads the text inside the current element into a MessageIdExtension.
 */
package app.xmpp.provider;

import chat.xmpp.extension.MessageIdExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextElementProvider extends ExtensionElementProvider {
  @Override
  public MessageIdExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {

    MessageIdExtension messageIdExtension = new MessageIdExtension();

    boolean done = false;
    // The loop advances before reading, so the start tag is never inspected; each non-null text is
    // stored and the first end tag, of this element or of a nested child, ends it.
    while (!done) {
      int eventType = parser.next();
      if (parser.getText() != null) {
        messageIdExtension.setValue(parser.getText());
      }

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    return messageIdExtension;
  }
}
