/*
 * Gives item_chapter its own binding type and passes construction straight to LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_chapter (see LayoutOnlyBinding). */
public class ItemChapterBinding extends LayoutOnlyBinding {

    public ItemChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
