/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it declares no views,
 * variables or overridden methods of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_video_auto_pay (see LayoutOnlyBinding). */
public class FragmentVideoAutoPayBinding extends LayoutOnlyBinding {

    public FragmentVideoAutoPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
