// Stand-in for the third-party SDK that MainActivity switches on at start-up (sdk.SdkManager:
// setEnabled(Boolean), init()). The SDK is not served here and nothing in the app reads it back, so
// the stand-in does nothing.
package sdk;

public final class SdkManager {

    private SdkManager() {
    }

    public static void setEnabled(boolean enabled) {
    }

    public static void init() {
    }
}
