/*
 * Gives video_item_hot_search its own binding type; all the binding work is done by
 * LayoutOnlyBinding's constructor.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds video_item_hot_search (see LayoutOnlyBinding). */
public class VideoItemHotSearchBinding extends LayoutOnlyBinding {

    public VideoItemHotSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
