/*
 * Gives the video_item_home_for_your layout its own binding type, passing the component and
 * inflated root straight to LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds video_item_home_for_your (see LayoutOnlyBinding). */
public class VideoItemHomeForYourBinding extends LayoutOnlyBinding {

    public VideoItemHomeForYourBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
