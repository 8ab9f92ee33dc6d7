/*
 * Gives activity_enter_book its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_enter_book (see LayoutOnlyBinding). */
public class ActivityEnterBookBinding extends LayoutOnlyBinding {

    public ActivityEnterBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
