/*
 * Gives item_consume_record its own binding type and passes construction unchanged to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_consume_record (see LayoutOnlyBinding). */
public class ItemConsumeRecordBinding extends LayoutOnlyBinding {

    public ItemConsumeRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
