/*
 * Returns an IconUrlExtension holding the text of the current simple element.
 */
package app.xmpp.provider;

import chat.xmpp.extension.IconUrlExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextBlockProvider extends ExtensionElementProvider {
  @Override
  public IconUrlExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {
    IconUrlExtension iconUrlExtension = new IconUrlExtension();

    boolean done = false;
    // Advancing first skips the opening tag; for <e>abc</e> the text event abc is stored and the
    // end tag stops the loop, while an empty element leaves the value unset.
    while (!done) {
      int eventType = parser.next();
      if (parser.getText() != null) {
       iconUrlExtension.setValue(parser.getText());
      }

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    return iconUrlExtension;
  }
}
