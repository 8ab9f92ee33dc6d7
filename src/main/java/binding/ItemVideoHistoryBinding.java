/*
 * Adds nothing to LayoutOnlyBinding: the root is linked once, and any variable set here is
 * accepted and dropped.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_video_history (see LayoutOnlyBinding). */
public class ItemVideoHistoryBinding extends LayoutOnlyBinding {

    public ItemVideoHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
