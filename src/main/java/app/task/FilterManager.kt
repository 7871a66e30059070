/*
 * Holds the current search filter in memory, mirrors it into filterState and persists it as JSON
 * in UserConfigPrefs. The shared instance loads the saved filter on creation and reloads it
 * whenever the "LoginState" channel reports SIGN_IN. saveFilter also posts ResetState(true) on the
 * default greenrobot EventBus after updating state.
 */
package app.task

import app.log.Logger
import app.model2.FilterSettingBean
import app.prefs2.UserConfigPrefs
import app.session.GsonUtils
import app.state.ResetState
import com.wellavex.dating.mobile.manager.enum_.LoginStateChange
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus

class FilterManager {

    var filter: FilterSettingBean = createDefaultFilter()
        private set

    // 用于在设置筛选后通知外部
    val filterState = MutableLiveData<FilterSettingBean>(filter)

    /**
     * Resets memory and LiveData only; the stored JSON stays, so a later loadSavedFilter brings
     * the saved filter back.
     */
    fun resetFilter() {
        val defaultFilter = createDefaultFilter()
        filter = defaultFilter
        filterState.postValue(defaultFilter)
    }

    fun createDefaultFilter(): FilterSettingBean {
        return FilterSettingBean()
    }

    fun loadSavedFilter() {
        val json = UserConfigPrefs.filter
        val saved = GsonUtils.fromJson<FilterSettingBean>(json, FilterSettingBean::class.java)

        // A null parse result falls back to a default filter.
        filter = saved ?: createDefaultFilter()
        filterState.postValue(filter)
    }

    /**
     * The filter is persisted and assigned before the bus event, so ResetState subscribers can
     * already read the new value from filter.
     */
    fun saveFilter(f: FilterSettingBean) {
        val json = GsonUtils.toJson(f)
        UserConfigPrefs.filter = json
        filter = f
        filterState.postValue(filter)

        EventBus.getDefault().post(ResetState(true))
    }

    fun observeLoginState() {
        // Called once from getInstance; the anonymous observer is never removed.
        app.bus.EventBus.getInstance().channel("LoginState", LoginStateChange::class.java)
            .observeForever(object : Observer<LoginStateChange?> {
                override fun onChanged(v: LoginStateChange?) {
                    Logger.log(TAG, "state change: ${v}")
                    if (v == LoginStateChange.SIGN_IN) {
                        loadSavedFilter()
                    }
                }
            })
    }

    companion object {
        const val TAG = "FilterManager"

        @Volatile
        private var instance: FilterManager? = null
        fun getInstance(): FilterManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = FilterManager()
                        instance?.let {
                            it.loadSavedFilter()
                            it.observeLoginState()
                        }
                    }
                }
            }
            return instance!!
        }
    }
}
