/*
 * Gives activity_author its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_author (see LayoutOnlyBinding). */
public class ActivityAuthorBinding extends LayoutOnlyBinding {

    public ActivityAuthorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
