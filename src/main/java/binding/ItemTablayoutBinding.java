/*
 * Binds one TabInfo to a tab view made of an image view and a title text, both found by
 * mapBindings and kept as final fields. setTabInfo stores the value in mTabInfo, ORs in dirty bit
 * 0x1 and schedules a rebind. executeBindings then writes the tab's title to tvTitle through
 * TextBindingAdapter. Because TabInfo has no binding id, setTabInfo is the only way in.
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
 * Binds item_tablayout, the custom view of one main tab: the icon and the title of the TabInfo.
 */
public class ItemTablayoutBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 2, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    /**
     * -1 includes both bits, so the first executeBindings writes the title even before setTabInfo
     * is called; the title is null then.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Read only by executeBindings and getTabInfo; null is allowed and leads to a null title.
     */
    @Nullable
    private com.selrolia.play.entity.TabInfo mTabInfo;

    public ItemTablayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 must be an ImageView and slot 2 a TextView, matching R.id.imageview and R.id.tvTitle
     * in sViewsWithIds.
     */
    public ItemTablayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageview = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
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
        // tabInfo has no binding id, so it is
        // set only through its setter.
        variableSet = false;
        return variableSet;
    }

    /**
     * Takes effect on the next rebind pass, not at once: the title is written only when
     * executeBindings runs.
     */
    public void setTabInfo(@Nullable com.selrolia.play.entity.TabInfo TabInfo) {
        this.mTabInfo = TabInfo;
        synchronized(this) {
            // Set with OR so an earlier 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.selrolia.play.entity.TabInfo getTabInfo() {
        return mTabInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // TabInfo is not observed; a later change to its title needs another setTabInfo call
        // before it shows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a setTabInfo during the write raises
            // 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolia.play.entity.TabInfo tabInfo = mTabInfo;
        // True when the tab info changed (0x1) or everything was invalidated (0x2); with flags
        // 0x1, 0x1 & 0x3 gives 0x1 and the title is written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String tabInfoTitle = null;
            // A null TabInfo leaves the title null, which is still passed on to setText.
            if (tabInfo != null) {
                tabInfoTitle = tabInfo.getTitle();
            }
            text.TextBindingAdapter.setText(this.tvTitle, tabInfoTitle);
        }
    }
}
