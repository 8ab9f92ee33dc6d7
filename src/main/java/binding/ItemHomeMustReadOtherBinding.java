/*
 * Adds no views, variables or state of its own; it passes the component and root view on to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_home_must_read_other (see LayoutOnlyBinding). */
public class ItemHomeMustReadOtherBinding extends LayoutOnlyBinding {

    public ItemHomeMustReadOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
