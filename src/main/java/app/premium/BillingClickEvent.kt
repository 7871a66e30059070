/*
 * Analytics event reported under the name billing_click, declaring no fields of its own.
 */
package app.premium

import app.analytics.AnalyticsEvent

class BillingClickEvent : AnalyticsEvent("billing_click")
