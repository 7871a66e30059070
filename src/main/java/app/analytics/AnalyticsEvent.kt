package app.analytics

import android.os.Bundle
import app.user.extensions.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * One analytics event: parameters are collected as text, then the event is logged to Firebase
 * Analytics.
 */
open class AnalyticsEvent(private val name: String) {
    private val params = Bundle()

    fun put(key: String, value: Any?) = apply { params.putString(key, value?.toString()) }
    fun putParam(key: String, value: Any?) = put(key, value)
    fun addParam(key: String, value: Any?) = put(key, value)
    fun param(key: String, value: Any?) = put(key, value)

    fun send() = FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(name, params)
    fun report() = send()
    fun track() = send()
    fun log() = send()
}
