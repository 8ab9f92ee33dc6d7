/*
 * Gives item_autopay_list its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_autopay_list (see LayoutOnlyBinding). */
public class ItemAutopayListBinding extends LayoutOnlyBinding {

    public ItemAutopayListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
