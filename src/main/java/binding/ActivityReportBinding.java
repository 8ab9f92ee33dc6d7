/*
 * Gives activity_report its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_report (see LayoutOnlyBinding). */
public class ActivityReportBinding extends LayoutOnlyBinding {

    public ActivityReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
