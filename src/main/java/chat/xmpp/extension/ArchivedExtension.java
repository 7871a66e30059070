package chat.xmpp.extension;

import org.jivesoftware.smack.packet.ExtensionElement;

/**
 * Writes only an empty archived element with its namespace; value does not appear in the output.
 * elementName and namespace are public and not final.
 */
public class ArchivedExtension implements ExtensionElement {
    private String value;

    public static String elementName = "archived";
    public static String namespace = "urn:xmpp:mam:tmp";


    public ArchivedExtension() {
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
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
                + namespace + "\"/>";
    }

    public ArchivedExtension(String value) {
        this.value = value;
    }
}
