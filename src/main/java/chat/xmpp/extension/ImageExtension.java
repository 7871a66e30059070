/*
 * Extension element for an x element in the jabber:x:event namespace that describes an image by
 * link and lifetime. The link decides the shape of the output: toXML writes an image child only
 * when a link is set.
 */
package chat.xmpp.extension;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class ImageExtension implements ExtensionElement {
    private long lifetime;
    private String link;
    private String imageTitle; // no usage

    public static String elementName = "x";
    public static String namespace = "jabber:x:event";

    public long getLifetime() {
        return lifetime;
    }

    public void setLifetime(long lifetime) {
        this.lifetime = lifetime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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
        StringBuilder imageXmlBuilder = new StringBuilder();
        // TextUtils.isEmpty treats null and "" alike, so either gives a bare <x
        // xmlns="jabber:x:event"></x> and the lifetime is dropped.
        if (TextUtils.isEmpty(this.link)) {
            return imageXmlBuilder.append("<").append(elementName).append(" xmlns=\"")
                    .append(namespace).append("\"").append("></").append(elementName).append(">")
                    .toString();
        } else {
            // With link "a" and lifetime 30 this yields <x
            // xmlns="jabber:x:event"><image><link>a</link><lifetime>30</lifetime></image></x>.
            // Only the link is escaped, and the lifetime is written as a decimal long.
            return imageXmlBuilder.append("<").append(elementName).append(" xmlns=\"")
                    .append(namespace).append("\">")
                    .append("<image><link>").append(StringUtils.escapeForXml(this.link)).append("</link>")
                    .append("<lifetime>").append(this.lifetime).append("</lifetime></image></")
                    .append(elementName).append(">").toString();
        }

    }
}
