/*
 * Extension element that wraps a type string and a constant platform string in an ext-info
 * element. toXML nests an escaped type child and a platform child holding the final platform
 * field. The value can be given to the constructor or through setValue.
 */
package chat.xmpp.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class ExtInfoExtension implements ExtensionElement {
    private String value;

    public static String elementName = "ext-info";
    public static String namespace = "chat:xmpp:extend";
    /**
     * Fixed for the class and written unescaped into every serialized element, whatever the value.
     */
    public final static String platform = "2";

    public ExtInfoExtension() {
    }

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
                + namespace + "\">" + "<type>" + StringUtils.escapeForXml(value) + "</type>"
                + "<platform>" + ExtInfoExtension.platform + "</platform>"
                + "</" + elementName + ">";
    }

    public ExtInfoExtension(String value) {
        this.value = value;
    }
}
