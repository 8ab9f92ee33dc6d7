/*
 * Gives item_bookshelf_grid its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_bookshelf_grid (see LayoutOnlyBinding). */
public class ItemBookshelfGridBinding extends LayoutOnlyBinding {

    public ItemBookshelfGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
