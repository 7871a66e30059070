/*
 * Puts the text of the current element into a NickExtension.
 */
package app.xmpp.provider;

import chat.xmpp.extension.NickExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextNodeProvider extends ExtensionElementProvider {


  @Override
  public NickExtension parse(XmlPullParser pullParser, int i) throws XmlPullParserException,
          IOException, SmackException
  {

    NickExtension nickExtension = new NickExtension();
    boolean done = false;
    // Advancing before each read skips the opening tag; for <e>abc</e> the value is abc, and the
    // first end tag ends the loop, leaving the parser on it.
    while (!done) {
      int eventType = pullParser.next();
      if (pullParser.getText() != null) {
        nickExtension.setValue(pullParser.getText());
      }

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    return nickExtension;
  }
}
