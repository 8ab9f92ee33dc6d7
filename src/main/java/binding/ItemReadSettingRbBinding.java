/*
 * Adds no views, variables or state of its own; it hands the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_read_setting_rb (see LayoutOnlyBinding). */
public class ItemReadSettingRbBinding extends LayoutOnlyBinding {

    public ItemReadSettingRbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
