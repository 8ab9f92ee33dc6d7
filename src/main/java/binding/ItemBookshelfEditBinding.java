/*
 * Gives item_bookshelf_edit its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_bookshelf_edit (see LayoutOnlyBinding). */
public class ItemBookshelfEditBinding extends LayoutOnlyBinding {

    public ItemBookshelfEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
