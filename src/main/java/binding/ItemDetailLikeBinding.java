/*
 * Gives item_detail_like its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_detail_like (see LayoutOnlyBinding). */
public class ItemDetailLikeBinding extends LayoutOnlyBinding {

    public ItemDetailLikeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
