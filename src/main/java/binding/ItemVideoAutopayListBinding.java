/*
 * Has no variables or views of its own; construction, root tagging and the empty update methods
 * all come from LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_video_autopay_list (see LayoutOnlyBinding). */
public class ItemVideoAutopayListBinding extends LayoutOnlyBinding {

    public ItemVideoAutopayListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
