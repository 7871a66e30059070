/*
 * Captures the text of the current element as the value of a PremiumExtension.
 */
package app.xmpp.provider;

import chat.xmpp.extension.PremiumExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextFieldProvider extends ExtensionElementProvider {
  @Override
  public PremiumExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {
    PremiumExtension premiumExtension = new PremiumExtension();

    boolean done = false;
    // next runs before getText, skipping the opening tag; the first end tag reached stops reading
    // and stays the current event, and an empty element leaves the value unset.
    while (!done) {
      int eventType = parser.next();
      if (parser.getText() != null) {
       premiumExtension.setValue(parser.getText());
      }

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }
    return premiumExtension;
  }
}
