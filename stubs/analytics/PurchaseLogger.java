// Stand-in for the ad/attribution SDK's purchase-event logger behind analytics.PurchaseLogger
// (newLogger(Application), logPurchase(BigDecimal, Currency)). The SDK is not served here, so a
// logged purchase goes nowhere.
package analytics;

import android.app.Application;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseLogger {

    private PurchaseLogger() {
    }

    public static PurchaseLogger newLogger(Application application) {
        return new PurchaseLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
    }
}
