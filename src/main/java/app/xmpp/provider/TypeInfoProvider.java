package app.xmpp.provider;

import chat.xmpp.extension.ExtInfoExtension;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class TypeInfoProvider extends ExtensionElementProvider {
  @Override
  public ExtInfoExtension parse(XmlPullParser m, int i) throws Exception {

    ExtInfoExtension extInfoExtension = new ExtInfoExtension();

    int eventType = m.getEventType();
    boolean done = false;

    // Starts from the current event and runs until the "ext-info" end tag; each "type" child
    // overwrites the value, so the last one wins.
    while (!done) {
      String name = m.getName();
      if (eventType == XmlPullParser.START_TAG) {

        if ("type".equals(name)) {
          extInfoExtension.setValue(m.nextText());
        }
      } else if (eventType == XmlPullParser.END_TAG) {
        if ("ext-info".equals(name)) {
          done = true;
        }

      }
      if (!done){
        eventType = m.next();
      }
    }


    return extInfoExtension;
  }
}
