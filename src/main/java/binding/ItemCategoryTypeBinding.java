/*
 * Gives item_category_type its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_category_type (see LayoutOnlyBinding). */
public class ItemCategoryTypeBinding extends LayoutOnlyBinding {

    public ItemCategoryTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
