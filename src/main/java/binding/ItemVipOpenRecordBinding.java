/*
 * Only forwards to LayoutOnlyBinding; the layout's root is linked to the binding and no pass ever
 * updates a view.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_vip_open_record (see LayoutOnlyBinding). */
public class ItemVipOpenRecordBinding extends LayoutOnlyBinding {

    public ItemVipOpenRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
