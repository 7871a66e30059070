/*
 * Pulls the id attribute of a retract element into a RetractExtension whose second argument is
 * empty.
 */
package app.xmpp.provider;

import chat.xmpp.extension.RetractExtension;

import android.text.TextUtils;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RetractProvider extends ExtensionElementProvider {
  @Override
  public RetractExtension parse(XmlPullParser pullParser, int i) throws XmlPullParserException, IOException, SmackException {
    String id = "";
    boolean done = false;
    // Stops at the first end tag of any element; a retract name seen before then supplies the id.
    while (!done) {
      if ("retract".equals(pullParser.getName())) {
        id = pullParser.getAttributeValue("", "id");
      }
      int eventType = pullParser.next();

      if (eventType == XmlPullParser.END_TAG) {
        done = true;
      }

    }


    // An absent or empty id gives null rather than an extension.
    return (TextUtils.isEmpty(id))? null : new RetractExtension(id,"");
  }
}
