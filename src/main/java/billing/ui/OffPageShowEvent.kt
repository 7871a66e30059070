package billing.ui

import com.wellavex.dating.mobile.app.analytics.AnalyticsEvent

/**
 * Title: OffPageShowEvent
 */
class OffPageShowEvent :
    AnalyticsEvent("off_page_show")
