/*
 * Gives activity_download its own binding type; its constructor hands component and root view to
 * LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_download (see LayoutOnlyBinding). */
public class ActivityDownloadBinding extends LayoutOnlyBinding {

    public ActivityDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
