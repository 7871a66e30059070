/*
 * Analytics event reported as billing_continue_click, declaring no fields of its own.
 */
package app.premium

import app.analytics.AnalyticsEvent

class BillingContinueClickEvent:AnalyticsEvent("billing_continue_click")
