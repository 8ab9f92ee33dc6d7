/*
 * Keeps the picks row's title and grid as final non-null fields; the title text and the grid's
 * adapter and layout manager are left to callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for item_video_home_must_read, the weekly picks row of the home list: a title over a grid.
 */
public abstract class ItemVideoHomeMustReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views after ViewDataBinding has taken the binding component, root and local
   * field count.
   */
  public ItemVideoHomeMustReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }
}
