/*
 * Keeps one XMPP TCP connection per process and drives its login from the user's stored
 * credentials. getInstance constructs the manager and runs initConfig, which builds the connection
 * with TLS, socket factory, listeners, reconnection, ping and extension parsers. initConfig then
 * subscribes to credential changes and starts the first login. Every login goes through
 * connectAsync, whose synchronized check of the connecting flag lets at most one background login
 * thread run; login connects, authenticates, drains offline messages and only then announces
 * presence. Logout disconnects, a user switch reconnects with the new credentials, and
 * onActivityResume retries when the connection is not authenticated.
 */
package app.chat

import android.util.Log
import app.lifecycle.ValueObserver
import app.log.Logger
import app.task.Credentials
import app.task.UserSession
import app.xmpp.provider.LinkLifetimeProvider
import app.xmpp.provider.LowQualityNotifyProvider
import app.xmpp.provider.RetractProvider
import app.xmpp.provider.SingleTextProvider
import app.xmpp.provider.TextBlockProvider
import app.xmpp.provider.TextElementProvider
import app.xmpp.provider.TextEntryProvider
import app.xmpp.provider.TextFieldProvider
import app.xmpp.provider.TextItemProvider
import app.xmpp.provider.TextNodeProvider
import app.xmpp.provider.TextPayloadProvider
import app.xmpp.provider.TextValueProvider
import app.xmpp.provider.TypeInfoProvider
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
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.SASLAuthentication
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smackx.offline.OfflineMessageManager
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jxmpp.stringprep.XmppStringprepException
import java.net.Socket
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * The constructor is private, so getInstance is the only way to get an instance, and it always
 * runs initConfig before handing it out.
 */
class XmppManager
private constructor() {
    // Holds the session's user id and token as they were at construction. The credential observer
    // replaces this value, and login and onActivityResume read whichever value is current.
    private var credentials = Credentials(
        UserSession.getInstance().getUserId(), UserSession.getInstance().getXToken()
    )

    // Written by the background login thread and read by connectAsync and onActivityResume on
    // other threads, hence volatile. It is true from the moment a login thread is scheduled until
    // that login returns.
    @Volatile
    private var connecting = false


    // Assigned in configureConnection; any access before then throws
    // UninitializedPropertyAccessException. getInstance avoids this by calling initConfig right
    // after construction.
    private lateinit var connection: XMPPTCPConnection

    private var socket: Socket? = null


    // Logs each connection lifecycle event under TAG and does nothing else; configureConnection
    // registers one instance of it.
    class LoggingConnectionListener : ConnectionListener {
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
            Logger.log(TAG, "connectionClosedOnError", e?.printStackTrace())
        }
    }

    // Passes every stanza, so the handler registered with it receives presences and IQs as well as
    // messages.
    object AcceptAllFilter : StanzaFilter {
        override fun accept(stanza: Stanza?): Boolean {
            return true
        }
    }

    // Only logs a failed server ping; recovery is left to the ReconnectionManager configured
    // alongside it.
    object PingFailedLogger : PingFailedListener {
        override fun pingFailed() {
            Logger.log(TAG, "PingFailedListener")
        }
    }


    // Each call maps an element name and namespace pair to a parser in Smack's process-wide
    // ProviderManager, so matching incoming extensions are parsed by that provider on every
    // connection. Registering the same pair again replaces the earlier parser.
    private fun registerProviders() {

        ProviderManager.addExtensionProvider(
            ExtInfoExtension.elementName,
            ExtInfoExtension.namespace,
            TypeInfoProvider()
        )


        ProviderManager.addExtensionProvider(
            MessageIdExtension.elementName,
            MessageIdExtension.namespace,
            TextElementProvider()
        )


        ProviderManager.addExtensionProvider(
            ExtendedMessageIdExtension.elementName,
            ExtendedMessageIdExtension.namespace,
            TextValueProvider()
        )


        ProviderManager.addExtensionProvider(
            NickExtension.elementName,
            NickExtension.namespace,
            TextNodeProvider()
        )


        ProviderManager.addExtensionProvider(
            IconUrlExtension.elementName,
            IconUrlExtension.namespace,
            TextBlockProvider()
        )


        ProviderManager.addExtensionProvider(
            PremiumExtension.elementName,
            PremiumExtension.namespace,
            TextFieldProvider()
        )


        ProviderManager.addExtensionProvider(
            TimestampExtension.elementName,
            TimestampExtension.namespace,
            TextPayloadProvider()
        )


        ProviderManager.addExtensionProvider(
            SenderIdExtension.elementName,
            SenderIdExtension.namespace,
            TextEntryProvider()
        )


        ProviderManager.addExtensionProvider(
            ReceiverIdExtension.elementName,
            ReceiverIdExtension.namespace,
            TextItemProvider()
        )


        ProviderManager.addExtensionProvider(
            ImageExtension.link,
            ImageExtension.imageTitle,
            LinkLifetimeProvider()
        )


        ProviderManager.addExtensionProvider(
            ProfileIdExtension.elementName,
            ProfileIdExtension.namespace,
            SingleTextProvider()
        )


        ProviderManager.addExtensionProvider(
            LowQualityExtension.link,
            LowQualityExtension.score,
            LowQualityNotifyProvider()
        )


        ProviderManager.addExtensionProvider(
            RetractExtension.elementName,
            RetractExtension.namespace,
            RetractProvider()
        )
    }

    // When the server lacks flexible offline retrieval, this only logs and leaves stored messages
    // alone. Otherwise each stored message is fetched and handed to the chat handler, or skipped
    // when ChatMessageHandler.getInstance() is null. Deletion on the server happens only after the
    // loop, so an exception from the handler reaches login's catch before deleteMessages and the
    // messages stay stored.
    private fun fetchOfflineMessages(connection: XMPPConnection) {
        val manager = OfflineMessageManager(connection)
        if (!manager.supportsFlexibleRetrieval()) {
            Log.e("getOfflineMsg", "no support offline")
            return
        } else {
            Log.e("getOfflineMsg", "support offline")
        }
        val messages = manager.messages
        Log.e("offlineManager", messages.size.toString())
        messages.forEach { message ->
            Log.e("offlineManager", message.toString())
            ChatMessageHandler.getInstance()?.onIncomingChat(message)
        }


        manager.deleteMessages()
    }

    // Returns true only when the connection ends up authenticated. An already authenticated
    // connection returns true without touching credentials, and an empty user id or token returns
    // false without an attempt. Any exception is printed and turned into false, so the thread in
    // connectAsync always reaches the line that clears the flag.
    private fun login(): Boolean {
        try {
            if (!connection.isConnected) {
                connection.connect()
            }
            if (!connection.isConnected) {
                Logger.log(TAG, "connect error")

                return false
            }
            if (connection.isAuthenticated) {
                return true
            }

            // These static settings apply to all connections and are set again on each attempt.
            // With SCRAM-SHA-1 and DIGEST-MD5 blacklisted, the token goes out through PLAIN,
            // inside the TLS that configureConnection makes mandatory.
            SASLAuthentication.blacklistSASLMechanism("SCRAM-SHA-1")
            SASLAuthentication.blacklistSASLMechanism("DIGEST-MD5")
            SASLAuthentication.unBlacklistSASLMechanism("PLAIN")

            Logger.log(TAG, "goLogin", credentials.userId)
            val username = credentials.userId
            val password = credentials.xToken
            if (username.isNotEmpty() && password.isNotEmpty()) {

                connection.login(username, password)
                // Offline messages are pulled before the available presence on the next line,
                // because XEP-0013 flexible retrieval must happen before initial presence.
                // setSendPresence(false) in configureConnection keeps Smack from sending that
                // presence by itself during login.
                fetchOfflineMessages(connection)
                connection.sendStanza(Presence(Presence.Type.available))
                return connection.isAuthenticated
            }

            return false

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // Everything is attached before any connect. Security mode required makes the connection fail
    // rather than continue without TLS. Sockets come from TimeoutSocketFactory, and connecting may
    // take up to 100000 ms.
    @Throws(XmppStringprepException::class)
    private fun configureConnection() {
        configureDefaultSsl()


        val builder = XMPPTCPConnectionConfiguration.builder()
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setXmppDomain(DOMAIN)
            .enableDefaultDebugger()
        builder.setSocketFactory(TimeoutSocketFactory())
        builder.setSendPresence(false)
        builder.setConnectTimeout(100000)


        val configuration = builder.build()


        connection = XMPPTCPConnection(configuration)


        connection.usedSaslMechansism

        connection.addConnectionListener(LoggingConnectionListener())
        // Synchronous stanza listeners are called one at a time in processing order, so the chat
        // handler sees incoming stanzas in arrival order.
        connection.addSyncStanzaListener(

            ChatMessageHandler.getInstance()
            , AcceptAllFilter
        )


        // Called for stanzas the server acknowledges through stream management.
        connection.addStanzaAcknowledgedListener(MessageAckListener())
        val manager = ReconnectionManager.getInstanceFor(connection)

        // After an unexpected close, reconnection is retried every 2 seconds instead of with
        // Smack's default random, increasing delay.
        manager.setFixedDelay(2)
        manager.enableAutomaticReconnection()
        // This static default is read when a PingManager is created, so it must be set before
        // getInstanceFor on the next line.
        PingManager.setDefaultPingInterval(10)
        val pingManager = PingManager.getInstanceFor(connection)
        pingManager.registerPingFailedListener(PingFailedLogger)


        registerProviders()
    }

    // Synchronized, so two callers cannot both see the flag as false; a second caller simply
    // returns. The flag is cleared on the login thread whatever login returns, so the next call
    // can retry after a failure.
    @Synchronized
    private fun connectAsync() {
        if (connecting) {

            return
        }
        connecting = true
        Thread {
            login()
            connecting = false
        }.start()

    }

    // Builds the connection, subscribes to credential changes, then starts the first login with
    // the credentials captured at construction.
    @Throws(XmppStringprepException::class)
    private fun initConfig() {
        Logger.log(TAG, "initConfig")

        configureConnection()
        UserSession.getInstance().getCredentialsLive().observe(object : ValueObserver<Credentials> {
            // Example: with stored user "a", an update with the same id and token is ignored. An
            // update with an empty id disconnects. An update to user "b" reconnects, disconnecting
            // first if "a" is still authenticated.
            override fun onChanged(updated: Credentials) {
                // the stored credentials are compared with the updated ones
                if (updated.userId == this@XmppManager.credentials.userId && updated.xToken == this@XmppManager.credentials.xToken) {
                    Logger.log(TAG, "未做变动  不做处理")

                    return
                }
                if (updated.userId.isEmpty()) {
                    Logger.log(TAG, "用户logout 断开和xmpp 服务器的连接")
                    disconnect()
                    // Storing the empty id makes onActivityResume skip reconnecting until someone
                    // logs in again.
                    this@XmppManager.credentials = updated
                } else if (updated.userId.isNotEmpty()) {
                    Logger.log(TAG, "用户切换  断开  并再连接")
                    // Stored before connecting, because login reads the user id and token from
                    // this field when its thread runs.
                    this@XmppManager.credentials = updated
                    if (connection.isAuthenticated) {
                        // connectAsync starts only after the disconnect has finished.
                        Thread {
                            connection.disconnect()
                            connectAsync()
                        }.start()
                    } else connectAsync()
                }
            }

        })

        connectAsync()
    }

    // Sets the process-wide default socket factory for HttpsURLConnection instances created
    // afterwards. If the TLS context cannot be created, the error is only printed and the previous
    // default stays.
    private fun configureDefaultSsl() {
        try {
            val sc = SSLContext.getInstance("TLS")
            // platform trust managers, so server certificates are still verified
            sc.init(null, null, SecureRandom())
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Reconnects only when the connection is not authenticated and both user id and token are
    // non-empty. If an attempt is already running, connectAsync returns without starting a second
    // thread.
    fun onActivityResume() {
        Logger.log(
            TAG,
            "activity resume check",
            connection.isAuthenticated,
            connection.isConnected,
            connecting
        )

        if (connection.isAuthenticated.not() && credentials.userId.isNotEmpty() && credentials.xToken.isNotEmpty()) {
            Logger.log(
                TAG,
                "activity check exector",
                connection.isAuthenticated,
                connection.isConnected
            )
            connectAsync()
        }
    }


    // Does nothing when the connection is not open. The close runs on a new thread, so no network
    // work happens on the caller's thread, which on Android may be the main thread. A deliberate
    // disconnect counts as a normal close, so the ReconnectionManager does not reconnect
    // afterwards.
    fun disconnect() {
        Logger.log(TAG, "disConnect")

        if (connection.isConnected) {
            Thread { connection.disconnect() }.start()
        }

    }

    // Both read the live connection state on each access rather than caching it.
    val isAuthenticated: Boolean
        get() = connection.isAuthenticated
    val isConnected: Boolean
        get() = connection.isConnected

    // Lazily created singleton. Because getInstance is synchronized, concurrent first calls create
    // only one manager, and initConfig finishes inside the lock before any caller receives it.
    companion object Holder {
        private const val TAG = "XmppApplication"
        const val DOMAIN = "xmpp.chat.example"
        /**
         * Read and written only inside the synchronized getInstance.
         */
        private var instance: XmppManager? = null

        @Synchronized
        @Throws(XmppStringprepException::class)
        fun getInstance(): XmppManager {
            if (null == instance) {
                instance = XmppManager()
                instance?.initConfig()
            }

            return instance!!
        }
    }
}
