/*
 * Gives item_comment its own binding type and passes construction straight to LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_comment (see LayoutOnlyBinding). */
public class ItemCommentBinding extends LayoutOnlyBinding {

    public ItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
