/*
 * Gives activity_read_history its own binding type; its constructor hands component and root view
 * to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_read_history (see LayoutOnlyBinding). */
public class ActivityReadHistoryBinding extends LayoutOnlyBinding {

    public ActivityReadHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
