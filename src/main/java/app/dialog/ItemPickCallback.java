package app.dialog;

/**
 * Three picked positions, plus display values for only the first two.
 */
public interface ItemPickCallback {
    void onPick(int first, int second, int third, String firstValue, String secondValue);
}
