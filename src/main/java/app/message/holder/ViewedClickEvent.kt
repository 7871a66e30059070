package app.message.holder

import app.analytics.AnalyticsEvent

/**
 * Logged as "viewed_click" when a viewed entry with a positive total is tapped.
 */
class ViewedClickEvent : AnalyticsEvent("viewed_click")
