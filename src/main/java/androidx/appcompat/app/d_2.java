package androidx.appcompat.app;

import android.content.Context;

/**
 * The AppCompat dialog under the shortened name the dialogs use (CenteredDialog extends it).
 */
public class d_2 extends AppCompatDialog {

    public d_2(Context context, int themeId) {
        super(context, themeId);
    }
}
