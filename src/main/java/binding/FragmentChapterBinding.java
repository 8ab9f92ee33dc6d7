/*
 * Passes its constructor arguments straight to LayoutOnlyBinding; it declares no views, variables
 * or overridden methods.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_chapter (see LayoutOnlyBinding). */
public class FragmentChapterBinding extends LayoutOnlyBinding {

    public FragmentChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
