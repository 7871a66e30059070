/*
 * Process-wide cache of geocoded addresses keyed by Location, reached through a lazily created
 * singleton. Lookups match on latitude and longitude only, ignoring the Location's other fields.
 * Both methods synchronize on the instance, so threads can share it.
 */
package app.profile.labels

import android.location.Address
import android.location.Location

class LocationCache {
    private val addressCache: MutableMap<Location, List<Address>> = mutableMapOf<Location, List<Address>>()

    @Synchronized
    fun getAddresses(location: Location): List<Address>? {
        // Every key is scanned, and the last key with equal coordinates wins; no match returns
        // null.
        var key: Location? = null
        for (l in addressCache.keys) {
            if (l.latitude == location.latitude && l.longitude == location.longitude) {
                key = l
            }
        }
        key?.let {
            return addressCache[key]
        }
        return null
    }

    @Synchronized
    fun putAddresses(location: Location, address: List<Address>) {
        // An equal-coordinate Location that isn't the same key object is added beside the older
        // entry rather than replacing it.
        addressCache.put(location, address)
    }

    companion object {
        private var instance: LocationCache? = null

        @Synchronized
        fun getInstance(): LocationCache {
            if (instance == null) {
                instance = LocationCache()
            }
            return instance!!
        }
    }
}
