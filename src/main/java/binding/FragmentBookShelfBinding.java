/*
 * Forwards its two constructor arguments unchanged to LayoutOnlyBinding; it has no views,
 * variables or overrides of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_book_shelf (see LayoutOnlyBinding). */
public class FragmentBookShelfBinding extends LayoutOnlyBinding {

    public FragmentBookShelfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
