/*
 * Binds a VideoInfo item to a list row, sending the item's thumb to the cover image through an
 * image adapter and its name to nameText through a text adapter. The constructor maps the layout
 * into an 11-slot array, passes most views to the base class, keeps the root and cover itself, and
 * marks the binding dirty. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates the views outside
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.R;

public class ItemVideoInfoBinding extends ItemVideoInfoBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 2 hold the
        // root, cover and name views, which have no entry here, so the ids fill slots 3 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 3);
        sViewsWithIds.put(R.id.img_sel, 4);
        sViewsWithIds.put(R.id.img_bookshelf_vip, 5);
        sViewsWithIds.put(R.id.chapterNum, 6);
        sViewsWithIds.put(R.id.finish_txt, 7);
        sViewsWithIds.put(R.id.ivVideoHistoryMore, 8);
        sViewsWithIds.put(R.id.ll_find_more, 9);
        sViewsWithIds.put(R.id.img_find, 10);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2,
     * setItem adds 0x1, and executeBindings tests both bits through the mask 0x3.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView cover;

    public ItemVideoInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: three views with no id entry plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemVideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are bound even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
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
            // A value of another type throws ClassCastException; null clears the item.
            setItem((com.selrolia.play.entity.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setItem that arrives during binding sets
            // fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolia.play.entity.VideoInfo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemThumb = null;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so name and
        // thumb are read.
        if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            // read item != null
            boolean itemJavaLangObjectNull = (item) != (null);




            // For a null item, name and thumb stay null, and those nulls are passed to the
            // adapters below.
            if (itemJavaLangObjectNull) {
                // read item.name
                itemName = item.getName();
                // read item.thumb
                itemThumb = item.getThumb();
            }
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            image.ImageBindingAdapter.loadImage(cover, itemThumb);
            text.TextBindingAdapter.setText(this.nameText, itemName);
        }
    }

    @Override
    public void setItem(@Nullable com.selrolia.play.entity.VideoInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit that was set earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
