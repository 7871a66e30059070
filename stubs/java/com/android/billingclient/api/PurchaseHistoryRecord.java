// Stand-in for the Google Play Billing Library's PurchaseHistoryRecord: the app only passes the type along.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
}
