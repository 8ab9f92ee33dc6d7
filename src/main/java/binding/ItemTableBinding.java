/*
 * Adds no views, variables or state of its own; it passes the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_table (see LayoutOnlyBinding). */
public class ItemTableBinding extends LayoutOnlyBinding {

    public ItemTableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
