/*
 * Hands the binding component and root unchanged to LayoutOnlyBinding and adds no fields or
 * overrides of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_consume_list (see LayoutOnlyBinding). */
public class FragmentConsumeListBinding extends LayoutOnlyBinding {

    public FragmentConsumeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
