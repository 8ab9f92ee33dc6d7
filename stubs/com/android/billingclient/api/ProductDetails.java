// Stand-in for Google Play Billing (com.android.billingclient.api, not served here): a store product, as a
// product query answers it.
package com.android.billingclient.api;

public final class ProductDetails {

    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
