/*
 * Locates the seventeen rows of activity_setting by id once, at construction, and keeps them as
 * final fields for the settings screen to read and wire. The static table maps each id to a slot
 * in the array that mapBindings fills, and the second constructor casts each slot to its field
 * type. No variables or observed fields exist, so the data-binding cycle only toggles mDirtyFlags
 * between set and cleared.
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
 * Binds activity_setting: the rows of the settings page.
 */
public class ActivitySettingBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 17, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        // Adding a row means giving its id slot 18, raising the constructor's slot count to 19 and
        // adding the matching field and cast.
        sViewsWithIds.put(R.id.userInfoView, 1);
        sViewsWithIds.put(R.id.accountView, 2);
        sViewsWithIds.put(R.id.syncView, 3);
        sViewsWithIds.put(R.id.bookshelfView, 4);
        sViewsWithIds.put(R.id.languageView, 5);
        sViewsWithIds.put(R.id.clearCacheView, 6);
        sViewsWithIds.put(R.id.cacheSizeView, 7);
        sViewsWithIds.put(R.id.userAgreementView, 8);
        sViewsWithIds.put(R.id.privacyPolicyView, 9);
        sViewsWithIds.put(R.id.accountAgreementView, 10);
        sViewsWithIds.put(R.id.activityRulesView, 11);
        sViewsWithIds.put(R.id.ugcTermsView, 12);
        sViewsWithIds.put(R.id.childrenAgreementView, 13);
        sViewsWithIds.put(R.id.instructionsView, 14);
        sViewsWithIds.put(R.id.loginView, 15);
        sViewsWithIds.put(R.id.logoutView, 16);
        sViewsWithIds.put(R.id.deleteAccountView, 17);
    }
    /**
     * Holds -1 at start, 0x1 after invalidateAll and 0 after executeBindings; hasPendingBindings
     * tests it for non-zero.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView userInfoView;
    @NonNull
    public final android.widget.TextView accountView;
    @NonNull
    public final android.widget.TextView syncView;
    @NonNull
    public final android.widget.TextView bookshelfView;
    @NonNull
    public final android.widget.TextView languageView;
    /**
     * clearCacheView and deleteAccountView are LinearLayouts, not TextViews, so their casts at
     * slots 6 and 17 differ from the rest.
     */
    @NonNull
    public final android.widget.LinearLayout clearCacheView;
    @NonNull
    public final android.widget.TextView cacheSizeView;
    @NonNull
    public final android.widget.TextView userAgreementView;
    @NonNull
    public final android.widget.TextView privacyPolicyView;
    @NonNull
    public final android.widget.TextView accountAgreementView;
    @NonNull
    public final android.widget.TextView activityRulesView;
    @NonNull
    public final android.widget.TextView ugcTermsView;
    @NonNull
    public final android.widget.TextView childrenAgreementView;
    @NonNull
    public final android.widget.TextView instructionsView;
    @NonNull
    public final android.widget.TextView loginView;
    @NonNull
    public final android.widget.TextView logoutView;
    @NonNull
    public final android.widget.LinearLayout deleteAccountView;

    /**
     * Example: the view with R.id.languageView lands in slot 5 and becomes languageView through
     * the cast of bindings[5].
     */
    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells ViewDataBinding to reserve no field listeners.
        super(bindingComponent, root, 0);
        this.userInfoView = (android.widget.TextView) bindings[1];
        this.accountView = (android.widget.TextView) bindings[2];
        this.syncView = (android.widget.TextView) bindings[3];
        this.bookshelfView = (android.widget.TextView) bindings[4];
        this.languageView = (android.widget.TextView) bindings[5];
        this.clearCacheView = (android.widget.LinearLayout) bindings[6];
        this.cacheSizeView = (android.widget.TextView) bindings[7];
        this.userAgreementView = (android.widget.TextView) bindings[8];
        this.privacyPolicyView = (android.widget.TextView) bindings[9];
        this.accountAgreementView = (android.widget.TextView) bindings[10];
        this.activityRulesView = (android.widget.TextView) bindings[11];
        this.ugcTermsView = (android.widget.TextView) bindings[12];
        this.childrenAgreementView = (android.widget.TextView) bindings[13];
        this.instructionsView = (android.widget.TextView) bindings[14];
        this.loginView = (android.widget.TextView) bindings[15];
        this.logoutView = (android.widget.TextView) bindings[16];
        // If the layout's view at this id were a TextView instead, this cast would throw
        // ClassCastException during construction.
        this.deleteAccountView = (android.widget.LinearLayout) bindings[17];
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, whose executeBindings then just
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the monitor is released before the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same monitor as the writers keeps the flag value consistent across
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id even though the binding stores none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass; the views keep whatever state the screen
        // code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
