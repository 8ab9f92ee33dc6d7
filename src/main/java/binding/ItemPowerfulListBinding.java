/*
 * Adds no views, variables or state of its own; it passes the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_powerful_list (see LayoutOnlyBinding). */
public class ItemPowerfulListBinding extends LayoutOnlyBinding {

    public ItemPowerfulListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
