/*
 * Holds direct references to the nine id-tagged views of the recommend screen, so callers can
 * reach them without looking them up. The one-argument constructor has mapBindings collect the
 * views into an array of slots. The second constructor casts each slot into its final field and
 * then marks everything dirty. The layout has no variables, so the dirty flag only records whether
 * a bind pass is due, and executeBindings writes to no view.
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
 * Binds fragment_video_recommend: the banner and the shortcut tabs in the collapsing header, and the
 * pull-to-refresh home list with its empty view.
 */
public class FragmentVideoRecommendBinding extends ViewDataBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 9, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.bannerView, 2);
        sViewsWithIds.put(R.id.homeTab, 3);
        sViewsWithIds.put(R.id.rankTab, 4);
        sViewsWithIds.put(R.id.welfareTab, 5);
        sViewsWithIds.put(R.id.categoryTab, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1L, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.youth.banner.Banner bannerView;
    @NonNull
    public final android.widget.TextView homeTab;
    @NonNull
    public final android.widget.TextView rankTab;
    @NonNull
    public final android.widget.TextView welfareTab;
    @NonNull
    public final android.widget.TextView categoryTab;
    @NonNull
    public final com.android.baselib.ui.widget.refresh.BaseRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyView;

    /**
     * mapBindings walks the tree from root and stores each view whose id is in sViewsWithIds at
     * that id's slot. The count passed must be one more than the highest slot, or a slot would
     * fall outside the array.
     */
    public FragmentVideoRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 tells the base class there are no observable fields to watch, so onFieldChange is
     * never given one.
     */
    public FragmentVideoRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.bannerView = (com.youth.banner.Banner) bindings[2];
        this.homeTab = (android.widget.TextView) bindings[3];
        this.rankTab = (android.widget.TextView) bindings[4];
        this.welfareTab = (android.widget.TextView) bindings[5];
        this.categoryTab = (android.widget.TextView) bindings[6];
        this.refreshLayout = (com.android.baselib.ui.widget.refresh.BaseRefreshLayout) bindings[7];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.emptyView = (android.widget.TextView) bindings[9];
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Only executeBindings clears the flag here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so nothing is stored and true is returned for any id.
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
            // Clearing the flags is the whole pass, because no view takes its value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
