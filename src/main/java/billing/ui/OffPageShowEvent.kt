package billing.ui

import app.analytics.AnalyticsEvent

/**
 * Title: OffPageShowEvent
 */
class OffPageShowEvent :
    AnalyticsEvent("off_page_show")
