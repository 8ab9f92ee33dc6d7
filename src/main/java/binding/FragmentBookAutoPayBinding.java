/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it declares no views,
 * variables or overrides of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_book_auto_pay (see LayoutOnlyBinding). */
public class FragmentBookAutoPayBinding extends LayoutOnlyBinding {

    public FragmentBookAutoPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
