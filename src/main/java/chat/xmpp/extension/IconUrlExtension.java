/*
 * Smack extension element that writes one string as the escaped text of an icon_url element in the
 * jabber:client namespace. The value is replaced through setValue.
 */
package chat.xmpp.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class IconUrlExtension implements ExtensionElement {
    /**
     * Starts as an empty string, not null, so toXML has text to escape before setValue is ever
     * called.
     */
    private String value = "";

    public static String elementName = "icon_url";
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
        return "<" + elementName + " xmlns=\""
                + namespace + "\">" + StringUtils.escapeForXml(value) + "</" + elementName + ">";
    }
}
