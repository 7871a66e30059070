/*
 * Gates three prompts using per-prompt counters and last-shown timestamps kept in UserConfigPrefs,
 * through one lazily created shared instance. Callers check a can-show or count method, then call
 * the matching record method after showing, which adds one to the count and stamps the current
 * time.
 */
package app.task

import app.prefs2.UserConfigPrefs
import app.profile.labels.DateUtils2

class DailyLimiter {

    companion object {
        @Volatile
        private var instance: DailyLimiter? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked check see a finished
         * instance, and the locked recheck stops two threads from both constructing one.
         */
        fun getInstance(): DailyLimiter {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DailyLimiter()
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * True only when the last showing was not today and fewer than maxPerDay (3) were recorded;
     * this class never resets the count, so after three records it stays false.
     */
    fun canShowFirstPrompt(): Boolean {
        return !DateUtils2.isToday(UserConfigPrefs.lastShowExitPurchaseTime) && UserConfigPrefs.showExitPurchaseCount < maxPerDay
    }

    fun isSecondCountZero():Boolean{
        return UserConfigPrefs.showGuideBoostCount == 0
    }

    fun isThirdCountZero():Boolean{
        return UserConfigPrefs.showGuidePurchaseCount == 0
    }

    fun canShowSecondPrompt(): Boolean {
        return !DateUtils2.isToday(UserConfigPrefs.lastShowGuideBoostTime) && UserConfigPrefs.showGuideBoostCount < maxPerDay
    }

    /**
     * Only the date is checked here; no count limit applies to the third prompt.
     */
    fun hasPassedCooldown(): Boolean {
        return !DateUtils2.isToday(UserConfigPrefs.lastShowGuidePurchaseTime)
    }


    fun recordFirstPrompt() {
        UserConfigPrefs.showExitPurchaseCount = UserConfigPrefs.showExitPurchaseCount + 1
        UserConfigPrefs.lastShowExitPurchaseTime = System.currentTimeMillis()
    }

    fun recordSecondPrompt() {
        UserConfigPrefs.showGuideBoostCount = UserConfigPrefs.showGuideBoostCount + 1
        UserConfigPrefs.lastShowGuideBoostTime = System.currentTimeMillis()
    }

    fun recordThirdPrompt() {
        UserConfigPrefs.showGuidePurchaseCount = UserConfigPrefs.showGuidePurchaseCount + 1
        UserConfigPrefs.lastShowGuidePurchaseTime = System.currentTimeMillis()
    }

    val maxPerDay = 3

}
