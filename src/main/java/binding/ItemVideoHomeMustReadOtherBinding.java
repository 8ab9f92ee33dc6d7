/*
 * Inherits the parent's id map and casts unchanged, so its layout must give the cover and name
 * views the ids ivCover and tvName, or the inherited fields stay null.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_video_home_must_read_other, one video of the weekly picks grid. Its views and logic are
 * those of ItemVideoHomeForYourListOtherBinding.
 */
public class ItemVideoHomeMustReadOtherBinding extends ItemVideoHomeForYourListOtherBinding {

    public ItemVideoHomeMustReadOtherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
