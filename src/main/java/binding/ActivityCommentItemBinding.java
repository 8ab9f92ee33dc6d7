/*
 * Gives activity_comment_item its own binding type; its constructor hands component and root view
 * to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_comment_item (see LayoutOnlyBinding). */
public class ActivityCommentItemBinding extends LayoutOnlyBinding {

    public ActivityCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
