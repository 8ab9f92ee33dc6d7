/*
 * Holds the recommended row's grid and the bound VideoInfo; the concrete subclass implements
 * setItem, and getItem reads the public mItem field it shares with that subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolia.play.entity.VideoInfo;

/**
 * Base type for video_item_home_for_your_list, the recommended grid row of the home list, exposing
 * the grid and a bindable VideoInfo.
 */
public abstract class VideoItemHomeForYourListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the value last passed to setItem; it is null until one is set.
   */
  @Bindable
  public VideoInfo mItem;

  public VideoItemHomeForYourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null; the subclass decides what the item changes in the row.
   */
  public abstract void setItem(@Nullable VideoInfo item);

  /**
   * Returns mItem directly, including a value written to the public field without setItem.
   */
  @Nullable
  public VideoInfo getItem() {
    return mItem;
  }
}
