/*
 * Gives activity_my_comment its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_my_comment (see LayoutOnlyBinding). */
public class ActivityMyCommentBinding extends LayoutOnlyBinding {

    public ActivityMyCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
