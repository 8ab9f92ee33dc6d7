/*
 * Gives activity_auto_pay_manager its own binding type; its constructor hands the component and
 * root view to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_auto_pay_manager (see LayoutOnlyBinding). */
public class ActivityAutoPayManagerBinding extends LayoutOnlyBinding {

    public ActivityAutoPayManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
