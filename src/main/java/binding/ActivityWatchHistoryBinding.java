/*
 * Locates the ten views of activity_watch_history by id at construction and keeps them as final
 * fields for the history screen to drive. The static table assigns each id a slot in the array
 * mapBindings fills, and the second constructor casts each slot to its field type. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags.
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
 * Binds activity_watch_history: the title bar with the edit switch, the refreshable list, the empty
 * view and the edit bar.
 */
public class ActivityWatchHistoryBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 10, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.recyclerView maps to 4, so mapBindings stores the RecyclerView in
        // bindings[4] and the constructor casts that slot.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvEdit, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.llEdit, 6);
        sViewsWithIds.put(R.id.llSelectAll, 7);
        sViewsWithIds.put(R.id.ivSelectAll, 8);
        sViewsWithIds.put(R.id.tvSelectAll, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
    }
    /**
     * Starts at -1 so the binding is pending before invalidateAll; any non-zero value makes
     * hasPendingBindings true.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvEdit;
    /**
     * The view at R.id.refreshLayout must be a SmartRefreshLayout or a subclass for the
     * constructor's cast to succeed.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.LinearLayout llEdit;
    @NonNull
    public final android.widget.LinearLayout llSelectAll;
    @NonNull
    public final android.widget.ImageView ivSelectAll;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    @NonNull
    public final android.widget.TextView tvDelete;

    public ActivityWatchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityWatchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvEdit = (android.widget.TextView) bindings[2];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        // emptyView and llEdit are LinearLayouts; changing either to another view type in the
        // layout makes its cast throw ClassCastException.
        this.emptyView = (android.widget.LinearLayout) bindings[5];
        this.llEdit = (android.widget.LinearLayout) bindings[6];
        this.llSelectAll = (android.widget.LinearLayout) bindings[7];
        this.ivSelectAll = (android.widget.ImageView) bindings[8];
        this.tvSelectAll = (android.widget.TextView) bindings[9];
        this.tvDelete = (android.widget.TextView) bindings[10];
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released, so the monitor is not held during the request.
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
        // Reports any variable id as set, though nothing is stored.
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
            // Clearing the flag is all the pass does; no view state changes here.
            mDirtyFlags = 0;
        }
    }
}
