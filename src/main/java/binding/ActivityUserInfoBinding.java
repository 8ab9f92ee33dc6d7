/*
 * Gives activity_user_info its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_user_info (see LayoutOnlyBinding). */
public class ActivityUserInfoBinding extends LayoutOnlyBinding {

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
