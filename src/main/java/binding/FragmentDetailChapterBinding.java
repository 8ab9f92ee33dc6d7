/*
 * Forwards the binding component and inflated root unchanged to the LayoutOnlyBinding constructor,
 * adding no views, variables or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_detail_chapter (see LayoutOnlyBinding). */
public class FragmentDetailChapterBinding extends LayoutOnlyBinding {

    public FragmentDetailChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
