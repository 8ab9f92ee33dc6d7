/*
 * Gives video_item_powerful_list its own binding type, passing the component and root unchanged to
 * LayoutOnlyBinding's constructor.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds video_item_powerful_list (see LayoutOnlyBinding). */
public class VideoItemPowerfulListBinding extends LayoutOnlyBinding {

    public VideoItemPowerfulListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
