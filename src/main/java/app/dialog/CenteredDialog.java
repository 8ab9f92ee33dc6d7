/*
 * Base for dialogs laid out full width, centred, and as tall as their content. A subclass supplies
 * its view through createContentView, which onCreate calls before it adjusts the window attributes
 * and animation. show and dismiss act only when the visible state would change, so a second call
 * to either does nothing.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.selrolia.play.R;

public abstract class CenteredDialog extends AppCompatDialog {
    public Context context;

    public CenteredDialog(Context context) {
        // The one-argument form falls back to the TopDialogStyle2 theme.
        this(context,R.style.TopDialogStyle2);
    }

    public CenteredDialog(Context context, int themeId) {
        super(context, themeId);
        this.context = context;
    }

    public abstract View createContentView();

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(mLayoutParams);
        getWindow().setWindowAnimations(R.style.load_huodong_dialog);
        // Clearing both flags lets the dialog window take focus and lets its fields bring up the
        // soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void show() {
        if (!isShowing()) super.show();
    }
}
