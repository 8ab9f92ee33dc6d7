/*
 * Adds no views, variables or state of its own; the component and root view go to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_tag (see LayoutOnlyBinding). */
public class ItemTagBinding extends LayoutOnlyBinding {

    public ItemTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
