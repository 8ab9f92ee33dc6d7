/*
 * Shows one VideoInfo in a grid cell: setItem stores it and sets a dirty bit, and the scheduled
 * executeBindings pass copies its name and thumbnail into the views and sets the root's click.
 * mDirtyFlags, guarded by the binding's lock, is the only state the setter and the pass share. The
 * constructor ends with invalidateAll, so one pass runs even if no item is ever set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.R;

/**
 * Binds item_video_home_for_your_list_other, one video of the recommended grid: its cover and name. A
 * tap opens the video.
 */
public class ItemVideoHomeForYourListOtherBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 2, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2; executeBindings zeroes
     * it, and setItem or invalidateAll set a bit again.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvName;
    @Nullable
    private com.selrolia.play.entity.VideoInfo mItem;

    public ItemVideoHomeForYourListOtherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of bindings is the root; a layout lacking one of the mapped ids leaves that slot
     * null, so the matching field is null.
     */
    public ItemVideoHomeForYourListOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[2];
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L means rebind everything; the lower bits mark changed variables.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the item variable
        if (6 == variableId) {
            setItem((com.selrolia.play.entity.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is set, so a pass that sees the bit also reads the new
     * item; setting null later clears both views and the click.
     */
    public void setItem(@Nullable com.selrolia.play.entity.VideoInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.selrolia.play.entity.VideoInfo getItem() {
        return mItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setItem arriving mid-pass sets
        // its bit afresh and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolia.play.entity.VideoInfo item = mItem;
        // Masks the item bit and the full-rebind bit: after setItem the flags are 0x1 and after
        // invalidateAll 0x2, and both give a nonzero result; with 0 the views stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemName = null;
            java.lang.String itemThumb = null;
            if (item != null) {
                itemName = item.getName();
                itemThumb = item.getThumb();
            }
            image.ImageBindingAdapter.loadImage(this.ivCover, itemThumb);
            text.TextBindingAdapter.setText(this.tvName, itemName);
            // A tap opens the bound video; with no item the row does nothing.
            if (item != null) {
                this.getRoot().setOnClickListener(item::goVideoDetail);
            } else {
                this.getRoot().setOnClickListener(null);
            }
        }
    }
}
