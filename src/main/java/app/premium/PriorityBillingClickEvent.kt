/*
 * Analytics event reported as priority_billing_click, declaring no fields of its own.
 */
package app.premium

import app.analytics.AnalyticsEvent

class PriorityBillingClickEvent:AnalyticsEvent("priority_billing_click")
