/*
 * Backs a country, state and city picker: selections are written into editUser and mirrored in
 * LiveData for display, while option lists are loaded inside runOnDiskIO and posted back. Each
 * level's options are loaded from the parent's id and mark the entry whose id matches the user's
 * as selected. The clear methods reset lower levels to id -1, and the loaders skip any negative
 * parent id. editUser must be assigned before any setter or clear method runs.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import app.choose.LocationChooseItem
import app.executor.runOnDiskIO
import androidx.lifecycle.MutableLiveData
import app.location.Country
import s.l.y.g.t.location2.EditChooseLocationBean
import app.log.Logger
import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.db.location.LocationDaoKt
import com.wellavex.dating.mobile.entry.UserBean

open class EditChooseLocationFragmentViewModel : OriginViewModel() {
    /**
     * Both must be assigned before first use; the setters and clear methods in this class write
     * only editUser.
     */
    lateinit var originUser: UserBean  // 原始用户数据
    lateinit var editUser: UserBean    // 正在编辑的可修改用户数据

    /**
     * Read only by the visibility initializers below, where it is still false, so those three
     * flags start as true; changing it later does not touch them.
     */
    var initialHidden = false

    // 输入框

    // 搜索关键词输入框
    val keyword: MutableLiveData<String> = MutableLiveData()

    // 显示的国家名称
    val countryName: MutableLiveData<String> = MutableLiveData()

    // 显示的州/省名称
    val stateName: MutableLiveData<String> = MutableLiveData()

    // 显示的城市名称
    val cityName: MutableLiveData<String> = MutableLiveData()
    // 下方显示的拼接地址
    val addressText: MutableLiveData<String> = MutableLiveData()


    // 表单控件
    // 国家选项是否可见
    val countryVisible: MutableLiveData<Boolean> = MutableLiveData(!initialHidden)

    // 州/省选项是否可见
    val stateVisible: MutableLiveData<Boolean> = MutableLiveData(!initialHidden)

    // 城市选项是否可见
    val cityVisible: MutableLiveData<Boolean> = MutableLiveData(!initialHidden)

    // 国家选项是否可用
    val countryEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    // 州/省选项是否可用
    val stateEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val cityEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    // 控件适配器
    val countryOptions: MutableLiveData<List<LocationChooseItem>> = MutableLiveData(emptyList())
    val stateOptions: MutableLiveData<List<LocationChooseItem>> = MutableLiveData(emptyList())
    val cityOptions: MutableLiveData<List<LocationChooseItem>> = MutableLiveData(emptyList())

    // 控件加载状态
    val countryLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val stateLoading: MutableLiveData<Boolean> = MutableLiveData(false)


    var countries: List<Country> = emptyList()

    // 设置国家、州/省、城市选项是否可见
    fun setOptionsVisible(fromFilter: Boolean) {
        // Coming from the filter hides all three pickers; otherwise all three are shown.
        countryVisible.value = !fromFilter
        stateVisible.value = !fromFilter
        cityVisible.value = !fromFilter
    }

    // 更新地址文本框内容
    fun updateAddressText(user: UserBean) {
        addressText.value = formatAddress(user.countryName, user.stateName, user.cityName)
    }


    // 是否有州/省
    var hasStates: Boolean = false

    /**
     * 更新城市adapter
     * @param inputUser 用户数据
     */
    fun updateCityOptions(inputUser: UserBean) {

        // The id is read on the calling thread before the background block. A negative id
        // (clearState and clearCity set -1) means no state, so nothing is posted and the previous
        // city list stays.
        val stateId = inputUser.stateId
        Logger.log(className, "updateCityAdapterByStateId: $stateId")
        runOnDiskIO {
            if (stateId < 0) return@runOnDiskIO
            val cities = LocationDaoKt.getChildLocations(stateId)
            // Only the city slot of each bean is filled, and the last argument marks the city
            // whose id equals inputUser.cityId as selected.
            val countryCityChooseBeans: List<EditChooseLocationBean> = cities.map {
                EditChooseLocationBean(null, null, it, EditChooseLocationFragment.TYPE_CITY, it.id == inputUser.cityId)
            }

            // Posted from the disk thread once the query finishes.
            cityOptions.postValue(countryCityChooseBeans.map { LocationChooseItem(it) })
        }
    }

    /**
     * 更新州/省adapter
     * @param inputUser 用户数据
     */
    fun updateStateOptions(inputUser: UserBean) {
        val countryId = inputUser.countryId
        Logger.log(className, "updateStateAdapterByCountryId: $countryId")
        runOnDiskIO {
            if (countryId < 0) return@runOnDiskIO
            val states = LocationDaoKt.getDistrictsByParent(countryId)
            // Becomes true only when the country has at least one child district, and is written
            // from inside the background block.
            hasStates = !states.isNullOrEmpty()
            Logger.log(states)
            val editLocationBeans: List<EditChooseLocationBean> = states.map {
                EditChooseLocationBean(null, it, null, EditChooseLocationFragment.TYPE_STATE, it.id == inputUser.stateId)
            }

            stateOptions.postValue(editLocationBeans.map { LocationChooseItem(it) })
        }
    }

    /**
     * 更新国家adapter
     * @param user 用户数据
     */
    fun updateCountryOptions(user: UserBean) {
        Logger.log(className, "updateCountryAdapter: $user")

        runOnDiskIO {
            // The full region list replaces countries, so it stays empty until the first load
            // completes.
            countries = LocationDaoKt.getAllRegions()
            val editLocationBeans: List<EditChooseLocationBean> = countries.map {
                EditChooseLocationBean(it, null, null, EditChooseLocationFragment.TYPE_COUNTRY, it.id == user.countryId)
            }
            // postValue is used because this runs inside runOnDiskIO; observers receive the list
            // later on the main thread.
            countryOptions.postValue(editLocationBeans.map { LocationChooseItem(it) })
        }
    }


    /**
     * 更新编辑的城市
     * @param name 城市名称
     * @param id 城市id
     */
    fun setEditCity(name: String, id: Int) {
        // editUser is changed in place and cityName is set with setValue, so this must be called
        // on the main thread.
        editUser.cityName = name
        editUser.cityId = id
        cityName.value = (name)
    }

    /**
     * 更新编辑的州/省
     * @param name 州/省名称
     * @param id 州/省id
     */
    fun setEditState(name: String, id: Int) {
        editUser.stateName = name
        editUser.stateId = id
        stateName.value = (name)
    }

    /**
     * 更新编辑的国家
     * @param name 国家名称
     * @param id 国家id
     * @param countryCode 国家代码
     */
    fun setEditCountry(name: String, id: Int, countryCode: String) {
        editUser.countryName = name
        editUser.countryId = id
        // Only the country fields change here; the state and city already in editUser stay, so
        // callers clear them separately.
        editUser.countryCode = countryCode
        countryName.value = (name)

    }

    /**
     * 格式化地址
     * @param country 国家
     * @param state 州/省
     * @param city 城市
     * @return 格式化后的地址
     */
    fun formatAddress(country: String?, state: String?, city: String?): String =
        if (country.isNullOrEmpty()) {
            ""
        } else {
            // A city without a state is dropped: for country "C", state "S" and city "T" the
            // result is "S,T,C"; with an empty city it is "S,C"; with an empty state it is just
            // "C" even if a city is set.
            if (state.isNullOrEmpty()) {
                country
            } else {
                if (city.isNullOrEmpty()) {
                    "$state,$country"
                } else {
                    "$state,$city,$country"
                }
            }
        }

    /**
     * Shows the edited place again; callable from the disk thread.
     */
    fun refreshEditUser(user: UserBean) {
        // Reads the given user rather than editUser, and uses postValue throughout so the four
        // values can be published from a background thread.
        countryName.postValue(user.countryName)
        stateName.postValue(user.stateName)
        cityName.postValue(user.cityName)
        addressText.postValue(formatAddress(user.countryName, user.stateName, user.cityName))
    }

    /**
     * Empties the city selection and its option list; resetCity does the same but keeps the loaded
     * cities.
     */
    fun clearCity() {
        editUser.cityId = -1
        editUser.cityName = ""
        cityName.value = ""
        cityOptions.value = emptyList()
    }

    fun resetCity() {
        editUser.cityId = -1
        editUser.cityName = ""
        cityName.value = ""
    }

    /**
     * Clearing a state also runs clearCity, so no city stays selected under a missing state.
     */
    fun clearState() {
        editUser.stateId = -1
        editUser.stateName = ""
        stateOptions.value = emptyList()
        stateName.value = ""
        clearCity()
    }
}
