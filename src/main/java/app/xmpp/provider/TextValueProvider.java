/*
 * Copies the text inside the current element into an ExtendedMessageIdExtension.
 */
package app.xmpp.provider;

import chat.xmpp.extension.ExtendedMessageIdExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextValueProvider extends ExtensionElementProvider {
  @Override
  public ExtendedMessageIdExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {

    ExtendedMessageIdExtension messageIdExtension = new ExtendedMessageIdExtension();

    boolean done = false;
    // The loop moves past the opening tag before its first read; any non-null text replaces the
    // value, and the first end tag reached, including that of a nested child, stops it.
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
