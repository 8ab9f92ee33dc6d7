/*
 * Forwards the binding component and inflated root unchanged to the LayoutOnlyBinding constructor,
 * adding no views, variables or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_video_category (see LayoutOnlyBinding). */
public class FragmentVideoCategoryBinding extends LayoutOnlyBinding {

    public FragmentVideoCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
