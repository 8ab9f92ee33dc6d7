/*
 * Binds the home list layout to a VideoInfo item that the base class holds in mItem. The static
 * tables let mapBindings find the RecyclerView, and the constructor passes it to the base class. A
 * new item sets a dirty bit and asks for a rebind, and executeBindings only clears the flags
 * because no view reads the item. The flags are always read and written under the binding's own
 * lock, so a setter and a bind pass see one consistent value.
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
 * Binds video_item_home_for_your_list. The item only carries the list that HomeAdapter puts into the
 * grid, so no view shows a field of it.
 */
public class VideoItemHomeForYourListBinding extends app.binding.VideoItemHomeForYourListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The id takes slot 1, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public VideoItemHomeForYourListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VideoItemHomeForYourListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass through executeBindings.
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
            // Any set bit counts as pending, such as 0x1 from setItem or 0x2 from invalidateAll;
            // only executeBindings brings the flags back to 0.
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
            // Any other id leaves mItem unchanged and returns false, so a caller can tell that the
            // layout does not declare it; for example, setVariable(3, x) returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrolia.play.entity.VideoInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 full rebind from invalidateAll is kept; after
            // both calls the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells the binding's property observers that id 6 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed and no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view shows a field of item, so there is nothing to write.
    }
}
