/*
 * Hands the binding component and inflated root unchanged to LayoutOnlyBinding and adds no fields
 * or overridden methods.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_book_city (see LayoutOnlyBinding). */
public class FragmentBookCityBinding extends LayoutOnlyBinding {

    public FragmentBookCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
