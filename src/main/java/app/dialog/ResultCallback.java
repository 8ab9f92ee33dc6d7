package app.dialog;

/**
 * The result is a SignDialog instance, not a plain value.
 */
public interface ResultCallback {
    void onResult(SignDialog result);
}
