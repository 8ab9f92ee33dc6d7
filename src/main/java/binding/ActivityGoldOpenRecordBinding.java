/*
 * Gives activity_gold_open_record its own binding type; its constructor hands the component and
 * root view to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_gold_open_record (see LayoutOnlyBinding). */
public class ActivityGoldOpenRecordBinding extends LayoutOnlyBinding {

    public ActivityGoldOpenRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
