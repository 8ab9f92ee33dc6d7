/*
 * Gives activity_sel_gender its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_sel_gender (see LayoutOnlyBinding). */
public class ActivitySelGenderBinding extends LayoutOnlyBinding {

    public ActivitySelGenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
