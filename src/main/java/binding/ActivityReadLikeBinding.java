/*
 * Gives activity_read_like its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_read_like (see LayoutOnlyBinding). */
public class ActivityReadLikeBinding extends LayoutOnlyBinding {

    public ActivityReadLikeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
