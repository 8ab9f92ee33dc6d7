/*
 * Holds one NovelInfo for a rank page layout; its image, layout and position text views are found
 * with mapBindings and passed to the app.binding base. setNovel stores the novel in mNovel, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * only consumes both bits, so setting the novel never changes a view.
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
 * Binds item_home_rank_page. The novel is kept for whoever reads it back; no view shows a field of it.
 */
public class ItemHomeRankPageBinding extends app.binding.ItemHomeRankPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 3, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankTopImage, 1);
        sViewsWithIds.put(R.id.rankOtherLayout, 2);
        sViewsWithIds.put(R.id.posText, 3);
    }
    /**
     * Starts at -1, so every bit, 0x1 and 0x2 included, reads as pending until executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeRankPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] must be the RelativeLayout for rankOtherLayout and bindings[3] the TextView for
     * posText, matching sViewsWithIds.
     */
    public ItemHomeRankPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // novel has no binding id, so it is
        // set only through its setter.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setNovel(@Nullable com.selrolia.play.entity.NovelInfo Novel) {
        this.mNovel = Novel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No notifyPropertyChanged is sent here, since the variable has no binding id to report.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The novel is not observed, so changes inside it never mark this binding dirty; setNovel
        // must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset is done under the lock. A setNovel racing with this pass either lands before
        // the reset or leaves 0x1 set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view shows a field of novel, so there is nothing to write.
    }
}
