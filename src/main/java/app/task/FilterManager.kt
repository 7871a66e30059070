package app.task

import app.log.Logger
import app.model2.FilterSettingBean
import app.prefs2.UserConfigPrefs
import app.session.GsonUtils
import app.state.ResetState
import com.wellavex.dating.mobile.manager.enum_.LoginStateChange
import s.l.y.g.t.c4.w
import s.l.y.g.t.c4.x
import s.l.y.g.t.pg.a
import s.l.y.g.t.qs.c

class FilterManager {

    /**
     * Starts as the default; getInstance replaces it with the saved filter right after
     * construction.
     */
    var filter: FilterSettingBean = createDefaultFilter()
        private set

    // 用于在设置筛选后通知外部
    val filterState = w<FilterSettingBean>(filter)

    fun resetFilter() {
        val defaultFilter = createDefaultFilter()
        filter = defaultFilter
        filterState.n(defaultFilter)
    }

    fun createDefaultFilter(): FilterSettingBean {
        return FilterSettingBean()
    }

    fun loadSavedFilter() {
        val json = UserConfigPrefs.filter
        val saved = GsonUtils.fromJson<FilterSettingBean>(json, FilterSettingBean::class.java)

        // When fromJson returns null, the default is used and is not written back to prefs.
        filter = saved ?: createDefaultFilter()
        filterState.n(filter)
    }

    fun saveFilter(f: FilterSettingBean) {
        val json = GsonUtils.toJson(f)
        // Persisted before the in-memory value changes and observers are notified.
        UserConfigPrefs.filter = json
        filter = f
        filterState.n(filter)

        // Posted only after filterState holds the new value.
        c.f().q(ResetState(true))
    }

    fun observeLoginState() {
        a.a().c<LoginStateChange>("LoginState", LoginStateChange::class.java)
            .k(object : x<LoginStateChange> {
                override fun Q(v: LoginStateChange?) {
                    Logger.log(TAG, "state change: ${v}")
                    // Only sign-in reloads; other login states keep the current filter.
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
