/*
 * Forwards the binding component and inflated root to LayoutOnlyBinding unchanged, adding no
 * views, variables or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_send_comment (see LayoutOnlyBinding). */
public class FragmentSendCommentBinding extends LayoutOnlyBinding {

    public FragmentSendCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
