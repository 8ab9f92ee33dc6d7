/*
 * Gives activity_rank its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_rank (see LayoutOnlyBinding). */
public class ActivityRankBinding extends LayoutOnlyBinding {

    public ActivityRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
