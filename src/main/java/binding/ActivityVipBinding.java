/*
 * Locates the eighteen views of activity_vip by id and passes them, in slot order, to the
 * app.binding.ActivityVipBinding constructor, keeping no view fields of its own. The static table
 * fixes each id's slot, the first constructor sizes the array from that table, and this class adds
 * only the rebind cycle, which with no variables just sets, tests and clears mDirtyFlags.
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
 * Binds activity_vip.
 */
public class ActivityVipBinding extends app.binding.ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 18, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        // To add a view, give its id slot 19, raise the slot count to 20 and add its cast at the
        // matching position of the parent call and parameters.
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.vipBadge, 3);
        sViewsWithIds.put(R.id.vipValidity, 4);
        sViewsWithIds.put(R.id.svipValidity, 5);
        sViewsWithIds.put(R.id.openRecordButton, 6);
        sViewsWithIds.put(R.id.goodsList, 7);
        sViewsWithIds.put(R.id.rightsList, 8);
        sViewsWithIds.put(R.id.payChannelList, 9);
        sViewsWithIds.put(R.id.googlePayItem, 10);
        sViewsWithIds.put(R.id.googlePayIcon, 11);
        sViewsWithIds.put(R.id.paypalItem, 12);
        sViewsWithIds.put(R.id.paypalIcon, 13);
        sViewsWithIds.put(R.id.lianLianItem, 14);
        sViewsWithIds.put(R.id.lianLianIcon, 15);
        sViewsWithIds.put(R.id.agreementText, 16);
        sViewsWithIds.put(R.id.paymentAmount, 17);
        sViewsWithIds.put(R.id.pay, 18);
    }
    /**
     * Set to -1 so the binding reads as pending before the constructor's invalidateAll narrows it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: bindings[1] goes to the parent's first view parameter and
        // bindings[18] to its last. Slots 16, 17 and 18 are all TextViews, so swapping two of them
        // would still compile while handing the parent the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind; the first executeBindings then clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so every change is ignored and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; the views passed to the parent are never touched
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
