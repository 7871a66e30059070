/*
 * Analytics event named off_page_skip_click that adds no fields itself.
 */
package billing.ui

import app.analytics.AnalyticsEvent

class OffPageSkipClickEvent :
    AnalyticsEvent("off_page_skip_click")
