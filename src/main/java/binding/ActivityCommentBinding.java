/*
 * Gives activity_comment its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_comment (see LayoutOnlyBinding). */
public class ActivityCommentBinding extends LayoutOnlyBinding {

    public ActivityCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
