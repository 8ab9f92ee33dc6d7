/*
 * Holds the bookmark row's four views and the bound BookmarkInfo; the concrete subclass implements
 * setItem, while getItem reads the shared public mItem field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.entity.BookmarkInfo;

/**
 * Base type for item_bookmark, one bookmark row, exposing its views and a bindable BookmarkInfo.
 */
public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View divider;

  /**
   * Holds the value last passed to setItem; it is null until one is set.
   */
  @Bindable
  public BookmarkInfo mItem;

  public ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvDesc, TextView tvInfo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.divider = divider;
  }

  /**
   * Abstract, so the concrete subclass decides how the item reaches the views; null is accepted.
   */
  public abstract void setItem(@Nullable BookmarkInfo item);

  /**
   * Reads the public mItem field directly, so it returns whatever was last written there, even by
   * code that bypasses setItem.
   */
  @Nullable
  public BookmarkInfo getItem() {
    return mItem;
  }
}
