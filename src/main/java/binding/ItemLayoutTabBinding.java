/*
 * Adds no views, variables or state of its own; it hands the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_layout_tab (see LayoutOnlyBinding). */
public class ItemLayoutTabBinding extends LayoutOnlyBinding {

    public ItemLayoutTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
