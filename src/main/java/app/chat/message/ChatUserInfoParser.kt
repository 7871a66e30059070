/*
 * Reads the icon URL, nickname and premium flag from a Smack Message's custom extensions into a
 * UserProfile. Each field keeps its default, an empty string or false, when its extension is
 * absent or of another class.
 */
package app.chat.message

import app.chat2.UserProfile
import chat.xmpp.extension.IconUrlExtension
import chat.xmpp.extension.NickExtension
import chat.xmpp.extension.PremiumExtension
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message

object ChatUserInfoParser {

    fun fromSmack(message: Message): UserProfile {
        var iconUrl = ""
        var nick = ""
        var isPremim = false
        message.getExtension<ExtensionElement>(IconUrlExtension.elementName,
            IconUrlExtension.namespace)?.apply {
            if (this is IconUrlExtension) {
                iconUrl =  value
            }
        }
        message.getExtension<ExtensionElement>(NickExtension.elementName,
            NickExtension.namespace)?.apply {
            if (this is NickExtension) {
                nick = value
            }
        }

        message.getExtension<ExtensionElement>(PremiumExtension.elementName,
            PremiumExtension.namespace)?.apply {
            if (this is PremiumExtension) {
                // toBoolean gives true only for "true", ignoring case; any other text, "1"
                // included, gives false.
                isPremim = value.toBoolean()
            }
        }

        return UserProfile(iconUrl,nick,isPremim)
    }

}
