/*
 * Adds no views, variables or state of its own; it passes the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_hot_search (see LayoutOnlyBinding). */
public class ItemHotSearchBinding extends LayoutOnlyBinding {

    public ItemHotSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
