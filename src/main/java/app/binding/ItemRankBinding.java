/*
 * Holds a rank row's six views and the bound NovelInfo, each view set once in the constructor. The
 * concrete subclass implements setItem, and getItem reads the public mItem field that subclass
 * shares.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.entity.NovelInfo;

/**
 * Base type for item_rank, one row of a novel rank list, exposing its views and a bindable NovelInfo.
 */
public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final FrameLayout rankNumberLayout;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Holds the value last passed to setItem; it is null until one is set.
   */
  @Bindable
  public NovelInfo mItem;

  /**
   * Arguments are positional. ivRank and ivCover share a type, as do tvRank, tvName and tvValue,
   * so a swap compiles but binds the wrong view.
   */
  public ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, FrameLayout rankNumberLayout, TextView tvRank, ImageView ivCover,
      TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.rankNumberLayout = rankNumberLayout;
    this.tvRank = tvRank;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable NovelInfo item);

  /**
   * Not abstract: it reads the public mItem field, so a value written there directly is returned
   * too.
   */
  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
