package app.dialog;

/**
 * The value is a boxed Integer, so it can be null, and unboxing it then throws.
 */
public interface IntegerResultCallback {
    void onResult(Integer type);
}
