/*
 * Keeps app-wide account and user values in one preference store named by the constant "sp_user".
 * Each property is a typed getter and setter over the store inherited from SharedPrefStore, with a
 * default for keys never written. Nothing is cached in this object, so each read calls the store
 * again. UserConfigPrefs also reads and writes this store directly for its discover token.
 */
package app.prefs2

import app.prefs.SharedPrefStore
import app.user.extensions.AppContext

object SpUserPrefs : SharedPrefStore(AppContext.context) {
    /**
     * The getter and setter share the key "purchase_toke", so changing only one of them would stop
     * saved values from being read. The !! throws only if the store returns null in spite of the
     * empty-string default.
     */
    var purchaseToken: String
        get() = getString("purchase_toke", "")!!
        set(value) {
            putString("purchase_toke", value)
        }
    /**
     * This name is a constant, while UserConfigPrefs builds its name from the current user id.
     */
    override val prefsName: String
        get() = "sp_user"

    var isWelcomeAgree: Boolean
        get() = getBoolean("welcomeAgree", false)
        set(value) {
            putBoolean("welcomeAgree", value)
        }
    var ustXt: String
        get() = getString("ust_xt", "")!!
        set(value) {
            putString("ust_xt", value)
        }
    var isInRegisterBillingCheck: Boolean
        get() = getBoolean("isInRegisterBillingCheck", false)
        set(value) {
            putBoolean("isInRegisterBillingCheck", value)
        }
    var isPremium: Boolean
        get() = getBoolean("is_premium", false)
        set(value) {
            putBoolean("is_premium", value)
        }
    var firebaseCloudMessageToken: String
        get() = getString("firebase_cloud_message_token", "")!!
        set(value) {
            putString("firebase_cloud_message_token", value)
        }
    var firebaseCloudMessageUser: String
        get() = getString("firebase_cloud_message_user", "")!!
        set(value) {
            putString("firebase_cloud_message_user", value)
        }
    var isGuideMatchShow: Boolean
        get() = getBoolean("guideMatchShow", false)
        set(value) {
            putBoolean("guideMatchShow", value)
        }
    var lastMessageArchivedId: String
        get() = getString("last_message_archived_id", "")!!
        set(value) {
            putString("last_message_archived_id", value)
        }
    /**
     * Reads 0 when nothing has been written, and no increment is offered here, so a caller has to
     * read, add one and write back.
     */
    var launchCount: Int
        get() = getInt("launchCount", 0)
        set(value) {
            putInt("launchCount", value)
        }
    /**
     * Reads 1 rather than 0 when nothing is stored, so a fresh store reports version 1.
     */
    var locationDbVersion: Int
        get() = getInt("locationDbVersion", 1)
        set(value) {
            putInt("locationDbVersion", value)
        }
    var ust: String
        get() = getString("ust", "")!!
        set(value) {
            putString("ust", value)
        }
    /**
     * The value is stored under "x_u", not under a key that matches the property name, so that key
     * string is what must stay stable.
     */
    var userJson: String
        get() = getString("x_u", "")!!
        set(value) {
            putString("x_u", value)
        }
    var userId: String
        get() = getString("user_id", "")!!
        set(value) {
            putString("user_id", value)
        }
    /**
     * Like locationDbVersion, this starts at 1 on an empty store, while counters such as
     * newMatchCount start at 0.
     */
    var matchNextPage: Int
        get() = getInt("match_next_page", 1)
        set(value) {
            putInt("match_next_page", value)
        }
    var matchNextToken: String
        get() = getString("match_next_token", "")!!
        set(value) {
            putString("match_next_token", value)
        }
    var newMatchCount: Int
        get() = getInt("new_match_count", 0)
        set(value) {
            putInt("new_match_count", value)
        }
    var unreadCount: Int
        get() = getInt("unread_count", 0)
        set(value) {
            putInt("unread_count", value)
        }
    var purchaseSkuId: String
        get() = getString("purchase_sku_id", "")!!
        set(value) {
            putString("purchase_sku_id", value)
        }
    var purchaseStopTime: Long
        get() = getLong("purchase_stop_time", 0L)
        set(value) {
            putLong("purchase_stop_time", value)
        }
}
