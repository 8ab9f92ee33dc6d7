/*
 * Adds no views, variables or state of its own; the component and root view go to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_read_menu (see LayoutOnlyBinding). */
public class ItemReadMenuBinding extends LayoutOnlyBinding {

    public ItemReadMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
