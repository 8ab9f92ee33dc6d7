/*
 * Adds no views, variables or state of its own; the component and root view go straight to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_fankuitype (see LayoutOnlyBinding). */
public class ItemFankuitypeBinding extends LayoutOnlyBinding {

    public ItemFankuitypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
