/*
 * This subinterface lets BillingDispatcher.addListener place an object in its SKU details listener
 * set.
 */
package app.billing

import com.android.billingclient.api.SkuDetailsResponseListener

interface SkuDetailsListener : SkuDetailsResponseListener
