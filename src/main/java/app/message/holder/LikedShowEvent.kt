package app.message.holder

import app.analytics.AnalyticsEvent

/**
 * Analytics event logged under the name "liked_show". It adds no fields.
 */
class LikedShowEvent : AnalyticsEvent("liked_show")
