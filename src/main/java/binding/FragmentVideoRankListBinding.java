/*
 * Gives typed references to three groups of views, each with a container, an image, a name text
 * and a must-read text, plus the RecyclerView below them. All are found by id and cast by slot.
 * There are no variables: the constructor's invalidateAll marks one pass, and executeBindings only
 * clears that mark, so nothing here writes to the views.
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
 * Binds fragment_video_rank_list: the three hot cards above the rank list.
 */
public class FragmentVideoRankListBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 13, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed here, not the names: the Two group takes 1 to 4, One takes
        // 5 to 8 and Three takes 9 to 12.
        sViewsWithIds.put(R.id.layoutHotTwo, 1);
        sViewsWithIds.put(R.id.ivHotTwo, 2);
        sViewsWithIds.put(R.id.tvHotTwoName, 3);
        sViewsWithIds.put(R.id.tvHotTwoMustRead, 4);
        sViewsWithIds.put(R.id.layoutHotOne, 5);
        sViewsWithIds.put(R.id.ivHotOne, 6);
        sViewsWithIds.put(R.id.tvHotOneName, 7);
        sViewsWithIds.put(R.id.tvHotOneMustRead, 8);
        sViewsWithIds.put(R.id.layoutHotThree, 9);
        sViewsWithIds.put(R.id.ivHotThree, 10);
        sViewsWithIds.put(R.id.tvHotThreeName, 11);
        sViewsWithIds.put(R.id.tvHotThreeMustRead, 12);
        sViewsWithIds.put(R.id.rvRankList, 13);
    }
    /**
     * Starts at -1; invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Public final fields, each set once in the constructor from its slot.
     */
    @NonNull
    public final android.widget.LinearLayout layoutHotTwo;
    @NonNull
    public final android.widget.ImageView ivHotTwo;
    @NonNull
    public final android.widget.TextView tvHotTwoName;
    @NonNull
    public final android.widget.TextView tvHotTwoMustRead;
    @NonNull
    public final android.widget.LinearLayout layoutHotOne;
    @NonNull
    public final android.widget.ImageView ivHotOne;
    @NonNull
    public final android.widget.TextView tvHotOneName;
    @NonNull
    public final android.widget.TextView tvHotOneMustRead;
    @NonNull
    public final android.widget.LinearLayout layoutHotThree;
    @NonNull
    public final android.widget.ImageView ivHotThree;
    @NonNull
    public final android.widget.TextView tvHotThreeName;
    @NonNull
    public final android.widget.TextView tvHotThreeMustRead;
    /**
     * Read from bindings[13], the highest slot; a count below 14 would make that read throw
     * ArrayIndexOutOfBoundsException.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRankList;

    public FragmentVideoRankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns fields by slot number. If two values in the id table were swapped without swapping
     * these casts, ivHotOne would get the view meant for ivHotTwo, or the cast would fail where
     * the types differ.
     */
    public FragmentVideoRankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutHotTwo = (android.widget.LinearLayout) bindings[1];
        this.ivHotTwo = (android.widget.ImageView) bindings[2];
        this.tvHotTwoName = (android.widget.TextView) bindings[3];
        this.tvHotTwoMustRead = (android.widget.TextView) bindings[4];
        this.layoutHotOne = (android.widget.LinearLayout) bindings[5];
        this.ivHotOne = (android.widget.ImageView) bindings[6];
        this.tvHotOneName = (android.widget.TextView) bindings[7];
        this.tvHotOneMustRead = (android.widget.TextView) bindings[8];
        this.layoutHotThree = (android.widget.LinearLayout) bindings[9];
        this.ivHotThree = (android.widget.ImageView) bindings[10];
        this.tvHotThreeName = (android.widget.TextView) bindings[11];
        this.tvHotThreeMustRead = (android.widget.TextView) bindings[12];
        this.rvRankList = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one full-rebind bit; there are no variable bits to preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing; every variable id is reported as set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; the views keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
}
