// Stand-in for com.paypal.openid.b_2, a class of the PayPal auth SDK kept under its shrunk name:
// the SDK's authorization error. app.util's toAuthResult() reads its `message`.
package com.paypal.openid;

public class b_2 extends Exception {

    public b_2(String message) {
        super(message);
    }
}
