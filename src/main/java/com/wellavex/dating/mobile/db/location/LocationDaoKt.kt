/*
 * Forwards each location query to a new LocationDaoV2 instance and returns its countries, cities
 * or states as they come. The LocationDatabase field is used only by tryPreInit, which opens and
 * closes it on the disk IO executor.
 */
package com.wellavex.dating.mobile.db.location

import okhttp3.internal.closeQuietly
import app.user.extensions.AppContext
import app.executor.runOnDiskIO
import app.location.City
import app.location.Country
import app.location.LocationDatabase
import app.location.State

object LocationDaoKt {

    private const val TAG = "LocationDaoKt"

    /**
     * Built when the object is first accessed, so AppContext.get() must already return a context
     * at that point.
     */
    private val locationDao: LocationDatabase = LocationDatabase(AppContext.get())

    fun getAllLocations(): List<Country> {
        return LocationDaoV2().getOldCountries()
    }

    fun getAllRegions(): List<Country> {
        return LocationDaoV2().getCountries()
    }

    fun getLocationById(q_id: Int): City? {
        return LocationDaoV2().getCityById(q_id)
    }

    /**
     * Only this lookup is synchronized on the LocationDaoKt object, so concurrent name lookups run
     * one at a time while the others do not.
     */
    @Synchronized
    fun getLocationByName(q_name: String?): City? {
        return LocationDaoV2().getCityByName(q_name)
    }

    fun getChildLocations(q_id: Int): List<City> {
        return LocationDaoV2().getCitiesByParent(q_id)
    }

    fun getCountryById(q_id: Int): Country? {
        return LocationDaoV2().getCountryById(q_id)
    }

    fun getCountryByName(q_name: String?): Country? {
        return LocationDaoV2().getCountryByName(q_name)
    }

    fun getDistrictById(q_id: Int): State? {
        return LocationDaoV2().getStateById(q_id)
    }

    fun getDistrictByName(q_name: String?): State? {
        return LocationDaoV2().getStateByName(q_name)
    }

    fun getDistrictsByParent(q_id: Int): List<State> {
        return LocationDaoV2().getStatesByParent(q_id)
    }

    /**
     * WARNING: INTERNAL CALL ONLY!
     * to be called when application data needs to init somewhere earlier
     */
    fun tryPreInit() {
        // getDatabase() may return null, hence the safe call, and closing suppresses any
        // exception.
        runOnDiskIO { locationDao.getDatabase()?.closeQuietly() }
    }
}
