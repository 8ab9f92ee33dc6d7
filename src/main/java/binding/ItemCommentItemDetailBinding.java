/*
 * Gives item_comment_item_detail its own binding type and passes all construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_comment_item_detail (see LayoutOnlyBinding). */
public class ItemCommentItemDetailBinding extends LayoutOnlyBinding {

    public ItemCommentItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
