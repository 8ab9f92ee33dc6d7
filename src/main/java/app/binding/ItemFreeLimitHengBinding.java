/*
 * Keeps the free-limit row's title, more entry and strip as final non-null fields; callers set the
 * texts, the click and the strip's adapter themselves, since nothing here does.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for item_free_limit_heng, the free-limit row of the home list: a title with a "more"
 * entry over a horizontal strip.
 */
public abstract class ItemFreeLimitHengBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvTitle and tvMore share a type, so swapping them at the call site compiles but binds each
   * field to the other's view.
   */
  public ItemFreeLimitHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvMore, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.recyclerView = recyclerView;
  }
}
