/*
 * Gives activity_vip_open_record its own binding type; its constructor hands the component and
 * root view to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_vip_open_record (see LayoutOnlyBinding). */
public class ActivityVipOpenRecordBinding extends LayoutOnlyBinding {

    public ActivityVipOpenRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
