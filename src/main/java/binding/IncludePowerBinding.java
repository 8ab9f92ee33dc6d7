/*
 * Gives include_power a binding type of its own and passes all construction straight to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds include_power (see LayoutOnlyBinding). */
public class IncludePowerBinding extends LayoutOnlyBinding {

    public IncludePowerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
