/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it declares no fields or
 * overridden methods.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_video_fre_div (see LayoutOnlyBinding). */
public class FragmentVideoFreDivBinding extends LayoutOnlyBinding {

    public FragmentVideoFreDivBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
