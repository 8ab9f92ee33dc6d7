// Stand-in for the deferred deep-link SDK behind deeplink.DeepLinkData (fetch(activity, callback),
// getLink()): the link a new install was opened through. No such service is reachable here, so
// fetch answers null, on the main thread, as the SDK delivers its answer later.
package deeplink;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class DeepLinkData {

    public interface Callback {
        void onResult(DeepLinkData data);
    }

    private final Uri link;

    private DeepLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }

    public static void fetch(Activity activity, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(null));
    }
}
