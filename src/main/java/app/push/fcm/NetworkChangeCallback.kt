/*
 * Listens for network changes through ConnectivityManager and, when a network becomes available,
 * restarts the chat connection if it is down. getInstance hands out one shared instance.
 * registerCallback must be called on it before any callback arrives, and the request uses the
 * builder's defaults.
 */
package app.push.fcm

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.chat.AppConfig
import com.wellavex.dating.mobile.application.WellavexApplication

class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    fun registerCallback() {
        val builder = NetworkRequest.Builder()
        val request = builder.build()
        val connectivityManager =
            WellavexApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, this)
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // reconnect: a connection that is down is built again; its login replays the archive and
        // resends pending messages (the sync)
        if (!AppConfig.instance.isConnected) AppConfig.instance.connectInBackground()
    }

    override fun onCapabilitiesChanged(
        network: Network, networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        // Losing a network triggers nothing here; reconnection waits for the next onAvailable.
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
