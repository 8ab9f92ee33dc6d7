/*
 * Adds no views, variables or state of its own; the component and root view go to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_recharge (see LayoutOnlyBinding). */
public class ItemRechargeBinding extends LayoutOnlyBinding {

    public ItemRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
