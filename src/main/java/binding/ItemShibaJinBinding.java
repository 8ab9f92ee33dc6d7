/*
 * Keeps one NovelInfo for a layout made of its root view alone: mapBindings gets one slot and no
 * id table, and no view is passed to the app.binding base. setNovel stores the value, ORs in dirty
 * bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings only clears the
 * flags, so no call here changes what the layout shows.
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
 * Binds item_shiba_jin. The novel is kept for whoever reads it back; the layout has no view that shows
 * a field of it.
 */
public class ItemShibaJinBinding extends app.binding.ItemShibaJinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has only its root, in slot 0, and no views with ids.
        sViewsWithIds = null;
    }
    /**
     * -1 has both 0x1 and 0x2 set, so the binding is pending from construction on.
     */
    public long mDirtyFlags = -1L;

    public ItemShibaJinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Only bindings[0], the root, is read; no child view is held.
     */
    public ItemShibaJinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // novel has no binding id, so it is
        // set only through its setter.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setNovel(@Nullable com.selrolia.play.entity.NovelInfo Novel) {
        // The field is written outside the lock; only the dirty flag is guarded.
        this.mNovel = Novel;
        synchronized(this) {
            // ORed so that 0x2 from invalidateAll is not lost: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed object exists, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is all a pass does, and it makes hasPendingBindings return false until the
        // next setNovel or invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view shows a field of novel, so there is nothing to write.
    }
}
