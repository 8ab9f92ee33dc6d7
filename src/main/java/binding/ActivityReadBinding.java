/*
 * Gives activity_read its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_read (see LayoutOnlyBinding). */
public class ActivityReadBinding extends LayoutOnlyBinding {

    public ActivityReadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
