package app.dialog;

/**
 * Outcomes of a yes/no prompt: either confirm or cancel.
 */
public interface ConfirmCallback {
    void onConfirm();
    void onCancel();
}
