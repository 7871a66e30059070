/*
 * Smack extension element holding one string, written as the escaped text of a profileId element.
 * The value comes from setValue.
 */
package chat.xmpp.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class ProfileIdExtension implements ExtensionElement {
    private String value;

    public static String elementName = "profileId";
    public static String namespace = "jabber:client";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    @Override
    public String getNamespace() {
        return this.namespace;
    }

    @Override
    public CharSequence toXML(String enc) {
        // No xmlns attribute is written here, even though getNamespace reports jabber:client, so
        // the serialized element carries no namespace of its own.
        return "<" + elementName + ">" + StringUtils.escapeForXml(value) + "</" + elementName + ">";
    }
}
