/*
 * Two-method callback: onAction for the action, onCancel for cancelling.
 */
package app.dialog;

public interface ActionCallback {
    void onAction();
    void onCancel();
}
