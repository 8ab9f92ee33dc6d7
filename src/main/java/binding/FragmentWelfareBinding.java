/*
 * Collects the four id-tagged views of the welfare screen and hands them to the WelfareBinding
 * constructor in slot order. The layout declares no variables. After construction the dirty flag
 * only records whether a bind pass is due, and executeBindings clears it without touching any
 * view.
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
 * Binds fragment_welfare: the coin balance, the newbie task section and the daily task list. The
 * sign-in views are found by id by the fragment.
 */
public class FragmentWelfareBinding extends WelfareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 4, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coinsText, 1);
        sViewsWithIds.put(R.id.newbieTaskLayout, 2);
        sViewsWithIds.put(R.id.newbieTaskList, 3);
        sViewsWithIds.put(R.id.dayTaskList, 4);
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x1L.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings puts root in slot 0 and the views whose ids are mapped above in slots 1 to 4.
     */
    public FragmentWelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentWelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id, although no variable exists to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
