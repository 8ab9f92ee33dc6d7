package app.dialog;

/**
 * Delivers one selected index as a primitive int, so it is never null.
 */
public interface IntResultCallback {
    void onResult(int selectIndex);
}
