package o00;

/**
 * Handle of a running background job that can be disposed (the type of VIPActivity's unused
 * disposable fields).
 */
public interface c_2 {
}
