package app.push.fcm

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.chat.AppConfig
import com.wellavex.dating.mobile.application.WellavexApplication

/**
 * Shared through getInstance. registerCallback should run once per instance, because
 * ConnectivityManager rejects a callback that is already registered.
 */
class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    fun registerCallback() {
        val builder = NetworkRequest.Builder()
        val request = builder.build()
        val connectivityManager =
            WellavexApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, this)
        }
    }

    /**
     * Called for each network that becomes available, so reconnect and sync can run several times.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        AppConfig.connectionManager.reconnect()
        AppConfig.connectionManager.sync()
    }

    override fun onCapabilitiesChanged(
        network: Network, networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
    }

    companion object {
        private var instance: NetworkChangeCallback? = null

        @Synchronized
        fun getInstance(): NetworkChangeCallback {
            if (instance == null) {
                instance = NetworkChangeCallback()
            }
            return instance!!
        }
    }
}
