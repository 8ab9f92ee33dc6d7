/*
 * Gives activity_score its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_score (see LayoutOnlyBinding). */
public class ActivityScoreBinding extends LayoutOnlyBinding {

    public ActivityScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
