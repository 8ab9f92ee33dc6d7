/*
 * Adds no views, variables or state of its own; the component and root view go to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_load_more (see LayoutOnlyBinding). */
public class ItemLoadMoreBinding extends LayoutOnlyBinding {

    public ItemLoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
