/*
 * Adds no views, variables or state of its own; it passes the component and root view straight to
 * LayoutOnlyBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_download_chapter (see LayoutOnlyBinding). */
public class ItemDownloadChapterBinding extends LayoutOnlyBinding {

    public ItemDownloadChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
