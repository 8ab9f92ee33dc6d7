/*
 * Gives code a typed, non-null handle to each view of the VIP page that it works on. The
 * constructor receives every view from the concrete subclass and stores it in a final field, and
 * callers then work through these fields. Nothing here sets text, adapters or listeners, so the
 * three lists and the pay bar are filled and wired by the code holding the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for activity_vip, the VIP page: the user card, the goods, the rights, the payment
 * channels, the agreement text and the pay bar.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final TextView vipValidity;

  @NonNull
  public final TextView svipValidity;

  @NonNull
  public final TextView openRecordButton;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView rightsList;

  @NonNull
  public final RecyclerView payChannelList;

  /**
   * Each channel has its row and its icon as separate fields, so a caller can reach the whole row
   * and the icon inside it independently.
   */
  @NonNull
  public final LinearLayout googlePayItem;

  @NonNull
  public final ImageView googlePayIcon;

  @NonNull
  public final LinearLayout paypalItem;

  @NonNull
  public final ImageView paypalIcon;

  @NonNull
  public final LinearLayout lianLianItem;

  @NonNull
  public final ImageView lianLianIcon;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView pay;

  /**
   * Views arrive by position, and several share a type: five ImageViews and seven TextViews.
   * Passing two of one type in swapped order, for example userImage and vipBadge, still compiles
   * but binds each field to the other's view. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userImage, TextView userName, ImageView vipBadge, TextView vipValidity,
      TextView svipValidity, TextView openRecordButton, RecyclerView goodsList,
      RecyclerView rightsList, RecyclerView payChannelList, LinearLayout googlePayItem,
      ImageView googlePayIcon, LinearLayout paypalItem, ImageView paypalIcon,
      LinearLayout lianLianItem, ImageView lianLianIcon, TextView agreementText,
      TextView paymentAmount, TextView pay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.userName = userName;
    this.vipBadge = vipBadge;
    this.vipValidity = vipValidity;
    this.svipValidity = svipValidity;
    this.openRecordButton = openRecordButton;
    this.goodsList = goodsList;
    this.rightsList = rightsList;
    this.payChannelList = payChannelList;
    this.googlePayItem = googlePayItem;
    this.googlePayIcon = googlePayIcon;
    this.paypalItem = paypalItem;
    this.paypalIcon = paypalIcon;
    this.lianLianItem = lianLianItem;
    this.lianLianIcon = lianLianIcon;
    this.agreementText = agreementText;
    this.paymentAmount = paymentAmount;
    this.pay = pay;
  }
}
