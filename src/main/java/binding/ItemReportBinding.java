/*
 * Adds no views, variables or state of its own; the component and root view go to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_report (see LayoutOnlyBinding). */
public class ItemReportBinding extends LayoutOnlyBinding {

    public ItemReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
