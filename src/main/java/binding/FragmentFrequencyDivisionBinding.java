/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it declares no views,
 * variables or overridden methods of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_frequency_division (see LayoutOnlyBinding). */
public class FragmentFrequencyDivisionBinding extends LayoutOnlyBinding {

    public FragmentFrequencyDivisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
