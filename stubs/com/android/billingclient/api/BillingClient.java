// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing, not served here).
// There is no store on this machine, so nobody pays: every purchase flow ends as USER_CANCELED with
// no purchase, unless a test has called BillingClient.testMarkPaid(productId) first; then the next
// purchase of that product ends OK with one PURCHASED Purchase (its token can then be consumed).
// Answers come on the main thread, as the store's answers do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Products whose next purchase a test has marked as paid: product id -> number of paid purchases. */
    private static final Map<String, Integer> PAID_MARKS = new HashMap<>();
    /** Purchases made and not yet consumed, by token. */
    private static final Map<String, Purchase> OWNED = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    // ---- test hooks: only tests call these ----

    /** Lets the next purchase flow for productId end as paid. */
    public static void testMarkPaid(String productId) {
        synchronized (PAID_MARKS) {
            Integer n = PAID_MARKS.get(productId);
            PAID_MARKS.put(productId, n == null ? 1 : n + 1);
        }
    }

    /** Forgets paid marks and owned purchases. */
    public static void testReset() {
        synchronized (PAID_MARKS) {
            PAID_MARKS.clear();
            OWNED.clear();
        }
    }

    // ---- client ----

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** Every product asked for is known to the store. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * Starts the purchase flow; its outcome reaches the PurchasesUpdatedListener: USER_CANCELED and
     * no purchase, unless a test marked the product as paid.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        List<BillingFlowParams.ProductDetailsParams> list = params.getProductDetailsParamsList();
        if (list.size() != 1 || list.get(0).getProductDetails() == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "One product is required");
        }
        String productId = list.get(0).getProductDetails().getProductId();
        Purchase purchase = null;
        synchronized (PAID_MARKS) {
            Integer n = PAID_MARKS.get(productId);
            if (n != null) {
                if (n > 1) {
                    PAID_MARKS.put(productId, n - 1);
                } else {
                    PAID_MARKS.remove(productId);
                }
                String token = UUID.randomUUID().toString();
                purchase = new Purchase("GPA." + token.substring(0, 18), productId, token,
                        Purchase.PurchaseState.PURCHASED, params.getObfuscatedAccountId(), System.currentTimeMillis());
                OWNED.put(token, purchase);
            }
        }
        final Purchase bought = purchase;
        mainHandler.post(() -> {
            if (bought != null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(bought));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        boolean owned;
        synchronized (PAID_MARKS) {
            owned = token != null && OWNED.remove(token) != null;
        }
        BillingResult r = owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> responseListener.onConsumeResponse(r, token));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
