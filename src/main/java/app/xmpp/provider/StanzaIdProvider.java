/*
 * Copies the id attribute of the current start tag into an ArchivedExtension without moving the
 * parser.
 */
package app.xmpp.provider;

import chat.xmpp.extension.ArchivedExtension;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class StanzaIdProvider extends ExtensionElementProvider {
  @Override
  public ArchivedExtension parse(XmlPullParser parser, int i) throws Exception {

    ArchivedExtension archivedExtension = new ArchivedExtension();
    // Scans attributes by index; if none is named id, the value is never set.
    for (int j = 0; j < parser.getAttributeCount(); j++) {
      String attributeName = parser.getAttributeName(j);
      if (attributeName.equals("id")) {
        archivedExtension.setValue(parser.getAttributeValue(j));
      }
    }


    return archivedExtension;
  }
}
