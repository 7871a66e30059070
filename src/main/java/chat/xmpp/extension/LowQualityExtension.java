/*
 * Extension element named notify_low_quality that packs a link and two integers, quality and
 * score, into child elements. The three values are set through setters and are read only when
 * toXML is called.
 */
package chat.xmpp.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

public class LowQualityExtension implements ExtensionElement {
    private int quality;
    private String link;
    private int score;

    public static String elementName = "notify_low_quality";
    public static String namespace = "urn:ietf:params:xml:ns:xmpp-streams";

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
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
        // The link is XML-escaped. Quality goes into the iy child and score into the ix child as
        // plain decimal ints, so negative values appear with a minus sign.
        return "<" + elementName + " xmlns=" + '\"' + namespace + '\"' + ">" + "<link>"
                + StringUtils.escapeForXml(this.link) + "</link>" + "<iy>" + this.quality + "</iy>" + "<ix>" + this.score
                + "</ix>" + "</" + elementName + " > ";
    }
}
