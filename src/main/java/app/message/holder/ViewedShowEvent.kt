package app.message.holder

import app.analytics.AnalyticsEvent

/**
 * Logged as "viewed_show" on every bind of a viewed entry with profiles and a positive total.
 */
class ViewedShowEvent : AnalyticsEvent("viewed_show")
