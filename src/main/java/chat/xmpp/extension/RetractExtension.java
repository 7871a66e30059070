/*
 * Extension element that marks a message as retracted by its item id. The constructor checks and
 * stores the id and an optional text, and toXML writes the id as an attribute of an empty retract
 * element.
 */
package chat.xmpp.extension;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class RetractExtension implements ExtensionElement {
    private String itemId;
    private String text;

    public static String elementName = "retract";
    public static String namespace = "urn:xmpp:message-retract:0";

    public RetractExtension(String itemId, String text) {
        // TextUtils.isEmpty rejects both null and "", so a retract element can never be built
        // without an id.
        if (TextUtils.isEmpty(itemId)) {
            throw new IllegalArgumentException("itemId must not be 'null'");
        }
        this.itemId = itemId;
        // The text is stored for getText only. toXML never writes it.
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getItemId() {
        return this.itemId;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public CharSequence toXML(String enc) {
        // The escaped id goes in single quotes, while the namespace goes in double quotes.
        return "<retract id='" + StringUtils.escapeForXml(itemId) + "' xmlns=\"" + namespace + "\"/>";
    }

}
