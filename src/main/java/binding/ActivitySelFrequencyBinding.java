/*
 * Gives activity_sel_frequency its own binding type; its constructor hands component and root view
 * to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_sel_frequency (see LayoutOnlyBinding). */
public class ActivitySelFrequencyBinding extends LayoutOnlyBinding {

    public ActivitySelFrequencyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
