/*
 * Receives acknowledgment stanzas, logs the parsed message id and hands every Message stanza to
 * the shared handler's handleAck; null and other stanza kinds are ignored.
 */
package app.chat

import android.util.Log
import app.chat2.toBaseMessage
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

class MessageAckListener() : StanzaListener {
    override fun processStanza(packet: Stanza?) {

        if(packet==null || packet !is Message)
            return
        packet.stanzaId
        val baseMsg = packet.toBaseMessage()
        Log.e("MessageAckListener",baseMsg?.basicValues?.msgId.toString())
        ChatMessageHandler.getInstance()?.handleAck(packet)
    }
}
