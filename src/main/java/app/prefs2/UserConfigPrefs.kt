/*
 * Holds per-user settings and display counters, such as prompt times and show counts, in a store
 * whose name is built from the current user id each time prefsName is read. Properties go through
 * the inherited SharedPrefStore getters and setters with typed defaults. The exception is
 * discoverNextToken, which reads and writes SpUserPrefs instead. Counts and times are stored as
 * plain values, and this object applies no limit or interval to them.
 */
package app.prefs2

import app.prefs.SharedPrefStore
import app.task.UserSession
import app.user.extensions.AppContext

object UserConfigPrefs : SharedPrefStore(AppContext.context) {

    var showHintChat: Long
        get() = getLong("showHintChat", 0L)
        set(value) {
            putLong("showHintChat", value)
        }
    var isShowedBoostTips: Boolean
        get() = getBoolean("showedBoostTips", false)
        set(value) {
            putBoolean("showedBoostTips", value)
        }
    var userConfig: String
        get() = getString("user_config", "")!!
        set(value) {
            putString("user_config", value)
        }
    /**
     * Reads and writes SpUserPrefs rather than this store, so the token is kept under the fixed
     * "sp_user" name and not under this object's user-based name.
     */
    var discoverNextToken: String
        get() = SpUserPrefs.getString("discover_next_token", "")!!
        set(value) {
            SpUserPrefs.putString("discover_next_token", value)
        }
    var filter: String
        get() = getString("filter", "")!!
        set(value) {
            putString("filter", value)
        }
    /** The "Messages" switch of the notification settings; on until turned off. */
    var isMessagePushOn: Boolean
        get() = getBoolean("message_push_on", true)
        set(value) {
            putBoolean("message_push_on", value)
        }
    /**
     * Defaults to true, like isMessagePushOn, so it reads true until a false is written.
     */
    var isFirstSwipeLeft: Boolean
        get() = getBoolean("firstSwipeLeft", true)
        set(value) {
            putBoolean("firstSwipeLeft", value)
        }

    /**
     *  用于标识 当前组已展示的卡片数量
     */
    var groupDailyShowedCount: Int
        get() = getInt("groupDailyShowedCount", 0)
        set(value) {
            putInt("groupDailyShowedCount", value)
        }

    /**
     *  用于标识 是否展示过 boost
     */
    var isHasShowBoostTask: Boolean
        get() = getBoolean("hasShowBoostTask", false)
        set(value) {
            putBoolean("hasShowBoostTask", value)
        }

    /**
     *  记录同步的系统时间
     */
    var lastCloudSysTime: Long
        get() = getLong("lastCloudSysTime", 0L)
        set(value) {
            putLong("lastCloudSysTime", value)
        }

    /**
     *  最近一次显示退出购买的系统时间
     */
    var lastShowExitPurchaseTime: Long
        get() = getLong("lastShowExitPurchaseTime", 0L)
        set(value) {
            putLong("lastShowExitPurchaseTime", value)
        }

    /**
     *  记录已经展示过退出购买的次数
     */
    var showExitPurchaseCount: Int
        get() = getInt("showExitPurchaseCount", 0)
        set(value) {
            putInt("showExitPurchaseCount", value)
        }

    /**
     *  记录已经展示过 boost 说明的次数
     */
    var showGuideBoostCount: Int
        get() = getInt("showGuideBoostCount", 0)
        set(value) {
            putInt("showGuideBoostCount", value)
        }

    /**
     *  最近一次显示 boost 说明的系统时间
     */
    var lastShowGuideBoostTime: Long
        get() = getLong("lastShowGuideBoostTime", 0L)
        set(value) {
            putLong("lastShowGuideBoostTime", value)
        }

    /**
     *  最近一次显示开通会员说明的系统时间
     */
    var lastShowGuidePurchaseTime: Long
        get() = getLong("lastShowGuidePurchaseTime", 0L)
        set(value) {
            putLong("lastShowGuidePurchaseTime", value)
        }

    /**
     * 记录已经展示过开通会员说明的次数
     */
    var showGuidePurchaseCount: Int
        get() = getInt("showGuidePurchaseCount", 0)
        set(value) {
            putInt("showGuidePurchaseCount", value)
        }

    /**
     *  用于标识 上次展示的滑动组合
     */
    var lastShowedGroup: Int
        get() = getInt("lastShowedGroup", 0)
        set(value) {
            putInt("lastShowedGroup", value)
        }
    /**
     * This value and lastTrialStartTime are stored under separate keys and both read 0L before
     * their first write. Nothing here keeps the two consistent with each other.
     */
    var lastTrialElapsedRealtime: Long
        get() = getLong("lastTrialElapsedRealtime", 0L)
        set(value) {
            putLong("lastTrialElapsedRealtime", value)
        }
    var lastTrialStartTime: Long
        get() = getLong("lastTrialStartTime", 0L)
        set(value) {
            putLong("lastTrialStartTime", value)
        }
    /**
     * Kept as a single string with an empty default, and any structure inside it depends on
     * whoever writes it.
     */
    var lastValidScenes: String
        get() = getString("lastValidScenes", "")!!
        set(value) {
            putString("lastValidScenes", value)
        }
    /**
     * Reads false until true is written, and it stays true until a later write clears it.
     */
    var isNeedShowBoostDone: Boolean
        get() = getBoolean("needShowBoostDone", false)
        set(value) {
            putBoolean("needShowBoostDone", value)
        }

    /**
     * Computed on every access. A user id of "42" yields "sp_user_42", and a null id is rendered
     * by the string template as "sp_user_null".
     */
    override val prefsName: String
        get() {
            // The ?. call turns a missing user into a null id instead of throwing.
            val userId = UserSession.getInstance().getUser()?.id
            return "sp_user_$userId"
        }
}
