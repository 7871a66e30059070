/*
 * Keeps one Smack XMPP connection for the signed-in user and follows the session's credentials,
 * connecting, disconnecting or reconnecting as they change. A connect runs on a new thread started
 * by connectInBackground. It builds a TCP connection that requires TLS, attaches the stanza,
 * acknowledgement and connection listeners, registers the extension providers, and logs in with
 * the user id and token. It then replays archived messages, sends available presence and
 * re-registers queued outgoing messages. The volatile connecting flag is shared between that
 * thread and disconnect callers, and a disconnect asked for mid-connect is settled afterwards by
 * comparing credentials.
 */
package app.chat

import android.os.Handler
import android.os.Looper
import app.chat2.BaseMessage
import app.database.BackgroundExecutor
import app.log.Logger
import app.prefs2.SpUserPrefs
import app.task.Credentials
import app.task.UserSession
import app.xmpp.provider.LinkLifetimeProvider
import app.xmpp.provider.LowQualityNotifyProvider
import app.xmpp.provider.RetractProvider
import app.xmpp.provider.SingleTextProvider
import app.xmpp.provider.StanzaIdProvider
import app.xmpp.provider.TextBlockProvider
import app.xmpp.provider.TextElementProvider
import app.xmpp.provider.TextEntryProvider
import app.xmpp.provider.TextFieldProvider
import app.xmpp.provider.TextItemProvider
import app.xmpp.provider.TextNodeProvider
import app.xmpp.provider.TextPayloadProvider
import app.xmpp.provider.TextValueProvider
import app.xmpp.provider.TypeInfoProvider
import chat.xmpp.extension.ArchivedExtension
import chat.xmpp.extension.ExtInfoExtension
import chat.xmpp.extension.ExtendedMessageIdExtension
import chat.xmpp.extension.IconUrlExtension
import chat.xmpp.extension.ImageExtension
import chat.xmpp.extension.LowQualityExtension
import chat.xmpp.extension.MessageIdExtension
import chat.xmpp.extension.NickExtension
import chat.xmpp.extension.PremiumExtension
import chat.xmpp.extension.ProfileIdExtension
import chat.xmpp.extension.ReceiverIdExtension
import chat.xmpp.extension.RetractExtension
import chat.xmpp.extension.SenderIdExtension
import chat.xmpp.extension.TimestampExtension
import com.wellavex.dating.mobile.application.WellavexApplication
import java.net.Socket
import java.util.Date
import java.util.concurrent.CountDownLatch
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SASLAuthentication
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.mam.MamManager
import org.jivesoftware.smackx.ping.PingManager
import androidx.lifecycle.Observer

class AppConfig {
    /**
     * Replaced on each connectAndLogin and set to null by disconnect; null also before the first
     * connect.
     */
    private var connection: XMPPTCPConnection? = null
    
    /**
     * Only set through setSocket. disconnect shuts it down but leaves the field set, so
     * isConnected then sees a closed socket.
     */
    private var socket: Socket? = null
    
    /**
     * The pair the next connect logs in with; the observer replaces it, and the connect thread
     * compares it with a snapshot to spot changes made during a connect.
     */
    private var credentials: Credentials
    
    /**
     * One instance for the object's lifetime, so the exact listener added to a connection can
     * later be removed from it.
     */
    private val ackListener: MessageAckListener
    /**
     * Written by the connect thread and read from the main thread and Smack's listener threads,
     * hence volatile.
     */
    @Volatile
    private var connecting = false
    
    constructor() {
        credentials = Credentials(UserSession.getInstance().getUserId(), UserSession.getInstance().getXToken())
        ackListener = MessageAckListener()
        // LiveData.observeForever must be called on the main thread, so registration is posted
        // there. The observer is never removed.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                UserSession.getInstance().getCredentialsLive().observeForever(object : Observer<Credentials> {
                    override fun onChanged(newCredentials: Credentials) {
                        // Unchanged id and token: no switch is needed, but a dropped link is
                        // restarted. The first emission carrying the startup values lands here.
                        if (newCredentials.getUserId() == credentials.getUserId() && newCredentials.getXToken() == credentials.getXToken()) {
                            Logger.log(TAG, "未做变动  不做处理")
                            if (!isConnected) {
                                connectInBackground()
                            }
                        } else if (newCredentials.getUserId().isEmpty()) {// 登出
                            // An empty user id means logout: the link is dropped and not
                            // restarted. If a connect is running, disconnect returns early and the
                            // connect thread handles it once credentials are updated below.
                            Logger.log(TAG, "用户logout 断开和xmpp 服务器的连接")
                            disconnect()
                        } else if (newCredentials.getUserId().length > 0) {// 登录
                            Logger.log(TAG, "用户切换  断开  并再连接")
                            disconnect()
                            credentials = newCredentials
                            connectInBackground()
                        }
                        // Runs after every branch, so even after a logout the stored pair holds
                        // the empty id that a running connect thread compares against.
                        credentials = newCredentials
                    }
                    
                })
            }
        })
    }
    
    /**
     * Only connectionClosedOnError acts; the other callbacks just log.
     */
    private val connectionListener = object : ConnectionListener {
        override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
            Logger.log(TAG, "authenticated")
        }
        
        override fun connected(connection: XMPPConnection?) {
            Logger.log(TAG, "connected")
        }
        
        override fun connectionClosed() {
            Logger.log(TAG, "connectionClosed")
        }
        
        override fun connectionClosedOnError(e: Exception?) {
            Logger.log(TAG, "connectionClosedOnError", e?.let { it.printStackTrace() })
            // Reconnects only when the application object's appExecutors is set. Outside a
            // connect, connecting is false, so disconnect does its full teardown first.
            if (WellavexApplication.application.appExecutors != null) {
                disconnect()
                connectInBackground()
            }
        }
    }
    
    
    /**
     * Lets every stanza through, so ChatMessageHandler sees all incoming stanzas synchronously.
     */
    object AcceptAllFilter : StanzaFilter {
        override fun accept(stanza: Stanza): Boolean {
            return true
        }
    }
    
    
    /**
     * Smack's ProviderManager is process-wide, not tied to one connection. This runs before
     * connect() so the first parsed stanzas already use these providers, and it repeats on every
     * connect.
     */
    private fun registerProviders() {
        ProviderManager.addExtensionProvider(ExtInfoExtension.elementName, ExtInfoExtension.namespace, TypeInfoProvider())
        ProviderManager.addExtensionProvider(MessageIdExtension.elementName, MessageIdExtension.namespace, TextElementProvider())
        ProviderManager.addExtensionProvider(ExtendedMessageIdExtension.elementName, ExtendedMessageIdExtension.namespace, TextValueProvider())
        ProviderManager.addExtensionProvider(NickExtension.elementName, NickExtension.namespace, TextNodeProvider())
        ProviderManager.addExtensionProvider(IconUrlExtension.elementName, IconUrlExtension.namespace, TextBlockProvider())
        ProviderManager.addExtensionProvider(PremiumExtension.elementName, PremiumExtension.namespace, TextFieldProvider())
        ProviderManager.addExtensionProvider(TimestampExtension.elementName, TimestampExtension.namespace, TextPayloadProvider())
        ProviderManager.addExtensionProvider(SenderIdExtension.elementName, SenderIdExtension.namespace, TextEntryProvider())
        ProviderManager.addExtensionProvider(ReceiverIdExtension.elementName, ReceiverIdExtension.namespace, TextItemProvider())
        ProviderManager.addExtensionProvider(ImageExtension.elementName, ImageExtension.namespace, LinkLifetimeProvider())
        ProviderManager.addExtensionProvider(ProfileIdExtension.elementName, ProfileIdExtension.namespace, SingleTextProvider())
        ProviderManager.addExtensionProvider(ArchivedExtension.elementName, ArchivedExtension.namespace, StanzaIdProvider())
        ProviderManager.addExtensionProvider(LowQualityExtension.elementName, LowQualityExtension.namespace, LowQualityNotifyProvider())
        ProviderManager.addExtensionProvider(RetractExtension.elementName, RetractExtension.namespace, RetractProvider())
    }
    
    /**
     * Returns quietly when the id or token is empty and leaves any existing connection untouched.
     * Failures in connect or login propagate to connectInBackground's catch.
     */
    private fun connectAndLogin() {
        val sequence: CharSequence = credentials.getUserId()
        val token: String = credentials.getXToken()
        if (sequence.isEmpty() || token.isEmpty()) {
            return
        }
        // Presence is not sent automatically at login; it is sent by hand after archived messages
        // are replayed. The connect timeout is 30000 ms.
        val builder = XMPPTCPConnectionConfiguration.builder().setSecurityMode(
                ConnectionConfiguration.SecurityMode.required).setXmppDomain(DOMAIN).enableDefaultDebugger().setSocketFactory(TimeoutSocketFactory()).setSendPresence(
                false).setConnectTimeout(30000)
        // The setting xmpp.host points the connection at another host (a name or an IP); without
        // it the host is found from the domain.
        System.getProperty("xmpp.host")?.let { builder.setHostAddressByNameOrIp(it) }
        val configuration: XMPPTCPConnectionConfiguration = builder.build()
        // The interval is in seconds. It is set before the connection is built, because the
        // connection's PingManager takes the default when it is created; pinging well inside the
        // socket's 30 s read timeout keeps an idle connection open.
        PingManager.setDefaultPingInterval(10)
        // This is a global Smack default of 60000 ms, so it affects every connection in the
        // process. It is set before the connection is built, which takes the default when created.
        SmackConfiguration.setDefaultReplyTimeout(60000)
        // The previous connection's listeners are detached first, so its late stanzas or errors
        // cannot reach the handler or trigger reconnects.
        connection?.let {
            it.removeStanzaAcknowledgedListener(ackListener)
            it.removeSyncStanzaListener(ChatMessageHandler.getInstance())
            it.removeConnectionListener(connectionListener)
            if (it.isConnected) {
                it.disconnect()
            }
        }
        connection = XMPPTCPConnection(configuration)
        connection!!.addConnectionListener(connectionListener)
        connection!!.addSyncStanzaListener(ChatMessageHandler.getInstance(), AcceptAllFilter)
        connection!!.addStanzaAcknowledgedListener(ackListener)
        val handler = ChatMessageHandler.getInstance()
        // The handler is given the new connection before connect(), so it is in place when stanzas
        // start arriving.
        handler.initConnection(connection!!)
        // Creating the PingManager for this connection makes it ping at the default interval set
        // above.
        PingManager.getInstanceFor(connection)
        registerProviders()
        // Blacklisting is global in Smack, so SASL negotiation on any connection skips these two
        // mechanisms.
        SASLAuthentication.blacklistSASLMechanism("SCRAM-SHA-1")
        SASLAuthentication.blacklistSASLMechanism("DIGEST-MD5")
        // connect and login each throw on failure, which skips the archive replay, presence and
        // notifyConnected.
        connection!!.connect()
        connection!!.login(sequence, token)
        // Runs on the connect thread before presence goes out. Any exception here is only printed;
        // presence and notifyConnected still follow.
        try {
            loadOfflineMessages()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        connection!!.sendStanza(Presence(Presence.Type.available))
        notifyConnected()
    }
    
    // Fetches archived messages after the last stored id, or from the past week
    private fun loadOfflineMessages() {
        // afterUid resumes after the last stored archive id. With none stored, the window is one
        // week: 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms before now.
        val builder: MamManager.MamQueryArgs.Builder = MamManager.MamQueryArgs.builder()
        val lastArchivedId = SpUserPrefs.lastMessageArchivedId
        if (lastArchivedId.isNotEmpty()) {
            builder.afterUid(lastArchivedId)
        } else {
            builder.limitResultsSince(Date(System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000))
        }
        // Blocks the connect thread until the first page arrives, bounded by the 60000 ms reply
        // timeout set earlier.
        val query = MamManager.getInstanceFor(connection).queryArchive(builder.build())
        Logger.log("Offline", "messageCount : ${query.messageCount}", lastArchivedId)
        if (query.getMessageCount() > 0) {
            // Handles each page in turn. pageNext asks for the next page sized by messageCount,
            // and the loop ends once the query reports complete or a page comes back empty.
            do {
                for (message in query.messages) {
                    Logger.log("Offline", message.body)
                    ChatMessageHandler.getInstance().handleIncomingChat(message)
                }
            } while (!query.isComplete && query.pageNext(query.messageCount).isNotEmpty())
            // They are stored on the background executor; presence, which brings the server's offline
            // copies of the same messages, waits until they are, so the copies are found and skipped.
            val stored = CountDownLatch(1)
            BackgroundExecutor.getInstance().execute(Runnable { stored.countDown() })
            // await has no timeout, so the connect thread stays blocked until the executor runs
            // this task.
            stored.await()
        }
    }
    
    /**
     * Calls register on each message held in SendMessagePool; a null or empty pool does nothing.
     */
    private fun notifyConnected() {
        val collection: Collection<BaseMessage>? = SendMessagePool.getInstance().getMessages()
        collection?.let {
            if (collection.isEmpty()) {
                // This return is non-local and leaves notifyConnected itself.
                return
            }
            for (message in collection) {
                message.register()
            }
        }
    }
    
    fun disconnect() {
        // A disconnect requested while a connect is in flight is not done here; the background
        // connect compares the credentials when it finishes and disconnects if they changed.
        if (connecting) {
            return
        }
        Logger.log(TAG, "closeConnect")
        try {
            // Listeners are removed before disconnecting, so the deliberate close neither reaches
            // the handler nor triggers the reconnect in connectionClosedOnError.
            connection?.let { current ->
                current.let { it.removeStanzaAcknowledgedListener(ackListener) }
                connection?.let { it.removeSyncStanzaListener(ChatMessageHandler.getInstance()) }
                connection?.let { it.removeConnectionListener(connectionListener) }
                connection?.let {
                    if (it.isConnected) {
                        connection?.disconnect()
                    }
                }
                // Clearing the field makes isConnected false and forces the next connect to build
                // a fresh connection.
                connection = null
            }
            socket?.let { current ->
                current.inputStream?.let { it.close() }
                current.shutdownInput()
                current.shutdownOutput()
                current.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Null between disconnect and the next connect; while a connect runs, it may return a
     * connection that is not yet authenticated.
     */
    fun getConnection(): XMPPConnection? {
        return connection
    }
    
    /**
     * Needs a connected, authenticated connection and a set, open, connected socket. An
     * authenticated connection whose socket was never passed to setSocket reads as false, and the
     * observer then reconnects even on unchanged credentials.
     */
    val isConnected: Boolean
        get() {
            return if (connection == null || connection?.isConnected == false || connection?.isAuthenticated == false) {
                false
            } else if (socket == null || socket?.isClosed == true || socket?.isConnected == false) {
                return false
            } else {
                true
            }
        }
    
    fun setSocket(socket: Socket) {
        this.socket = socket
    }
    
    /**
     * Synchronized makes the check-and-set of connecting atomic between callers. The flag stays
     * true until the worker thread finishes, so overlapping calls start no second thread.
     */
    @Synchronized
    fun connectInBackground() {
        if (connecting) {
            return
        }
        connecting = true
        object : Runnable {
            override fun run() {
                // Snapshot of the credentials this attempt logs in with, compared below against
                // any that arrived meanwhile.
                val used = credentials
                try {
                    connectAndLogin()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Cleared before the comparison so the disconnect below is not skipped and the
                // nested connectInBackground can start.
                connecting = false
                // If the user logs out mid-connect, the observer's disconnect returned early and
                // credentials now hold an empty id. Here they differ, so the link is closed and
                // not restarted. After a switch to another user, the new id is non-empty, so a
                // fresh connect follows.
                if (credentials.getUserId() != used.getUserId() || credentials.getXToken() != used.getXToken()) {
                    disconnect()
                    if (credentials.getUserId().isNotEmpty()) {
                        connectInBackground()
                    }
                }
            }
        }.let { Thread(it).start() }
    }
    
    companion object {
        const val TAG: String = "ChatConnection"
        const val DOMAIN: String = "chat.host.example"
        private var cachedInstance: AppConfig? = null
        
        /**
         * The synchronized getter stops two threads from each building an instance. The first
         * access constructs it, which also posts the credentials observer to the main thread.
         */
        @get:Synchronized
        val instance: AppConfig
            get() {
                if (cachedInstance == null) {
                    cachedInstance = AppConfig()
                }
                return cachedInstance!!
            }
    }
    
}
