// Stand-in for Google Play Billing (com.android.billingclient.api, not served here): which products a product
// query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {

    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    List<Product> getProductList() {
        return productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> productList = new ArrayList<>();

        public Builder setProductList(List<Product> productList) {
            this.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            // An empty list passes here; Play Billing's build() throws IllegalArgumentException
            // for it.
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        private final String productId;

        private Product(String productId) {
            this.productId = productId;
        }

        String getProductId() {
            return productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            /** The stand-in store has one kind of product (BillingClient.ProductType.INAPP). */
            public Builder setProductType(String productType) {
                return this;
            }

            public Product build() {
                // Id and type go unchecked here; Play Billing's build() throws
                // IllegalArgumentException when either is missing.
                return new Product(productId);
            }
        }
    }
}
