/*
 * Sets a TimestampExtension's value to the raw text of the current element.
 */
package app.xmpp.provider;

import chat.xmpp.extension.TimestampExtension;

import java.io.IOException;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextPayloadProvider extends ExtensionElementProvider {


  @Override
  public TimestampExtension parse(XmlPullParser pullParser, int i) throws XmlPullParserException, IOException {
    TimestampExtension timestampExtension = new TimestampExtension();

    boolean done = false;
    // The text is stored as given; the first end tag ends reading, and an element with no text
    // leaves the value unset.
    while (!done) {
      int eventType = pullParser.next();
      if (pullParser.getText() != null) {
        timestampExtension.setValue(pullParser.getText());
      }

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    return timestampExtension;
  }
}
