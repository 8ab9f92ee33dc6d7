/*
 * Locates the views of the mine screen layout, which declares no variables, so the class only maps
 * views and keeps the usual dirty-flag bookkeeping. The constructor maps 39 slots, passes 38 of
 * them to the base class in a fixed argument order, keeps the scroll root itself and requests a
 * first rebind. With nothing to bind, executeBindings only clears the flags. After that single
 * pass, hasPendingBindings reports false until invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.R;

public class MineFragmentBinding extends MineFragmentBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, which has no entry here, so the ids fill slots 1 to 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.userImage, 2);
        sViewsWithIds.put(R.id.fm_msg_layout, 3);
        sViewsWithIds.put(R.id.fm_msg_dot, 4);
        sViewsWithIds.put(R.id.mineAccountBack, 5);
        sViewsWithIds.put(R.id.mineAccountVip, 6);
        sViewsWithIds.put(R.id.loginText, 7);
        sViewsWithIds.put(R.id.vipIcon, 8);
        sViewsWithIds.put(R.id.loginText2, 9);
        sViewsWithIds.put(R.id.balance, 10);
        sViewsWithIds.put(R.id.mineUserEdit, 11);
        sViewsWithIds.put(R.id.mineTopRightImage, 12);
        sViewsWithIds.put(R.id.mineAccountIcon, 13);
        sViewsWithIds.put(R.id.mineAccountText, 14);
        sViewsWithIds.put(R.id.mineVipIcon, 15);
        sViewsWithIds.put(R.id.mineVipText, 16);
        sViewsWithIds.put(R.id.vipTime, 17);
        sViewsWithIds.put(R.id.mineBanner, 18);
        sViewsWithIds.put(R.id.mineContributeBack, 19);
        sViewsWithIds.put(R.id.mineContributeTitle, 20);
        sViewsWithIds.put(R.id.ll_author_btn, 21);
        sViewsWithIds.put(R.id.update, 22);
        sViewsWithIds.put(R.id.contributeNew, 23);
        sViewsWithIds.put(R.id.management, 24);
        sViewsWithIds.put(R.id.column, 25);
        sViewsWithIds.put(R.id.minePlayLayout, 26);
        sViewsWithIds.put(R.id.toQianDao, 27);
        sViewsWithIds.put(R.id.llAutoPay, 28);
        sViewsWithIds.put(R.id.llHistory, 29);
        sViewsWithIds.put(R.id.view_download, 30);
        sViewsWithIds.put(R.id.downloadLayout, 31);
        sViewsWithIds.put(R.id.preference, 32);
        sViewsWithIds.put(R.id.myComment, 33);
        sViewsWithIds.put(R.id.mineBottomLayout, 34);
        sViewsWithIds.put(R.id.register_author, 35);
        sViewsWithIds.put(R.id.customer, 36);
        sViewsWithIds.put(R.id.llHelpAndFeedback, 37);
        sViewsWithIds.put(R.id.mineSetting, 38);
    }
    /**
     * -1L has every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root at slot 0 plus the 38 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 10 comes first and slot 1 second. Each cast must match the view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (com.android.baselib.ui.widget.conner.TipView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Links this binding to its root view before the first rebind is requested.
        setRootTag(root);
        // Sets a dirty bit and schedules a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable exists to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored; the result is true for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags under the lock is the only
            // effect, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
