/*
 * Analytics event named liked_click, which LikesHolder sends when the Liked row is tapped.
 */
package app.message.holder

import app.analytics.AnalyticsEvent

class LikedClickEvent : AnalyticsEvent("liked_click")
