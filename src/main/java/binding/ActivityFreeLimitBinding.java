/*
 * Gives activity_free_limit its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_free_limit (see LayoutOnlyBinding). */
public class ActivityFreeLimitBinding extends LayoutOnlyBinding {

    public ActivityFreeLimitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
