/*
 * Wraps android.app.Dialog in a fixed lifecycle. onCreate removes the title bar and window
 * background before any content is set, onStart sizes the window every time the dialog starts, and
 * show refuses to open over a finishing activity. The cancelable flag is mirrored in a field so it
 * can be read back.
 */
package base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * Base of the app's dialogs. A subclass either returns its content from {@link #createView()}
 * (set as the content view in onCreate), or sets the content itself in onCreate after super.
 * The window is sized in onStart from {@link #getSize(int, int)}.
 */
public class BaseDialog extends android.app.Dialog {

    /** The context the dialog was created with (Dialog keeps its own copy hidden). */
    protected Context mContext;

    /**
     * Starts true to match Dialog's default, and stays in step only through setCancelable.
     */
    private boolean cancelable = true;

    public BaseDialog(@Nullable Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The content view. The default null leaves the content to the subclass's own onCreate.
     */
    @Nullable
    public View createView() {
        return null;
    }

    /**
     * Width and height of the dialog window for the given screen size in pixels. The default is
     * 85% of the screen width and as tall as the content. A height of the whole screen (or more)
     * also means "as tall as the content", so a subclass returning the screen size gets a
     * full-width window that wraps its content.
     */
    public int[] getSize(int screenWidth, int screenHeight) {
        // For example, a 1080 px wide screen gives a 918 px window.
        return new int[]{(int) (screenWidth * 0.85f), WindowManager.LayoutParams.WRAP_CONTENT};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is added, so it comes before super.onCreate
        // and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The layouts draw their own background (rounded cards and the like).
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = createView();
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) return;
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int[] size = getSize(metrics.widthPixels, metrics.heightPixels);
        // A null or too-short array leaves the window at its current size.
        if (size == null || size.length < 2) return;
        // On a 2400 px tall screen, 1200 stays 1200 and 2400 becomes WRAP_CONTENT. WRAP_CONTENT
        // itself (-2) is below any screen height and passes through unchanged.
        int height = size[1] >= metrics.heightPixels ? WindowManager.LayoutParams.WRAP_CONTENT : size[1];
        window.setLayout(size[0], height);
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    /** Whether back presses close the dialog (android.app.Dialog has only the setter). */
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void show() {
        // A dialog on a finishing activity would throw BadTokenException.
        if (mContext instanceof android.app.Activity && ((android.app.Activity) mContext).isFinishing()) {
            // The method returns silently, so callers get no sign that the dialog did not open.
            return;
        }
        super.show();
    }
}
