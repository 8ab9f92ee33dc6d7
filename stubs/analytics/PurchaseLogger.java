// Stand-in for the ad/attribution SDK's purchase-event logger behind analytics.PurchaseLogger
// (newLogger(Application), logPurchase(BigDecimal, Currency)). The SDK is not served here: the
// stand-in records every logged purchase in memory, where getLoggedPurchases() reads them.
package analytics;

import android.app.Application;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class PurchaseLogger {

    /** One logged purchase: the amount and its currency. */
    public static final class Purchase {
        public final BigDecimal amount;
        public final Currency currency;

        Purchase(BigDecimal amount, Currency currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }

    private static final List<Purchase> LOGGED = new ArrayList<>();

    private PurchaseLogger() {
    }

    public static PurchaseLogger newLogger(Application application) {
        return new PurchaseLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        synchronized (LOGGED) {
            LOGGED.add(new Purchase(purchaseAmount, currency));
        }
    }

    public static List<Purchase> getLoggedPurchases() {
        synchronized (LOGGED) {
            return Collections.unmodifiableList(new ArrayList<>(LOGGED));
        }
    }

    public static void clearLoggedPurchases() {
        synchronized (LOGGED) {
            LOGGED.clear();
        }
    }
}
