// Stand-in for the third-party SDK that MainActivity switches on at start-up (sdk.SdkManager:
// setEnabled(Boolean), init()). The SDK is not served here and nothing in the app reads it back, so
// the stand-in only keeps the switch; init() starts nothing.
package sdk;

public final class SdkManager {

    private static boolean enabled;

    private SdkManager() {
    }

    public static synchronized void setEnabled(boolean enabled) {
        SdkManager.enabled = enabled;
    }

    public static synchronized void init() {
        // nothing to start without the SDK
    }
}
