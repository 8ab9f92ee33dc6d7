/*
 * show() first resolves the activity class from an intent, either the named one or the launcher.
 * It keeps the ActivityController open while it pumps the main looper, then hands the decor view
 * to dump() for a depth-first text walk. The text dump and the optional screenshot are both taken
 * from the same root after the looper has run, so they show the same state.
 */
package com.selrolia.play;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start command (see README). Not part of the test suite (its name matches none of surefire's
 * default includes). Starts the backend stand-in on this machine, then the manifest's launcher activity (or -Dactivity=fully.qualified.Name), prints the visible view tree
 * and, with -Drobolectric.graphicsMode=NATIVE, writes target/screenshots/NAME.png.
 *   mvn -q test -Dtest=ShowApp -Drobolectric.graphicsMode=NATIVE
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {

    @Test
    public void show() throws Exception {
        // start() returns the already running server if there is one, so repeated runs in one JVM
        // share one server and its state.
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // An empty -Dactivity counts as unset and falls back to the launcher intent.
        Intent intent = name != null && !name.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).setClassName(app, name)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null when no activity is declared MAIN/LAUNCHER.
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        // asSubclass throws ClassCastException when the named class is not an Activity, before
        // anything is built.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        // setup() runs the activity through create, start, resume and visible, so the decor view
        // is laid out and the sizes printed below are real; the controller is closed when the
        // block ends.
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup()) {
            // Fifty rounds of idling the main looper, with 20 ms of real time in between (about
            // one second), give the backend's HTTP answers time to arrive from other threads and
            // be handled.
            for (int i = 0; i < 50; i++) { // let the answers of the backend arrive
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
            }
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            StringBuilder out = new StringBuilder("== " + cls.getName() + " " + root.getWidth() + "x" + root.getHeight() + "\n");
            dump(root, "", activity.getResources(), out);
            System.out.print(out);

            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                // The bitmap takes the decor view's laid-out size; a width or height of 0 would
                // make createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/screenshots/" + cls.getSimpleName() + ".png");
                // mkdirs creates target/screenshots under the working directory if needed; its
                // result is not checked, so a failure surfaces only when the stream is opened.
                png.getParentFile().mkdirs();
                try (FileOutputStream stream = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                System.out.println("screenshot: " + png.getAbsolutePath());
            } else {
                System.out.println("no screenshot: add -Drobolectric.graphicsMode=NATIVE (Linux x86_64 only)");
            }
        }
    }

    /**
     * Appends one line per visible view: the class, #id when there is one, and quoted text for a
     * TextView. Then come the bounds as [left,top widthxheight] in the parent's coordinates,
     * indented two spaces per level. A view that is not VISIBLE is skipped with its whole subtree.
     */
    private static void dump(View v, String indent, Resources res, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(v.getClass().getName());
        int id = v.getId();
        if (id != View.NO_ID) {
            String idName = "0x" + Integer.toHexString(id);
            // Resource ids carry a nonzero value in the top 8 bits and generated ids do not, so a
            // generated id such as 5 prints as 0x5 without a lookup.
            if ((id >>> 24) != 0) { // not a View.generateViewId() id
                try {
                    // An id that looks like a resource id but that the resources do not know keeps
                    // its hex name instead of aborting the dump.
                    idName = res.getResourceEntryName(id);
                } catch (Resources.NotFoundException ignored) {
                }
            }
            out.append(" #").append(idName);
        }
        if (v instanceof TextView) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", res, out);
        }
    }
}
