// Stand-in for Google Play Billing's PurchasesResponseListener (com.android.billingclient:billing, not served by Maven
// Central).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
