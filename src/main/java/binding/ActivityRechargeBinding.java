/*
 * Gives activity_recharge its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_recharge (see LayoutOnlyBinding). */
public class ActivityRechargeBinding extends LayoutOnlyBinding {

    public ActivityRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
