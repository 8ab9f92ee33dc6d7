/*
 * Adds no views, variables or state of its own; it passes the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_read_history (see LayoutOnlyBinding). */
public class ItemReadHistoryBinding extends LayoutOnlyBinding {

    public ItemReadHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
