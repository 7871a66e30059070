/*
 * Holds the editable state of a match filter screen: three flags and an age range mirrored into a
 * FilterSettingBean kept by FilterManager and published through filterLiveData. applyFilter copies
 * a bean into the fields, and saveFilter copies the fields back before storing, so edits to the
 * fields reach filterConfig only on save. clearFilter reloads the stored filter and restricts it
 * for users who cannot filter. buildUserBean turns the filter's location into a UserBean for
 * getLocationText.
 */
package com.wellavex.dating.mobile.ui.filter

import com.wellavex.dating.R
import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.entry.UserBean
import app.net.api.UserApi
import app.model2.FilterSettingBean
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.task.FilterManager
import app.task.UserSession
import app.profile.labels.ProfileLabels
import app.res.ResourceUtils
import app.user.extensions.SettingsUtils

class FilterViewModel : OriginViewModel() {
    /**
     * The flags map onto differently named bean fields in both directions: verifiedOnly to
     * premium, photoOnly to photoOnly and vipOnly to college.
     */
    var verifiedOnly = false
    var photoOnly = false
    var vipOnly = false
    /**
     * Ages stay within 18..60, because applyFilter ignores bean values outside that range.
     */
    var minAge = 18
    var maxAge = 60
    var filterConfig:FilterSettingBean = FilterManager.getInstance().createDefaultFilter()
    val filterLiveData = MutableLiveData<FilterSettingBean>()

    /**
     * Writes the defaults into both the fields and filterConfig, so it overrides any ages a
     * preceding applyFilter set.
     */
    fun resetAgeRange(){
        maxAge = 60
        minAge = 18
        filterConfig.minAge = minAge
        filterConfig.maxAge = maxAge
    }

    fun postFilter(){
        filterLiveData.postValue(filterConfig)
    }

    /**
     * The fresh default's flags are applied, then the ages are forced to 18 and 60, and the result
     * is posted without being saved.
     */
    fun resetFilter(){
        filterConfig = FilterManager.getInstance().createDefaultFilter()
        applyFilter(filterConfig)
        resetAgeRange()
        postFilter()
    }

    /**
     * Always stores locally; only a user-driven save, the default, also sends FilterManager's
     * stored filter to the server, while clearFilter passes false.
     */
    fun saveFilter(isFromUser:Boolean = true) {
        filterConfig.premium = verifiedOnly
        filterConfig.photoOnly = photoOnly
        filterConfig.college = vipOnly

        filterConfig.minAge = minAge
        filterConfig.maxAge = maxAge

        FilterManager.getInstance().saveFilter(filterConfig)
        if (isFromUser){
            UserApi.syncFilter(FilterManager.getInstance().filter)
        }
    }

    fun loadFromUser(user:UserBean){
        Logger.log("Filter",user)
        // Location is copied only when countryId is -1 or greater, and nothing is saved or posted
        // here.
        if (user.countryId >= -1){
            filterConfig.country = user.country
            filterConfig.countryId = user.countryId
            filterConfig.state = user.state
            filterConfig.stateId = user.stateId
            filterConfig.city = user.city
            filterConfig.cityId = user.cityId
            Logger.log("Filter","userBean")
        }
    }

    fun applyFilter(config: FilterSettingBean) {
        verifiedOnly = config.premium
        photoOnly = config.photoOnly
        vipOnly = config.college

        // A value outside the range leaves the field as it was, e.g. a bean minAge of 16 with a
        // current minAge of 25 keeps 25.
        if (config.minAge in 18..60){
            minAge = config.minAge
        }

        if (config.maxAge in 18..60){
            maxAge = config.maxAge
        }
    }

    /**
     * True for purchasers and for users who are not members.
     */
    fun canFilter(): Boolean {
        return UserSession.getInstance().isPurchased() || !UserSession.getInstance().isMember()
    }

    fun clearFilter() {
        val original: FilterSettingBean = FilterManager.getInstance().filter
        // Works on a copy, so restrictFilter changes filterConfig rather than FilterManager's
        // instance until saveFilter stores it.
        filterConfig = original.copy()
        applyFilter(original)

        if (!canFilter()) {
            SettingsUtils.restrictFilter(filterConfig)
            // Re-applied so the fields match the restricted bean before saveFilter writes them
            // back into it.
            applyFilter(filterConfig)
            saveFilter(false)
        }
        postFilter()
    }

    fun getLocationText(): CharSequence? {
        val country = filterConfig.country
        return if (country == null || country.isEmpty()) {
            ResourceUtils.getString(R.string.anywhere)
        } else {
            // The !! on the session user's live value throws if no user has been published yet.
            ProfileLabels.getDetailedDisplayName(buildUserBean(), UserSession.getInstance().getUserLive().value!!)
        }
    }

    /**
     * Null or empty names become empty strings and null ids become -1, e.g. a filter with a
     * country and a null state yields state "" and stateId -1.
     */
    fun buildUserBean(): UserBean {
        val user = UserBean()

        // Country
        val country = filterConfig.country
        if (country == null || country.isEmpty()) {
            user.country = "" // Anywhere
        } else {
            user.country = country
        }

        val countryId = filterConfig.countryId
        if (countryId != null) {
            user.countryId = countryId
        } else {
            user.countryId = -1
        }

        // State
        val state = filterConfig.state
        if (state == null || state.isEmpty()) {
            user.state = ""
        } else {
            user.state = state
        }

        val stateId = filterConfig.stateId
        if (stateId != null) {
            user.stateId = stateId
        } else {
            user.stateId = -1
        }

        // City
        val city = filterConfig.city
        if (city == null || city.isEmpty()) {
            user.city = ""
        } else {
            user.city = city
        }

        val cityId = filterConfig.cityId
        if (cityId != null) {
            user.cityId = cityId
        } else {
            user.cityId = -1
        }

        // The fields the choice screens edit
        user.language = filterConfig.language
        user.education = filterConfig.education
        user.ethnicity = filterConfig.ethnicity
        user.smoking = filterConfig.smoking
        user.drinking = filterConfig.drinking
        user.relationshipStatus = filterConfig.relationshipStatus
        user.matchRelationship = filterConfig.matchRelationShip

        return user
    }

    fun isLimitedUser(): Boolean {
        return !UserSession.getInstance().isMember()
    }
}
