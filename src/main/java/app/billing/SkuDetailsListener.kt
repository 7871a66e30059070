package app.billing

import app.purchase.BillingBaseListener

/**
 * BillingDispatcher files these under skuDetailsListeners for notifySkuDetails.
 */
interface SkuDetailsListener : BillingBaseListener
