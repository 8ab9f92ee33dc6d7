/*
 * Forwards the binding component and inflated root to LayoutOnlyBinding unchanged, adding no
 * fields or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_powerful_list (see LayoutOnlyBinding). */
public class FragmentPowerfulListBinding extends LayoutOnlyBinding {

    public FragmentPowerfulListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
