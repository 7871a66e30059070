/*
 * Holds the state of a three-level country, state and city picker for the UI. The update methods
 * load choice lists from LocationDaoKt on the disk IO executor. Each non-empty list gets a leading
 * "not set" entry with id -1, and the list is posted through LiveData. The select, reset and clear
 * methods write into editUser and post the matching name, so editUser must be assigned before any
 * of them run. The caller decides the loading order, because each list is keyed by an id read from
 * the user passed in.
 */
package com.wellavex.dating.mobile.ui.filter.location

import com.wellavex.dating.R
import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.db.location.LocationDaoKt
import com.wellavex.dating.mobile.entry.UserBean
import androidx.lifecycle.MutableLiveData
import app.executor.runOnDiskIO
import app.location.City
import app.location.Country
import app.location.State
import s.l.y.g.t.location2.EditChooseLocationBean
import app.choose.LocationChooseItem
import app.log.Logger
import app.res.ResourceUtils

class FilterChooseLocationFragViewModel : OriginViewModel() {
    lateinit var originUser: UserBean
    /**
     * Working copy that the select, reset and clear methods change in place; it is lateinit, so
     * touching it before assignment throws.
     */
    lateinit var editUser: UserBean
    var fromFilter = false

    val searchText = MutableLiveData<String>()
    val countryName = MutableLiveData<String>()
    val cityName = MutableLiveData<String>()
    val stateName = MutableLiveData<String>()
    val displayLocation = MutableLiveData<String>()
    /**
     * fromFilter is still false when these initializers run, so all three start as true; later
     * writes to fromFilter do not change them.
     */
    val countryVisible = MutableLiveData<Boolean>(!fromFilter)
    val stateVisible = MutableLiveData<Boolean>(!fromFilter)
    val cityVisible = MutableLiveData<Boolean>(!fromFilter)
    val countryEnabled = MutableLiveData<Boolean>(true)
    val stateEnabled = MutableLiveData<Boolean>(true)
    val cityEnabled = MutableLiveData<Boolean>(true)
    val countryItems = MutableLiveData<List<LocationChooseItem>>(emptyList())
    val stateItems = MutableLiveData<List<LocationChooseItem>>(emptyList())
    val cityItems = MutableLiveData<List<LocationChooseItem>>(emptyList())
    val countryLoading = MutableLiveData<Boolean>(false)
    val stateLoading = MutableLiveData<Boolean>(false)
    /**
     * Replaced on the disk IO thread each time the country list is rebuilt.
     */
    var countries: List<Country> = emptyList()

    /**
     * Resolved once, when the view model is constructed.
     */
    val notSetText = ResourceUtils.getString(R.string.not_set)



    /**
     * Marks the entry whose id equals user.countryId as selected; the whole list is built off the
     * main thread and delivered with postValue.
     */
    fun updateCountryRecyclerData(user: UserBean) {
        Logger.log(className, "updateCountryAdapter: " + user)
        runOnDiskIO {
            countries = LocationDaoKt.getAllRegions()
            val items = countries.map {
                EditChooseLocationBean(
                    country = it,
                    state = null,
                    city = null,
                    type = FilterChooseLocationDialogFragment.COUNTRY_LEVEL,
                    isSelected = it.id == user.countryId
                )
            }.map { LocationChooseItem(it) }.toMutableList()
            // Prepend an empty "not set" entry
            if (items.isNotEmpty()) {
                // The placeholder country has id -1, so it is selected when the user's countryId
                // is -1.
                val header = EditChooseLocationBean(
                    country = Country(-1, "", 0, "", 0),
                    state = null,
                    city = null,
                    type = FilterChooseLocationDialogFragment.COUNTRY_LEVEL,
                    isSelected = -1 == user.countryId
                )
                // It is inserted only when the list has entries, so an empty region table posts an
                // empty list with no placeholder.
                items.add(0, LocationChooseItem(header))
            }
            countryItems.postValue(items)
        }
    }

    fun selectCountry(name: String, id: Int, countryCode: String) {
        editUser.countryName = name
        editUser.countryId = id
        editUser.countryCode = countryCode
        // postValue lets this run off the main thread; observers get the name later on the main
        // thread.
        this.countryName.postValue(name)
    }

    fun updateStateAdapterByCountryId(inputUser: UserBean) {
        // countryId is read now, but inputUser.stateId is read later inside the background block,
        // so a change in between is seen there.
        val countryId = inputUser.countryId
        Logger.log(className, "updateStateAdapterByCountryId: " + countryId)
        runOnDiskIO {
            // Ids below -1 post nothing and leave the previous stateItems; -1 still queries the
            // children of -1.
            if (countryId >= -1) {
                val districtsByParent = LocationDaoKt.getDistrictsByParent(countryId)
                Logger.print(districtsByParent)
                val items = districtsByParent.map {
                    // A state with a null id is never marked selected.
                    EditChooseLocationBean(
                        country = null,
                        state = it,
                        city = null,
                        type = FilterChooseLocationDialogFragment.STATE_LEVEL,
                        isSelected = it.id != null && it.id == inputUser.stateId
                    )
                }.map { LocationChooseItem(it) }.toMutableList()
                // Prepend an empty "not set" entry
                if (items.isNotEmpty()) {
                    val header = EditChooseLocationBean(
                        country = null,
                        state = State(-1, "", -1, ""),
                        city = null,
                        type = FilterChooseLocationDialogFragment.STATE_LEVEL,
                        isSelected = -1 == inputUser.stateId
                    )
                    items.add(0, LocationChooseItem(header))
                }
                stateItems.postValue(items)
            }
        }
    }

    fun updateCityAdapterByStateId(inputUser: UserBean) {
        val stateId = inputUser.stateId
        Logger.log(className, "updateCityAdapterByStateId: " + stateId)
        runOnDiskIO {
            // As with states, ids below -1 post nothing, so the old city list stays visible.
            if (stateId >= -1) {
                val localCities = LocationDaoKt.getChildLocations(stateId).map { city ->
                    EditChooseLocationBean(
                        null,
                        null,
                        city,
                        FilterChooseLocationDialogFragment.CITY_LEVEL,
                        city.id == inputUser.cityId
                    )
                }.map { LocationChooseItem(it) }.toMutableList()
                // Prepend an empty "not set" entry
                if (localCities.isNotEmpty()) {
                    // Placeholder city with id -1, selected when the user's cityId is -1.
                    val header = EditChooseLocationBean(
                        null,
                        null,
                        City(-1, "", -1, 0),
                        FilterChooseLocationDialogFragment.CITY_LEVEL,
                        -1 == inputUser.cityId
                    )
                    localCities.add(0, LocationChooseItem(header))
                }
                cityItems.postValue(localCities)
            }
        }
    }

    fun selectState(name: String, id: Int) {
        editUser.stateName = name
        editUser.stateId = id
        this.stateName.postValue(name)
    }

    fun updateLocationText(user: UserBean) {
        displayLocation.postValue(formatLocation(user.countryName, user.stateName, user.cityName))
    }

    // Joins the non-empty parts; an empty country yields "", an empty state yields only the country
    fun formatLocation(country: String?, state: String?, city: String?): String {
        if (country.isNullOrEmpty()) {
            return ""
        } else if (state.isNullOrEmpty()) {
            return country
        } else if (city.isNullOrEmpty()) {
            // Example: state "S" with an empty city and country "N" gives "S,N", with no spaces.
            return "$state,$country"
        }
        // The state comes first, then the city: "S", "C", "N" gives "S,C,N".
        return "$state,$city,$country"
    }

    fun selectCity(name: String, id: Int) {
        editUser.cityName = name
        editUser.cityId = id
        this.cityName.postValue(name)
    }

    /**
     * Clears the state and city selections and empties the city list. stateItems is left as is.
     */
    fun resetStateAndCityItems() {
        // Uses -1 and "", the same values the placeholder entries carry, so the "not set" row
        // matches after a reset.
        editUser.stateId = -1
        editUser.stateName = ""
        stateName.postValue("")
        resetCity()
        cityItems.postValue(emptyList())
    }

    fun resetCity() {
        editUser.cityId = -1
        editUser.cityName = ""
        cityName.postValue("")
    }

    fun clearState() {
        editUser.stateId = -1
        editUser.stateName = ""
        stateName.postValue("")
    }

    /**
     * This also empties stateItems and then calls resetStateAndCityItems. As a result, the state
     * selection is cleared as well, and the city fields are written twice.
     */
    fun clearCity() {
        editUser.cityId = -1
        editUser.cityName = ""
        stateItems.postValue(emptyList())
        cityName.postValue("")
        resetStateAndCityItems()
    }

    /**
     * The parameter shadows the property, so the fromFilter field is not updated here.
     */
    fun updateSelectorVisibility(fromFilter: Boolean) {
        countryVisible.postValue(!fromFilter)
        stateVisible.postValue(!fromFilter)
        cityVisible.postValue(!fromFilter)
    }
}
