/*
 * Wraps the text content of the current element in a ProfileIdExtension.
 */
package app.xmpp.provider;

import chat.xmpp.extension.ProfileIdExtension;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SingleTextProvider extends ExtensionElementProvider {
  @Override
  public ProfileIdExtension parse(XmlPullParser pullParser, int i) throws XmlPullParserException, IOException, SmackException {
    ProfileIdExtension profileIdExtension = new ProfileIdExtension();
    // nextText needs a start tag as the current event, returns an empty string for an empty
    // element and leaves the parser on the end tag.
    profileIdExtension.setValue(pullParser.nextText());
    return profileIdExtension;
  }
}
