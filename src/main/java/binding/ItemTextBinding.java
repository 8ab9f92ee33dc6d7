/*
 * Shows one TextItem in a row of a text list. setItem stores it, sets dirty bit 0x1, notifies
 * property 6 and schedules a rebind. executeBindings then writes the text, applies the item's
 * colour resource and wires a click on the root view. The TextView is found by mapBindings and
 * kept as a final field, and setVariable also accepts the item under id 6.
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
 * Binds item_text, one entry of TextListDialog: the TextItem's text in its colour. A tap hands the item
 * to its listener.
 */
public class ItemTextBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The id takes slot 1, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 1);
    }
    /**
     * -1 covers both 0x1 and 0x2, so the first pass writes the row even with no item set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView tvText;
    @Nullable
    private com.selrolia.play.entity.TextItem mItem;

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Only slot 1 is cast; the root in slot 0 serves as the click target in executeBindings.
     */
    public ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvText = (android.widget.TextView) bindings[1];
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
            // A variable that is not a TextItem fails this cast; null is accepted and clears the
            // item.
            setItem((com.selrolia.play.entity.TextItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selrolia.play.entity.TextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a 0x2 from invalidateAll stays set alongside 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of property 6 before the row is rebound.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.selrolia.play.entity.TextItem getItem() {
        return mItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setItem that lands while the views are written sets
            // 0x1 again, and its own rebind follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolia.play.entity.TextItem item = mItem;
        // Runs when the item changed (0x1) or everything was invalidated (0x2); for example, flags
        // 0x2 give 0x2 & 0x3 = 0x2, so the row is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemText = null;
            // A null item leaves both values at these defaults, null text and colour 0.
            int itemColorRes = 0;
            if (item != null) {
                itemText = item.getText();
                itemColorRes = item.getColorRes();
            }
            text.TextBindingAdapter.setText(this.tvText, itemText);
            // 0 means no colour of its own: the layout's text colour stays.
            if (itemColorRes != 0) {
                // The resource id is resolved against the TextView's own context, so the colour
                // follows that context's theme and configuration.
                this.tvText.setTextColor(androidx.core.content.ContextCompat.getColor(this.tvText.getContext(), itemColorRes));
            }
            // A tap hands the item to its own listener.
            if (item != null && item.getListener() != null) {
                // Captured in a final local so the lambda keeps the item bound in this pass, even
                // if setItem later replaces mItem.
                final com.selrolia.play.entity.TextItem clicked = item;
                this.getRoot().setOnClickListener(v -> clicked.getListener().click(clicked));
            } else {
                // Clears any listener left by an earlier item, so a tap does nothing once the item
                // is null or has no listener.
                this.getRoot().setOnClickListener(null);
            }
        }
    }
}
