/*
 * Gives item_comment_item its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_comment_item (see LayoutOnlyBinding). */
public class ItemCommentItemBinding extends LayoutOnlyBinding {

    public ItemCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
