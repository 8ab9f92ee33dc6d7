/*
 * Gives item_author_book_list its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_author_book_list (see LayoutOnlyBinding). */
public class ItemAuthorBookListBinding extends LayoutOnlyBinding {

    public ItemAuthorBookListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
