// Stand-in for Google Play Billing (com.android.billingclient.api, not served here): told when the connection
// to the store is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
