package com.wellavex.dating.mobile.analytics

/**
 * Shared via instance; the default lazy mode builds it once under a lock.
 */
class AnalyticsHelper {

    //region Companion object
    companion object {
        //for thread safety
        val instance by lazy {
            AnalyticsHelper()
        }
    }
    //endregion
}
