// Stand-in for Google Play Billing (com.android.billingclient.api, not served here): a completed purchase, as a
// paid purchase flow reports it (the stand-in store never reports one).
package com.android.billingclient.api;

public final class Purchase {

    /**
     * Only PURCHASED here; Play Billing also defines PENDING (2) and UNSPECIFIED_STATE (0).
     */
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String purchaseToken;
    private final int purchaseState;

    Purchase(String purchaseToken, int purchaseState) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** One of Purchase.PurchaseState. */
    public int getPurchaseState() {
        return purchaseState;
    }
}
