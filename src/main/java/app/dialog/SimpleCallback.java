package app.dialog;

/**
 * Single completion signal with no result data.
 */
public interface SimpleCallback {
    void onDone();
}
