/*
 * Holds the location step's country list and turns the country, state and city in registerBean
 * into the display text that the fragment observes. Countries load once, in the background, when
 * the model is created.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import com.wellavex.dating.mobile.db.location.LocationDaoKt
import app.executor.runOnDiskIO
import app.location.City
import app.location.Country
import app.location.State

class RegisterFragmentLocationViewModel : BaseRegisterModel() {
    /**
     * Assigned on a disk-IO thread, so it stays empty until that load finishes.
     */
    var countries: List<Country> = emptyList()
    var provinces: List<State> = emptyList()
    var cities: List<City> = emptyList()

    init {
        loadCountries()
    }

    fun loadCountries() {
        runOnDiskIO {
            countries = LocationDaoKt.getAllLocations()
        }
    }

    /**
     * Uses postValue, so it can be called from any thread. With state "Ontario", city "Toronto"
     * and country "Canada" it posts "Ontario,Toronto,Canada". An empty state drops the city as
     * well. An empty country posts nothing and keeps the previous text.
     */
    fun updateLocationText() {
        if (!registerBean.country.isNullOrEmpty()) {
            if (!registerBean.state.isNullOrEmpty()) {
                if (!registerBean.city.isNullOrEmpty()) {
                    errorText.postValue("${registerBean.state},${registerBean.city},${registerBean.country}")
                } else {
                    errorText.postValue("${registerBean.state},${registerBean.country}")
                }
            } else {
                errorText.postValue(registerBean.country)
            }
        }
    }

}
