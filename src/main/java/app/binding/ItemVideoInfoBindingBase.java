/*
 * Holds a shelf row's nine views and the bound VideoInfo. The concrete subclass implements
 * setItem, and getItem reads the public mItem field it shares with that subclass. Every view is
 * set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.entity.VideoInfo;

/**
 * Base type for item_videoshelf_linear, one video row of the shelf list, exposing its views and a
 * bindable VideoInfo.
 */
public abstract class ItemVideoInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView chapterNum;

  @NonNull
  public final TextView finishTxt;

  @NonNull
  public final ImageView imgBookshelfVip;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final ImageView ivVideoHistoryMore;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFindMore;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the value last passed to setItem; it is null until one is set.
   */
  @Bindable
  public VideoInfo mItem;

  /**
   * Views come in by position: four ImageViews, three TextViews and two LinearLayouts. Swapping
   * two of one type, for example imgFind and imgSel, compiles but binds each field to the other's
   * view.
   */
  public ItemVideoInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterNum, TextView finishTxt, ImageView imgBookshelfVip, ImageView imgFind,
      ImageView imgSel, ImageView ivVideoHistoryMore, LinearLayout llData, LinearLayout llFindMore,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterNum = chapterNum;
    this.finishTxt = finishTxt;
    this.imgBookshelfVip = imgBookshelfVip;
    this.imgFind = imgFind;
    this.imgSel = imgSel;
    this.ivVideoHistoryMore = ivVideoHistoryMore;
    this.llData = llData;
    this.llFindMore = llFindMore;
    this.nameText = nameText;
  }

  /**
   * Accepts null; how the item reaches the views is up to the concrete subclass.
   */
  public abstract void setItem(@Nullable VideoInfo item);

  /**
   * Reads mItem directly, so a value written to the public field without setItem is returned as
   * well.
   */
  @Nullable
  public VideoInfo getItem() {
    return mItem;
  }
}
