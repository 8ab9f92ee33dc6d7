/*
 * Gives activity_video_search its own binding type; its constructor hands component and root view
 * to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_video_search (see LayoutOnlyBinding). */
public class ActivityVideoSearchBinding extends LayoutOnlyBinding {

    public ActivityVideoSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
