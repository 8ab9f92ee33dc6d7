/*
 * Gives activity_login its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_login (see LayoutOnlyBinding). */
public class ActivityLoginBinding extends LayoutOnlyBinding {

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
