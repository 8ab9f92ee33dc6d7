package base;

/**
 * Outcome of a confirm/cancel dialog; the same shape as app.dialog.ConfirmCallback.
 */
public interface DialogCallback extends app.dialog.ConfirmCallback {
}
