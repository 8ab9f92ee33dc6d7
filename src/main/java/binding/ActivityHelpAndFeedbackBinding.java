/*
 * Gives activity_help_and_feedback its own binding type; its constructor hands the component and
 * root view to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_help_and_feedback (see LayoutOnlyBinding). */
public class ActivityHelpAndFeedbackBinding extends LayoutOnlyBinding {

    public ActivityHelpAndFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
