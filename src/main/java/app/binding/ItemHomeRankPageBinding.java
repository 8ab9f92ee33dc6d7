/*
 * Binds one page of a ranking list, built from the item_home_rank_page layout, to a NovelInfo held
 * in mNovel. The layout exposes a top image, a layout for the other ranks and a position text.
 * Inflation and binding go through ViewDataBinding with this layout resource, and the default
 * component is used when none is supplied. setNovel is abstract, so a subclass stores the novel
 * and updates the views, while getNovel returns the stored value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.R;
import com.selrolia.play.entity.NovelInfo;

public abstract class ItemHomeRankPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankTopImage;

  @NonNull
  public final RelativeLayout rankOtherLayout;

  @NonNull
  public final TextView posText;

  @Bindable
  public NovelInfo mNovel;

  public ItemHomeRankPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankTopImage, RelativeLayout rankOtherLayout, TextView posText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTopImage = rankTopImage;
    this.rankOtherLayout = rankOtherLayout;
    this.posText = posText;
  }

  /**
   * Implementations store the novel that fills this rank entry; null is accepted.
   */
  public abstract void setNovel(@Nullable NovelInfo novel);

  @Nullable
  public NovelInfo getNovel() {
    // Returns the last stored novel, or null before any setNovel call.
    return mNovel;
  }

  @NonNull
  public static ItemHomeRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent variant below, always with
    // item_home_rank_page.
    return ViewDataBinding.<ItemHomeRankPageBinding>inflateInternal(inflater, R.layout.item_home_rank_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRankPageBinding>inflateInternal(inflater, R.layout.item_home_rank_page, null, false, component);
  }

  public static ItemHomeRankPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRankPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type for the item_home_rank_page layout.
    return (ItemHomeRankPageBinding)bind(component, view, R.layout.item_home_rank_page);
  }
}
