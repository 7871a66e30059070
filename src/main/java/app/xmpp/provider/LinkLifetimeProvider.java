/*
 * Builds an ImageExtension from the parser's current element, filling the link and a numeric
 * lifetime from child element text. Events are read until the end tag named x. The object created
 * at the x start tag is returned, or null if no x start tag was seen.
 */
package app.xmpp.provider;

import chat.xmpp.extension.ImageExtension;

import app.log.Logger;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LinkLifetimeProvider extends ExtensionElementProvider {
  @Override
  public ImageExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {
    ImageExtension imageExtension = null;
    int eventType = parser.getEventType();
    boolean done = false;

    while (!done) {
      try {
        String name = parser.getName();
        if (eventType == XmlPullParser.START_TAG) {

          if ("x".equals(name)) {

           imageExtension = new ImageExtension();

          } else if ("link".equals(name)) {

            imageExtension.setLink(parser.nextText());
          } else if ("lifetime".equals(name)) {
            imageExtension.setLifetime(Long.parseLong(parser.nextText()));

          }
        } else if (eventType == XmlPullParser.END_TAG) {
          if ("x".equals(name)) {
            done = true;
          }

        }
        if (!done){
          eventType = parser.next();
        }

      } catch (Exception e){
        // Any exception, for example lifetime text that Long.parseLong rejects, is logged and
        // stops the loop, so the result keeps the fields set before it.
        Logger.d(e.getMessage());
        break;
      }
    }


    return imageExtension;
  }

}
