/*
 * Location helpers over Android's LocationManager: reverse geocoding, reading a cached fix,
 * checking providers, a dialog that leads to the location settings, and two ways to ask for
 * updates. Both update paths pick a low-power, coarse provider with getBestProvider and rely on
 * GPS being enabled. requestLocationWithTimeout runs three routes at once: a cached fix, a
 * one-shot listener and a 20 s timeout on the main thread. They are tied together by a shared
 * Ref.BooleanRef flag that marks the callback as answered. The timeout and the listener skip their
 * callback once that flag is set.
 */
package app.profile.labels

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresPermission
import app.analytics.AnalyticsEvent
import app.log.Logger
import com.wellavex.dating.R
import kotlin.jvm.internal.Ref
import java.util.Locale

object LocationUtils {

    private const val TAG = "LocationUtils"

    /**
     * Uses Locale.US for the returned address text and asks for up to 10 results. It returns null,
     * never an empty list, when nothing matches or when the geocoder throws, for example with no
     * network.
     */
    fun getAddresses(context: Context, location: Location): List<Address>? {
        Logger.logValues(TAG, "getAddres:  " , location.latitude , location.longitude)
        val geocoder = Geocoder(context, Locale.US)
        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 10)
            if (addresses == null || addresses.isEmpty()) {
                Logger.log(TAG, "getAddres: NULL ")
                return null
            }
            for (address in addresses) {
                Logger.log(TAG, "getAddres: $address")
            }
            return addresses
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Get the last known location
     */
    @RequiresPermission(
            anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION]
    )
    fun getMyLocation2(context: Context): Location? {
        if (isLocationEnabled(context)) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var location: Location? = null
            // Network and fused are consulted only when GPS is off. With GPS on but no cached fix,
            // this returns null even if another provider has one. It only reads cached fixes and
            // never requests a new one.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_COARSE
                criteria.isAltitudeRequired = false
                criteria.isBearingRequired = false
                criteria.isCostAllowed = false
                criteria.powerRequirement = Criteria.POWER_LOW

                // The true argument limits the choice to enabled providers. The result need not be
                // GPS, so GPS's own cache is tried after it.
                val provider = locationManager.getBestProvider(criteria, true)
                if (provider != null) {
                    location = locationManager.getLastKnownLocation(provider)
                }
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } else if (locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.FUSED_PROVIDER)
            }
            Logger.log(TAG, "getMyLocation() locationManager=$locationManager $location")
            return location
        }
        Logger.log(TAG, "getMyLocation: null")
        return null
    }

    fun isLocationEnabled(context: Context): Boolean {
        // The safe cast gives null instead of throwing, which makes the method return false.
        // Otherwise it is true when any one of the three providers is on.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)))
    }

    /**
     * Gives the same answer as isLocationEnabled and does not check the location permissions.
     */
    fun isLocationAvailable(context: Context): Boolean {
        return isLocationEnabled(context)
    }

    fun showGpsDialog(context: Context, content: String, cancelAction: () -> Unit) {

        // The message comes from a fixed resource. Back dismisses the dialog but does not call the
        // negative-button listener, so cancelAction runs only when the cancel button is tapped.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(R.string.location_open_gps_tips)
                .setCancelable(true)
                .setNegativeButton(R.string.dlg_cancel, CancelClickListener(cancelAction))
                .setPositiveButton(R.string.label_ok, GpsSettingsClickListener(context))
                .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private class GpsSettingsClickListener(val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity. If no
            // activity handles the location settings screen, the general settings screen is tried.
            // A second failure is only printed, so the tap then has no visible effect.
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent.action = android.provider.Settings.ACTION_SETTINGS
                try {
                    context.startActivity(intent)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

            }

        }
    }

    private class CancelClickListener(val cancelAction: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Runs the caller's action only for the negative button, which is the only place this
            // listener is attached.
            cancelAction()
        }
    }

    /**
     * Returns true only when GPS is enabled, a best provider exists and that provider already has
     * a cached fix. Updates are registered only in that case, at intervals of at least 1 s and 10
     * m. The cached fix itself is not passed to the listener. The listener itself is registered,
     * so the caller stops the updates with removeUpdates(listener). It is dispatched on the calling
     * thread's Looper, so the caller needs one.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun requestLocationUpdates(context: Context, listener: LocationListener): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Unlike getMyLocation2, the network and fused providers are never used here. With GPS off
        // this returns false without registering anything.
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS updating
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = false
            criteria.powerRequirement = Criteria.POWER_LOW

            val provider = locationManager.getBestProvider(criteria, true)
            if (provider != null) {
                var location: Location? = null
                location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    Logger.log(location)
                    locationManager.requestLocationUpdates(provider, 1000 /*minTime*/, 10f /*minDistance*/, listener)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Receives a fix, or null when GPS is off, the request fails or the 20 s timeout passes first.
     */
    interface LocationCallback {
        fun onLocationChanged(location: Location?)
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun requestLocationWithTimeout(context: Context, listener: LocationUtils.LocationCallback): Boolean {
        // A mutable box shared by reference with TimeoutRunnable and OneShotLocationListener. true
        // means the callback has already been answered.
        val ref = Ref.BooleanRef()
        ref.element = false
        // Posted before anything else so it fires after 20000 ms even when this method returns
        // early. It is never removed, so after a success it still runs but finds the flag set and
        // does nothing.
        Handler(Looper.getMainLooper()).postDelayed(TimeoutRunnable(ref, listener), 20000)
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // Outcomes: GPS off gives null at once and returns false. No best provider returns
            // false and leaves only the timeout to answer null after 20 s. A cached fix is
            // delivered at once and returns true. No cached fix returns false, and the listener or
            // the timeout answers later.
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPS updating
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_COARSE
                criteria.isAltitudeRequired = false
                criteria.isBearingRequired = false
                criteria.isCostAllowed = false
                criteria.powerRequirement = Criteria.POWER_LOW

                val provider = locationManager.getBestProvider(criteria, true)
                if (provider != null) {
                    var location: Location? = null
                    location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        // Set before calling back so the timeout and the listener both skip their
                        // own callback.
                        ref.element = true
                        listener.onLocationChanged(location)
                    }
                    Logger.log(location)
                    // Registered even after a cached fix was delivered. In that case the first update
                    // is dropped by the flag check and ends the updates.
                    locationManager.requestLocationUpdates(provider, 1000 /*minTime*/, 10f /*minDistance*/, OneShotLocationListener(locationManager, provider, ref, listener))
                    if (location != null) {
                        return true
                    }
                }
            } else {
                // GPS is off: answer null now and set the flag so the timeout stays silent.
                ref.element = true
                listener.onLocationChanged(null)
            }
        } catch (e: Exception) {
            // Any exception, such as a missing permission, is reported as a location_err analytics
            // event with its message and answered with null.
            ref.element = true
            AnalyticsEvent("location_err").param("exception", e.message).send()
            listener.onLocationChanged(null)
        }

        // false does not mean failure: a fix may still reach the callback later through the
        // listener.
        return false
    }

    /**
     * Runs on the main Looper and answers null only if nothing has answered within the delay.
     */
    private class TimeoutRunnable(val ref: Ref.BooleanRef, val listener: LocationUtils.LocationCallback) : Runnable {


        override fun run() {
            if (!ref.element) {
                ref.element = true
                listener.onLocationChanged(null)
            }
        }
    }

    /**
     * Only the first update that finds the flag unset is delivered. Updates are removed on the first
     * update received. The provider and status events are only logged.
     */
    private class OneShotLocationListener(val manager: LocationManager, val provider: String, val ref: Ref.BooleanRef, val listener: LocationUtils.LocationCallback) : LocationListener {
        override fun onLocationChanged(location: Location) {
            Logger.log(TAG, "onLocationChanged: $location")
            // Removed before the flag check, so an update that arrives after a cached fix or after
            // the timeout still ends the updates.
            manager.removeUpdates(this)
            if (!ref.element) {
                ref.element = true
                listener.onLocationChanged(location)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Logger.log(TAG)
        }

        override fun onProviderEnabled(provider: String) {
            Logger.log(TAG)
        }

        override fun onProviderDisabled(provider: String) {
            Logger.log(TAG)
        }
    }
}
