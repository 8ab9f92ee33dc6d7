/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding, adding no
 * views, variables or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_category (see LayoutOnlyBinding). */
public class FragmentCategoryBinding extends LayoutOnlyBinding {

    public FragmentCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
