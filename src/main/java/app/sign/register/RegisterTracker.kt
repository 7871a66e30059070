package app.sign.register

import app.analytics.AnalyticsEvent

/**
 * Analytics event sent when the registration screen opens, tagged with the sign-up type.
 */
class RegisterTracker : AnalyticsEvent("register_start") {
    fun setType(type: String) = apply { put("type", type) }
}

/**
 * Analytics event of the registration steps: the page reached, the submit result and the sign-up type.
 */
class ActionTracker : AnalyticsEvent("register_step") {
    fun setPage(page: Int) = apply { put("page", page) }
    fun setResult(result: String) = apply { put("result", result) }
    fun setType(type: String) = apply { put("type", type) }
}
