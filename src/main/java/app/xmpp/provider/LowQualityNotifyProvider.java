package app.xmpp.provider;

import chat.xmpp.extension.LowQualityExtension;

import java.io.IOException;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LowQualityNotifyProvider extends ExtensionElementProvider {
  @Override
  public LowQualityExtension parse(XmlPullParser m, int i) throws XmlPullParserException, IOException {

    LowQualityExtension x = new LowQualityExtension();
    int eventType = m.getEventType();
    boolean done = false;

    // Runs until the "notify_low_quality" end tag. Any exception, such as non-integer "ix" or "iy"
    // text, silently ends the loop and returns the partly filled extension, never null.
    while (!done) {
      try {

        String name = m.getName();
        if (eventType == XmlPullParser.START_TAG) {

          if ("link".equals(name)) {
            x.setLink(m.nextText());
          } else if ("ix".equals(name)) {
            x.setScore(Integer.parseInt(m.nextText()));
          } else if ("iy".equals(name)) {
            x.setQuality(Integer.parseInt(m.nextText()));
          }
      } else if (eventType == XmlPullParser.END_TAG) {
        if ("notify_low_quality".equals(name)) {
          done = true;
        }

      }

      if (!done) {
        eventType = m.next();
      }

    }catch (Exception e){
        break;
      }}


    return x;
  }
}
