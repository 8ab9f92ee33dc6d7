/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it declares no views,
 * variables or overridden methods of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_powerful_series (see LayoutOnlyBinding). */
public class FragmentPowerfulSeriesBinding extends LayoutOnlyBinding {

    public FragmentPowerfulSeriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
