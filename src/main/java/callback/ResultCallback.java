/*
 * A one-method callback, so both Java and Kotlin callers can pass a lambda.
 */
package callback;

/**
 * Receives the data of a finished request (or any other single result). The network layer calls
 * it only on success, on the main thread.
 */
public interface ResultCallback<T> {
    void onResult(T t);
}
