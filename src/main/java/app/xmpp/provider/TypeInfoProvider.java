/*
 * Reads the text of a type child into an ExtInfoExtension, walking parser events from the current
 * one until the end tag named ext-info.
 */
package app.xmpp.provider;

import chat.xmpp.extension.ExtInfoExtension;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class TypeInfoProvider extends ExtensionElementProvider {
  @Override
  public ExtInfoExtension parse(XmlPullParser parser, int i) throws Exception {

    ExtInfoExtension extInfoExtension = new ExtInfoExtension();

    int eventType = parser.getEventType();
    boolean done = false;

    while (!done) {
      String name = parser.getName();
      if (eventType == XmlPullParser.START_TAG) {

        if ("type".equals(name)) {
          // nextText leaves the parser on the type end tag; a later type element overwrites the
          // value.
          extInfoExtension.setValue(parser.nextText());
        }
      } else if (eventType == XmlPullParser.END_TAG) {
        if ("ext-info".equals(name)) {
          done = true;
        }

      }
      if (!done){
        eventType = parser.next();
      }
    }


    return extInfoExtension;
  }
}
