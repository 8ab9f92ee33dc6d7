// Stand-in for Google Play Billing (com.android.billingclient.api, not served here): a completed purchase, as a
// paid purchase flow reports it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String orderId;
    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    private final String obfuscatedAccountId;
    private final long purchaseTime;

    Purchase(String orderId, String productId, String purchaseToken, int purchaseState,
             String obfuscatedAccountId, long purchaseTime) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** One of Purchase.PurchaseState. */
    public int getPurchaseState() {
        return purchaseState;
    }

    /** The purchase as the store's JSON (the form a server verifies). */
    public String getOriginalJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", orderId);
            json.put("productIds", new JSONArray(getProducts()));
            json.put("purchaseToken", purchaseToken);
            json.put("purchaseState", purchaseState);
            json.put("purchaseTime", purchaseTime);
            if (obfuscatedAccountId != null) {
                json.put("obfuscatedAccountId", obfuscatedAccountId);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
