/*
 * Gives the video shelf screen typed references to 28 views. mapBindings finds each view through
 * the id table, and the second constructor casts it by slot number. The binding declares no
 * variables, so the dirty-flag methods record only that one pass is due. The constructor calls
 * invalidateAll, which sets the flag and asks for a rebind, and executeBindings later clears it
 * without changing any view. Callers read the public view fields directly.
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
 * Binds fragment_bookshelf_video, the video shelf: the normal and edit title bars, the notice strip, the
 * gift banner, the banner pager, the shelf list with its empty view, the recommended grid and the
 * edit bottom bar.
 */
public class FragmentBookshelfVideoBinding extends ViewDataBinding  {

    /**
     * Null because no included layouts are mapped; it is passed to mapBindings unchanged.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; one static table is shared by every
     * instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 28, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normalBar, 1);
        sViewsWithIds.put(R.id.homeButton, 2);
        sViewsWithIds.put(R.id.watchHistoryButton, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.giftButton, 5);
        sViewsWithIds.put(R.id.moreButton, 6);
        sViewsWithIds.put(R.id.moreAnchor, 7);
        sViewsWithIds.put(R.id.editBar, 8);
        sViewsWithIds.put(R.id.cancelSelectButton, 9);
        sViewsWithIds.put(R.id.closeEditButton, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.tipView, 12);
        sViewsWithIds.put(R.id.noticeLayout, 13);
        sViewsWithIds.put(R.id.flipper, 14);
        sViewsWithIds.put(R.id.giftBanner, 15);
        sViewsWithIds.put(R.id.giftBannerButton, 16);
        sViewsWithIds.put(R.id.bannerLayout, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.gridContainer, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.emptyView, 21);
        sViewsWithIds.put(R.id.recommendRecyclerView, 22);
        sViewsWithIds.put(R.id.recommendEmptyView, 23);
        sViewsWithIds.put(R.id.editBottomBar, 24);
        sViewsWithIds.put(R.id.selectAllButton, 25);
        sViewsWithIds.put(R.id.selectAllIcon, 26);
        sViewsWithIds.put(R.id.selectText, 27);
        // Example: the view that mapBindings finds with deleteButton's id lands in bindings[28]
        // and becomes the deleteButton field.
        sViewsWithIds.put(R.id.deleteButton, 28);
    }
    /**
     * A nonzero value means a pass is pending; it starts at -1, but the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Public and final: assigned once from bindings[1] and read directly by callers.
     */
    @NonNull
    public final android.widget.LinearLayout normalBar;
    @NonNull
    public final android.widget.ImageView homeButton;
    @NonNull
    public final android.widget.ImageView watchHistoryButton;
    @NonNull
    public final android.widget.ImageView searchButton;
    @NonNull
    public final android.widget.ImageView giftButton;
    @NonNull
    public final android.widget.ImageView moreButton;
    /**
     * Typed as a plain View, so any view class placed at this id passes the cast at slot 7.
     */
    @NonNull
    public final android.view.View moreAnchor;
    @NonNull
    public final android.widget.LinearLayout editBar;
    @NonNull
    public final android.widget.TextView cancelSelectButton;
    @NonNull
    public final android.widget.TextView closeEditButton;
    /**
     * The view at slot 11 must be a SmartRefreshLayout or a subclass of it, or the cast fails.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tipView;
    @NonNull
    public final android.widget.LinearLayout noticeLayout;
    /**
     * The app's own view types here and at slot 18 must match the classes used in the layout, or
     * the cast in the constructor fails.
     */
    @NonNull
    public final com.selrolia.play.util.view.TextFlipperView flipper;
    @NonNull
    public final android.widget.LinearLayout giftBanner;
    @NonNull
    public final android.widget.TextView giftBannerButton;
    @NonNull
    public final android.widget.FrameLayout bannerLayout;
    @NonNull
    public final com.selrolia.play.util.bannerViewpage.VideoBannerViewPager banner;
    @NonNull
    public final android.widget.FrameLayout gridContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendRecyclerView;
    @NonNull
    public final android.widget.TextView recommendEmptyView;
    @NonNull
    public final android.widget.LinearLayout editBottomBar;
    @NonNull
    public final android.widget.LinearLayout selectAllButton;
    @NonNull
    public final android.widget.ImageView selectAllIcon;
    @NonNull
    public final android.widget.TextView selectText;
    @NonNull
    public final android.widget.TextView deleteButton;

    /**
     * The slot count must be one more than the highest slot read: 28 + 1 = 29. A smaller count
     * makes the read of bindings[28] throw ArrayIndexOutOfBoundsException.
     */
    public FragmentBookshelfVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Reads bindings[1] through bindings[28] in slot order; index 0 is the root and is used only
     * to clear its tag.
     */
    public FragmentBookshelfVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.normalBar = (android.widget.LinearLayout) bindings[1];
        this.homeButton = (android.widget.ImageView) bindings[2];
        this.watchHistoryButton = (android.widget.ImageView) bindings[3];
        this.searchButton = (android.widget.ImageView) bindings[4];
        this.giftButton = (android.widget.ImageView) bindings[5];
        this.moreButton = (android.widget.ImageView) bindings[6];
        this.moreAnchor = (android.view.View) bindings[7];
        this.editBar = (android.widget.LinearLayout) bindings[8];
        this.cancelSelectButton = (android.widget.TextView) bindings[9];
        this.closeEditButton = (android.widget.TextView) bindings[10];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11];
        this.tipView = (android.widget.TextView) bindings[12];
        this.noticeLayout = (android.widget.LinearLayout) bindings[13];
        this.flipper = (com.selrolia.play.util.view.TextFlipperView) bindings[14];
        this.giftBanner = (android.widget.LinearLayout) bindings[15];
        this.giftBannerButton = (android.widget.TextView) bindings[16];
        this.bannerLayout = (android.widget.FrameLayout) bindings[17];
        this.banner = (com.selrolia.play.util.bannerViewpage.VideoBannerViewPager) bindings[18];
        this.gridContainer = (android.widget.FrameLayout) bindings[19];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.emptyView = (android.widget.LinearLayout) bindings[21];
        this.recommendRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.recommendEmptyView = (android.widget.TextView) bindings[23];
        this.editBottomBar = (android.widget.LinearLayout) bindings[24];
        this.selectAllButton = (android.widget.LinearLayout) bindings[25];
        this.selectAllIcon = (android.widget.ImageView) bindings[26];
        this.selectText = (android.widget.TextView) bindings[27];
        this.deleteButton = (android.widget.TextView) bindings[28];
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the first pass as due and asks for a rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-rebind bit instead of OR-ing, since no variable bits
                // exist.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is inherited from ViewDataBinding and schedules the pass that ends in
        // executeBindings.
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
        // No variable fields exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is updated, so whatever callers set on the fields
            // is left as it is.
            mDirtyFlags = 0;
        }
    }
}
