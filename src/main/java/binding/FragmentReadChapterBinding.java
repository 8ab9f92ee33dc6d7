/*
 * Binds five views, found by id and cast by slot, plus two variables: a NovelInfo and a click
 * listener. Each setter stores its value, marks its own dirty bit and asks for a rebind.
 * executeBindings takes a snapshot of the flags and clears them, then updates only the views whose
 * own bit, or the full-rebind bit, is set. Only the setters write the variables, and they are read
 * only during that pass.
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
 * Binds fragment_read_chapter, the reader's catalogue sheet: the book name and back button above the
 * chapters/bookmarks tabs and pager. The detail shows the book name; the back listener goes to the
 * back button.
 */
public class FragmentReadChapterBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no entry here. The ids take slots 1 to 5, and the
        // constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvBookName, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    /**
     * Bit 0x1 is detailInfo and 0x2 is backClickListener; the starting -1 is replaced by 0x4 in
     * the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until setDetailInfo is called; while it is null, the book name is bound to null.
     */
    @Nullable
    private com.selrolia.play.entity.NovelInfo mDetailInfo;
    @Nullable
    private android.view.View.OnClickListener mBackClickListener;

    public FragmentReadChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * If no setter runs before the first pass, that pass binds tvBookName with null text and sets
     * a null click listener on ivBack.
     */
    public FragmentReadChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.tvBookName = (android.widget.TextView) bindings[3];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[4];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[5];
        // Clears the root's layout tag; setRootTag then links the view back to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4L means rebind everything; the lower bits mark changed variables.
                mDirtyFlags = 0x4L;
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
        // detailInfo and backClickListener have no binding id, so they are
        // set only through their setters.
        variableSet = false;
        return variableSet;
    }

    /**
     * Marks only bit 0x1, so the next pass rewrites the title but leaves ivBack's listener alone,
     * because 0x1 & 0x6 is 0.
     */
    public void setDetailInfo(@Nullable com.selrolia.play.entity.NovelInfo DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.selrolia.play.entity.NovelInfo getDetailInfo() {
        return mDetailInfo;
    }

    /**
     * Marks bit 0x2, which only the 0x6 mask in executeBindings tests.
     */
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs after this point sets its bit
            // again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released; a value set at this moment may be
        // bound now and again on its own queued pass.
        com.selrolia.play.entity.NovelInfo detailInfo = mDetailInfo;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        // 0x5 means detailInfo (0x1) or full rebind (0x4). Example: flags of 0x1 enter this block,
        // flags of 0x2 skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String detailInfoName = null;
            // A null detailInfo gives null text instead of a NullPointerException.
            if (detailInfo != null) {
                detailInfoName = detailInfo.getName();
            }
            text.TextBindingAdapter.setText(this.tvBookName, detailInfoName);
        }
        // 0x6 means backClickListener (0x2) or full rebind (0x4); a null listener is passed to
        // setOnClickListener as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(backClickListener);
        }
    }
}
