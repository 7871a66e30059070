/*
 * Analytics event named off_page_purchase_click that adds no fields itself.
 */
package billing.ui

import app.analytics.AnalyticsEvent

class OffPagePurchaseClickEvent :
    AnalyticsEvent("off_page_purchase_click")
