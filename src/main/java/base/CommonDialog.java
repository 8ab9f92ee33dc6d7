/*
 * A concrete BaseDialog type whose only constructor passes its context, which may be null,
 * straight to BaseDialog.
 */
package base;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * A {@link BaseDialog} whose content comes from createView(); the base of the plain content
 * dialogs that build their own layout (for example the batch download dialog).
 */
public class CommonDialog extends BaseDialog {

    public CommonDialog(@Nullable Context context) {
        super(context);
    }
}
