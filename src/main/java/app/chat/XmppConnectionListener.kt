/*
 * Logs the XMPP connection lifecycle and, once a connection authenticates, calls
 * RosterManager.getOrCreate for it. When a closure's error message contains "conflict", which is
 * the XMPP stream error a server sends when another session takes over the same resource, an extra
 * log line comes before the general one.
 */
package app.chat

import app.log.Logger
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection

class XmppConnectionListener : ConnectionListener {

    private val tag = "XmppConnectionListener"

    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        Logger.log(tag, "authenticated")
        // The !! throws NullPointerException if a null connection is ever passed in.
        RosterManager.getOrCreate(connection!!)
    }

    override fun connected(connection: XMPPConnection?) {
        Logger.log(tag, "connected")
    }

    override fun connectionClosed() {
        Logger.log(tag, "connectionClosed")
    }

    override fun connectionClosedOnError(e: Exception?) {
        val message = e?.message
        if (message != null && message.contains("conflict")) {
            Logger.log(tag, "在别处登录")
        }
        Logger.log(tag, "connectionClosedOnError", e?.printStackTrace())
    }
}
