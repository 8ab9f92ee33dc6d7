/*
 * Gives activity_fab_ping_lun its own binding type; its constructor hands component and root view
 * to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_fab_ping_lun (see LayoutOnlyBinding). */
public class ActivityFabPingLunBinding extends LayoutOnlyBinding {

    public ActivityFabPingLunBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
