// Stand-in for the deferred deep-link SDK behind deeplink.DeepLinkData (fetch(activity, callback),
// getLink()): the link a new install was opened through. No such service is reachable here, so
// fetch answers null unless a link was handed over with setPendingLink (by a test); that link is
// delivered once, on the main thread, as the SDK delivers its answer later.
package deeplink;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class DeepLinkData {

    public interface Callback {
        void onResult(DeepLinkData data);
    }

    private static Uri pendingLink;

    private final Uri link;

    private DeepLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }

    public static void fetch(Activity activity, Callback callback) {
        final DeepLinkData data;
        synchronized (DeepLinkData.class) {
            data = pendingLink != null ? new DeepLinkData(pendingLink) : null;
            pendingLink = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(data));
    }

    /** Hands the next fetch a pending link (null clears it). */
    public static synchronized void setPendingLink(Uri link) {
        pendingLink = link;
    }
}
