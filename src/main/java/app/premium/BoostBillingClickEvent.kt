package app.premium

import app.analytics.AnalyticsEvent

/**
 * Fixed event name "boost_billing_click"; the class adds no fields of its own.
 */
class BoostBillingClickEvent:AnalyticsEvent("boost_billing_click")
