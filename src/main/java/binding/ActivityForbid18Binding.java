/*
 * Gives activity_forbid18 its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_forbid18 (see LayoutOnlyBinding). */
public class ActivityForbid18Binding extends LayoutOnlyBinding {

    public ActivityForbid18Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
