/*
 * Gives item_bookshelf_linear its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_bookshelf_linear (see LayoutOnlyBinding). */
public class ItemBookshelfLinearBinding extends LayoutOnlyBinding {

    public ItemBookshelfLinearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
