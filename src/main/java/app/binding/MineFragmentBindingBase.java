/*
 * Gives the mine page's code one final, non-null handle per view it touches. The constructor takes
 * the views from the concrete subclass and stores each once, and callers then work on them through
 * these fields. Nothing here reads or writes view state, so all of the page's behaviour lives in
 * the code holding this binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.TipView;

/**
 * Base type for fragment_mine, the "mine" page: the user header, the account, VIP and author
 * entries, the banner and the list of entries below. The fields are named after what each view is
 * for; the constructor takes them in the order MineFragmentBinding passes them.
 */
public abstract class MineFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView coinText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView authorHome;

  @NonNull
  public final TextView addBook;

  @NonNull
  public final LinearLayout contactEmail;

  @NonNull
  public final LinearLayout downloadCache;

  /**
   * Typed as TipView from the base library rather than as a platform view, so callers can use that
   * widget's own API without a cast.
   */
  @NonNull
  public final TipView messageDot;

  @NonNull
  public final FrameLayout messageCenter;

  @NonNull
  public final LinearLayout mineAuthorTools;

  @NonNull
  public final LinearLayout autoPay;

  @NonNull
  public final LinearLayout helpFeedback;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView manageBook;

  @NonNull
  public final TextView recharge;

  /**
   * The account, VIP and vip-time entries each split into separate fields:
   * mineAccountIcon/mineAccountText, mineVipIcon/mineVipText and vipIcon/vipTime. Each part can
   * therefore be changed without touching the other.
   */
  @NonNull
  public final ImageView mineAccountIcon;

  @NonNull
  public final TextView mineAccountText;

  @NonNull
  public final TextView vipEntry;

  @NonNull
  public final ImageView mineBanner;

  @NonNull
  public final LinearLayout mineHiddenEntry;

  /**
   * authorLayout, mineUserEdit and viewDownload are typed as plain View. Callers get only the View
   * API on them, and their widget type in the layout can change without touching this class.
   */
  @NonNull
  public final View authorLayout;

  @NonNull
  public final TextView mineAuthorTitle;

  @NonNull
  public final LinearLayout mineHiddenItem;

  @NonNull
  public final LinearLayout mineSetting;

  @NonNull
  public final ImageView mineTopRightImage;

  @NonNull
  public final View mineUserEdit;

  @NonNull
  public final ImageView mineVipIcon;

  @NonNull
  public final TextView mineVipText;

  @NonNull
  public final LinearLayout myComment;

  @NonNull
  public final LinearLayout myReadLike;

  @NonNull
  public final LinearLayout mySubmit;

  @NonNull
  public final LinearLayout myWelfare;

  @NonNull
  public final TextView updateChapter;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final View viewDownload;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipTime;

  /**
   * Thirty-eight views arrive by position: thirteen TextViews, thirteen LinearLayouts, six
   * ImageViews and three plain Views among them. Exchanging two of a type, for example userName
   * and userDesc, compiles and silently binds each field to the other's view. The argument order
   * must therefore match the field order exactly.
   */
  public MineFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinText, ConstraintLayout headerLayout, TextView authorHome, TextView addBook,
      LinearLayout contactEmail, LinearLayout downloadCache, TipView messageDot,
      FrameLayout messageCenter, LinearLayout mineAuthorTools, LinearLayout autoPay,
      LinearLayout helpFeedback, LinearLayout llHistory, TextView userName, TextView userDesc,
      TextView manageBook, TextView recharge, ImageView mineAccountIcon, TextView mineAccountText,
      TextView vipEntry, ImageView mineBanner, LinearLayout mineHiddenEntry, View authorLayout,
      TextView mineAuthorTitle, LinearLayout mineHiddenItem, LinearLayout mineSetting,
      ImageView mineTopRightImage, View mineUserEdit, ImageView mineVipIcon, TextView mineVipText,
      LinearLayout myComment, LinearLayout myReadLike, LinearLayout mySubmit,
      LinearLayout myWelfare, TextView updateChapter, ImageView userImage, View viewDownload,
      ImageView vipIcon, TextView vipTime) {
    // ViewDataBinding takes the binding component, root and local field count before any field is
    // set. Each assignment then copies one argument into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinText = coinText;
    this.headerLayout = headerLayout;
    this.authorHome = authorHome;
    this.addBook = addBook;
    this.contactEmail = contactEmail;
    this.downloadCache = downloadCache;
    this.messageDot = messageDot;
    this.messageCenter = messageCenter;
    this.mineAuthorTools = mineAuthorTools;
    this.autoPay = autoPay;
    this.helpFeedback = helpFeedback;
    this.llHistory = llHistory;
    this.userName = userName;
    this.userDesc = userDesc;
    this.manageBook = manageBook;
    this.recharge = recharge;
    this.mineAccountIcon = mineAccountIcon;
    this.mineAccountText = mineAccountText;
    this.vipEntry = vipEntry;
    this.mineBanner = mineBanner;
    this.mineHiddenEntry = mineHiddenEntry;
    this.authorLayout = authorLayout;
    this.mineAuthorTitle = mineAuthorTitle;
    this.mineHiddenItem = mineHiddenItem;
    this.mineSetting = mineSetting;
    this.mineTopRightImage = mineTopRightImage;
    this.mineUserEdit = mineUserEdit;
    this.mineVipIcon = mineVipIcon;
    this.mineVipText = mineVipText;
    this.myComment = myComment;
    this.myReadLike = myReadLike;
    this.mySubmit = mySubmit;
    this.myWelfare = myWelfare;
    this.updateChapter = updateChapter;
    this.userImage = userImage;
    this.viewDownload = viewDownload;
    this.vipIcon = vipIcon;
    this.vipTime = vipTime;
  }
}
