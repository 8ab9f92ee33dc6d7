/*
 * Adds no views, variables or state of its own; the component and root view pass to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_home_rank (see LayoutOnlyBinding). */
public class ItemHomeRankBinding extends LayoutOnlyBinding {

    public ItemHomeRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
