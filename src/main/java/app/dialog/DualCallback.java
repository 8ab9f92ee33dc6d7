package app.dialog;

/**
 * Positive and negative outcomes, the same two-branch shape as ConfirmCallback and ActionCallback.
 */
public interface DualCallback {
    void onPositive();
    void onNegative();
}
