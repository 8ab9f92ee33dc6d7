/*
 * Routes BaseDialog's no-argument createView() to an abstract overload that receives
 * getLayoutInflater(), so each subclass builds its content view from the dialog's own inflater.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A {@link BaseDialog} whose subclasses inflate their content from the layout inflater they are
 * handed.
 */
public abstract class LayoutDialog extends BaseDialog {

    public LayoutDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    public abstract View createView(@NonNull LayoutInflater layoutInflater);

    @Override
    public View createView() {
        return createView(getLayoutInflater());
    }
}
