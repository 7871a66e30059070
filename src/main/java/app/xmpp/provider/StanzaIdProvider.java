package app.xmpp.provider;

import chat.xmpp.extension.ArchivedExtension;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Only the "id" attribute of the current start tag is read; other attributes are ignored, and the
 * parser is not advanced.
 */
public class StanzaIdProvider extends ExtensionElementProvider {
  @Override
  public ArchivedExtension parse(XmlPullParser m, int i) throws Exception {

    ArchivedExtension ar = new ArchivedExtension();
    for (int j = 0; j < m.getAttributeCount(); j++) {
      String attributeName = m.getAttributeName(j);
      if (attributeName.equals("id")) {
        ar.setValue(m.getAttributeValue(j));
      }
    }


    return ar;
  }
}
