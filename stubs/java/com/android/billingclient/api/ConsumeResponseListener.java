// Stand-in for the Google Play Billing Library's ConsumeResponseListener: only the members the app calls.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
