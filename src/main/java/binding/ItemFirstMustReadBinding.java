/*
 * Adds no views, variables or state of its own; it hands the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_first_must_read (see LayoutOnlyBinding). */
public class ItemFirstMustReadBinding extends LayoutOnlyBinding {

    public ItemFirstMustReadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
