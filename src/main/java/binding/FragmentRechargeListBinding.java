/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding, adding no
 * views, variables or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_recharge_list (see LayoutOnlyBinding). */
public class FragmentRechargeListBinding extends LayoutOnlyBinding {

    public FragmentRechargeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
