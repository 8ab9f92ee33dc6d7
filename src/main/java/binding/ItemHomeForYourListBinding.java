/*
 * Adds no views, variables or state of its own; it hands the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_home_for_your_list (see LayoutOnlyBinding). */
public class ItemHomeForYourListBinding extends LayoutOnlyBinding {

    public ItemHomeForYourListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
