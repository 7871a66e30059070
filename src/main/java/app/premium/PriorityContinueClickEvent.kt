/*
 * Analytics event reported as priority_continue_click, declaring no fields of its own.
 */
package app.premium

import app.analytics.AnalyticsEvent

class PriorityContinueClickEvent:AnalyticsEvent("priority_continue_click")
