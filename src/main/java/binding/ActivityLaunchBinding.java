/*
 * Gives activity_launch its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_launch (see LayoutOnlyBinding). */
public class ActivityLaunchBinding extends LayoutOnlyBinding {

    public ActivityLaunchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
