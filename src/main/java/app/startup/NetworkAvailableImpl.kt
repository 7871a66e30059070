/*
 * Logs when any network matching a default request becomes available or is lost; the other
 * overrides only pass through to the base class. register needs the application instance to exist
 * already, because it gets the ConnectivityManager from it.
 */
package app.startup

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.wellavex.dating.mobile.application.WellavexApplication

class NetworkAvailableImpl : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.d(TAG, "onAvailable: 网络已连接")
    }


    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        super.onBlockedStatusChanged(network, blocked)
    }


    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
    }



    override fun onUnavailable() {
        super.onUnavailable()
    }

    /**
     * Called when a network this callback tracks disconnects.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        Log.d(TAG, "onAvailable: 网络已断开")
    }

    companion object {
        const val TAG = "NetworkAvailableImpl"

        /**
         * Each call registers a separate new callback instance, and no reference to it is kept
         * here.
         */
        fun register() {
            // A request built with no changes uses the builder's default capabilities, such as
            // internet access.
            val request = NetworkRequest.Builder().build()
            val manager = WellavexApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager?.registerNetworkCallback(request, NetworkAvailableImpl())
        }
    }
}
