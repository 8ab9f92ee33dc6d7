/*
 * Passing the host with each result lets a handler act on that screen without keeping its own
 * reference to it.
 */
package callback;

/**
 * Receives the data of a finished request together with the screen (fragment or activity) that
 * owns the request. The network layer calls it only on success, on the main thread, and only while
 * that screen is still alive.
 */
public interface FragmentCallback<H, T> {
    void onResult(H host, T data);
}
