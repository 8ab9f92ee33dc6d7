/*
 * Shows one BookmarkInfo in a row. setItem, or setVariable with id 6, stores it in the inherited
 * mItem, sets bit 0x1L and schedules a pass. executeBindings then copies the title, content and
 * time into three TextViews through TextBindingAdapter. The views are cast from the mapBindings
 * slots and passed to the superclass constructor. Dirty bits are read and cleared together under
 * the lock, so a change made during a pass sets a fresh bit for the next one.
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
 * Binds item_bookmark and shows a BookmarkInfo.
 */
public class ItemBookmarkBinding extends app.binding.ItemBookmarkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 4, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x2L. setItem adds bit 0x1L.
     */
    public long mDirtyFlags = -1L;

    public ItemBookmarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 4 is passed on but never written by executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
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
            // A value of any other type throws ClassCastException here.
            setItem((com.selrolia.play.entity.BookmarkInfo) variable);
        }
        else {
            // Any other id leaves the item untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrolia.play.entity.BookmarkInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2L from invalidateAll, so both bits survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property id 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means bits set after this point wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolia.play.entity.BookmarkInfo item = mItem;
        // For example, after construction and setItem the flags are 0x2L | 0x1L = 0x3L, so the
        // mask matches and all three texts are set. With flags at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemTitle = null;
            java.lang.String itemContent = null;
            java.lang.String itemTime = null;
            // With a null item, the three texts are still set, each to null.
            if (item != null) {
                itemTitle = item.getTitle();
                itemContent = item.getContent();
                itemTime = item.getTime();
            }
            text.TextBindingAdapter.setText(this.tvTitle, itemTitle);
            text.TextBindingAdapter.setText(this.tvDesc, itemContent);
            text.TextBindingAdapter.setText(this.tvInfo, itemTime);
        }
    }
}
