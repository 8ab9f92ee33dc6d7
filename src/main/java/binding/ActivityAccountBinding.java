/*
 * Gives activity_account its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_account (see LayoutOnlyBinding). */
public class ActivityAccountBinding extends LayoutOnlyBinding {

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
