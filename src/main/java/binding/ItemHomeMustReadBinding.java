/*
 * Adds no views, variables or state of its own; the component and root view go to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_home_must_read (see LayoutOnlyBinding). */
public class ItemHomeMustReadBinding extends LayoutOnlyBinding {

    public ItemHomeMustReadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
