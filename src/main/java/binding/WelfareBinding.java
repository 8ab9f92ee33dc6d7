/*
 * Holds the welfare page views that code reaches by field: the coin balance text, the newbie task
 * container with its list, and the daily task list. A subclass finds the views and passes them in.
 * The constructor forwards the component, root and local field count to ViewDataBinding and stores
 * the views.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for fragment_welfare, the welfare page: the coin balance, the newbie task section and
 * the daily task list.
 */
public abstract class WelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinsText;

  @NonNull
  public final LinearLayout newbieTaskLayout;

  @NonNull
  public final RecyclerView newbieTaskList;

  @NonNull
  public final RecyclerView dayTaskList;

  public WelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinsText, LinearLayout newbieTaskLayout, RecyclerView newbieTaskList,
      RecyclerView dayTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsText = coinsText;
    this.newbieTaskLayout = newbieTaskLayout;
    this.newbieTaskList = newbieTaskList;
    this.dayTaskList = dayTaskList;
  }
}
