/*
 * Gives item_category_page its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_category_page (see LayoutOnlyBinding). */
public class ItemCategoryPageBinding extends LayoutOnlyBinding {

    public ItemCategoryPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
