package app.premium

import app.analytics.AnalyticsEvent

/**
 * Fixed event name "boost_billing_continue_click"; no fields beyond the base event.
 */
class BoostBillingContinueClickEvent:AnalyticsEvent("boost_billing_continue_click")
