/*
 * Gives activity_read_end its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_read_end (see LayoutOnlyBinding). */
public class ActivityReadEndBinding extends LayoutOnlyBinding {

    public ActivityReadEndBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
