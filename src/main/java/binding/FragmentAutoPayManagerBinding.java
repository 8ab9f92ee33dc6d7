/*
 * Forwards the binding component and inflated root unchanged to the LayoutOnlyBinding constructor,
 * adding no views, variables or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_auto_pay_manager (see LayoutOnlyBinding). */
public class FragmentAutoPayManagerBinding extends LayoutOnlyBinding {

    public FragmentAutoPayManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
