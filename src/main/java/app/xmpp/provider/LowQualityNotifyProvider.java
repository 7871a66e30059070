/*
 * Reads a low-quality notice: link text plus the integers in the ix and iy children, stored as
 * score and quality, walking events until the end tag named notify_low_quality.
 */
package app.xmpp.provider;

import chat.xmpp.extension.LowQualityExtension;

import java.io.IOException;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LowQualityNotifyProvider extends ExtensionElementProvider {
  @Override
  public LowQualityExtension parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException {

    LowQualityExtension lowQualityExtension = new LowQualityExtension();
    int eventType = parser.getEventType();
    boolean done = false;

    while (!done) {
      try {

        String name = parser.getName();
        if (eventType == XmlPullParser.START_TAG) {

          if ("link".equals(name)) {
            lowQualityExtension.setLink(parser.nextText());
          } else if ("ix".equals(name)) {
            lowQualityExtension.setScore(Integer.parseInt(parser.nextText()));
          } else if ("iy".equals(name)) {
            lowQualityExtension.setQuality(Integer.parseInt(parser.nextText()));
          }
      } else if (eventType == XmlPullParser.END_TAG) {
        if ("notify_low_quality".equals(name)) {
          done = true;
        }

      }

      if (!done) {
        // The parser is not advanced past the closing notify_low_quality tag, so it is left on
        // that end tag.
        eventType = parser.next();
      }

    }catch (Exception e){
        // Any exception, such as ix or iy text that Integer.parseInt rejects, ends the loop
        // without logging and returns the fields parsed so far.
        break;
      }}


    return lowQualityExtension;
  }
}
