/*
 * Adds no views, variables or state of its own; it hands the component and root view to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_task_record (see LayoutOnlyBinding). */
public class ItemTaskRecordBinding extends LayoutOnlyBinding {

    public ItemTaskRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
