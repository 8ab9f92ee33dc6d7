/*
 * Gives activity_video_main its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_video_main (see LayoutOnlyBinding). */
public class ActivityVideoMainBinding extends LayoutOnlyBinding {

    public ActivityVideoMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
