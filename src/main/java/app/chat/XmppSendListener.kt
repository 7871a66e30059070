/*
 * Logs the text form of each stanza it is given, including null.
 */
package app.chat

import app.log.Logger
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Stanza

class XmppSendListener : StanzaListener {

    private val TAG = "XmppSendListener"
    override fun processStanza(packet: Stanza?) {
        Logger.log(TAG,packet.toString())
    }

}
