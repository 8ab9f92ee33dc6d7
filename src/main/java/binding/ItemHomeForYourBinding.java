/*
 * Adds no views, variables or state of its own; it passes the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_home_for_your (see LayoutOnlyBinding). */
public class ItemHomeForYourBinding extends LayoutOnlyBinding {

    public ItemHomeForYourBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
