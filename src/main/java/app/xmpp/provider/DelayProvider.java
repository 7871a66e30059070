package app.xmpp.provider;

import chat.xmpp.extension.DelayExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DelayProvider extends ExtensionElementProvider {
  @Override
  public DelayExtension parse(XmlPullParser xmlPullParser, int i) throws XmlPullParserException, IOException, SmackException {

    DelayExtension delay = new DelayExtension();

    boolean done = false;
    // Checks the current event before advancing, so the name test sees the start tag; the
    // first end tag of any element stops the loop.
    while (!done) {
      if (xmlPullParser.getEventType() == XmlPullParser.START_TAG && "delay".equals(xmlPullParser.getName())){
        delay.setValue(xmlPullParser.getAttributeValue(null, "stamp"));
      }
      int eventType = xmlPullParser.next();

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    return delay;
  }
}
