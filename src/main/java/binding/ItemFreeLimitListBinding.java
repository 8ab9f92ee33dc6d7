/*
 * Adds no views, variables or state of its own; it passes the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_free_limit_list (see LayoutOnlyBinding). */
public class ItemFreeLimitListBinding extends LayoutOnlyBinding {

    public ItemFreeLimitListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
