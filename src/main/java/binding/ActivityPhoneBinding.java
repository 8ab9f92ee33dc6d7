/*
 * Gives activity_phone its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_phone (see LayoutOnlyBinding). */
public class ActivityPhoneBinding extends LayoutOnlyBinding {

    public ActivityPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
