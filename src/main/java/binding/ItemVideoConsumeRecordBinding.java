/*
 * Holds no state; the constructor hands both arguments to LayoutOnlyBinding, which links the root
 * view and never rebinds.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_video_consume_record (see LayoutOnlyBinding). */
public class ItemVideoConsumeRecordBinding extends LayoutOnlyBinding {

    public ItemVideoConsumeRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
