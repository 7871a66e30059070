// Stand-in for the Google Play Billing Library's AcknowledgePurchaseResponseListener: only the members the app calls.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
