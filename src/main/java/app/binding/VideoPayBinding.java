/*
 * Binds the unlock sheet's layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up each required view by id and either returns a binding holding all of them
 * or throws, naming the first id it could not find. The root is kept privately and returned by
 * getRoot as the CoordinatorLayout it was cast to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selrolia.play.R;

/**
 * View binding for video_pay, the sheet that unlocks one episode: the episode title, the balance
 * and price, the unlock and VIP buttons, and the auto-buy switches.
 */
public final class VideoPayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout unlockButton;

  @NonNull
  public final TextView unlockLabel;

  @NonNull
  public final LinearLayout vipButton;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final CheckBox autoPayCheckBox;

  @NonNull
  public final TextView autoPayOnButton;

  @NonNull
  public final TextView autoPayOffButton;

  /**
   * Private, so bind, which has checked every view, is the only way to build one.
   */
  private VideoPayBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView closeButton, @NonNull TextView chapterTitle, @NonNull TextView priceText,
      @NonNull TextView balanceText, @NonNull LinearLayout unlockButton,
      @NonNull TextView unlockLabel, @NonNull LinearLayout vipButton, @NonNull TextView vipText,
      @NonNull CheckBox autoPayCheckBox, @NonNull TextView autoPayOnButton,
      @NonNull TextView autoPayOffButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.chapterTitle = chapterTitle;
    this.priceText = priceText;
    this.balanceText = balanceText;
    this.unlockButton = unlockButton;
    this.unlockLabel = unlockLabel;
    this.vipButton = vipButton;
    this.vipText = vipText;
    this.autoPayCheckBox = autoPayCheckBox;
    this.autoPayOnButton = autoPayOnButton;
    this.autoPayOffButton = autoPayOffButton;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflated root, not the parent, comes back to
    // be bound. The parent still supplies layout params for it, and the root is added by hand only
    // when asked.
    View root = inflater.inflate(R.layout.video_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one. A layout lacking both
   * closeButton and vipText therefore reports only closeButton.
   */
  @NonNull
  public static VideoPayBinding bind(@NonNull View rootView) {
    // Every view is required; a layout without one of these ids is reported by name.
    int id = R.id.closeButton;
    TextView closeButton = rootView.findViewById(id);
    if (closeButton == null) {
      return missing(rootView, id);
    }
    id = R.id.chapterTitle;
    TextView chapterTitle = rootView.findViewById(id);
    if (chapterTitle == null) {
      return missing(rootView, id);
    }
    id = R.id.priceText;
    TextView priceText = rootView.findViewById(id);
    if (priceText == null) {
      return missing(rootView, id);
    }
    id = R.id.balanceText;
    TextView balanceText = rootView.findViewById(id);
    if (balanceText == null) {
      return missing(rootView, id);
    }
    id = R.id.unlockButton;
    LinearLayout unlockButton = rootView.findViewById(id);
    if (unlockButton == null) {
      return missing(rootView, id);
    }
    id = R.id.unlockLabel;
    TextView unlockLabel = rootView.findViewById(id);
    if (unlockLabel == null) {
      return missing(rootView, id);
    }
    id = R.id.vipButton;
    LinearLayout vipButton = rootView.findViewById(id);
    if (vipButton == null) {
      return missing(rootView, id);
    }
    id = R.id.vipText;
    TextView vipText = rootView.findViewById(id);
    if (vipText == null) {
      return missing(rootView, id);
    }
    id = R.id.autoPayCheckBox;
    CheckBox autoPayCheckBox = rootView.findViewById(id);
    if (autoPayCheckBox == null) {
      return missing(rootView, id);
    }
    id = R.id.autoPayOnButton;
    TextView autoPayOnButton = rootView.findViewById(id);
    if (autoPayOnButton == null) {
      return missing(rootView, id);
    }
    id = R.id.autoPayOffButton;
    TextView autoPayOffButton = rootView.findViewById(id);
    if (autoPayOffButton == null) {
      return missing(rootView, id);
    }
    // The root is cast only after every lookup succeeds. A root that is not a CoordinatorLayout
    // fails here with a ClassCastException instead of the missing-view message.
    return new VideoPayBinding((CoordinatorLayout) rootView, closeButton, chapterTitle,
        priceText, balanceText, unlockButton, unlockLabel, vipButton, vipText,
        autoPayCheckBox, autoPayOnButton, autoPayOffButton);
  }

  /**
   * Always throws and never returns; the binding return type only lets each check read return
   * missing(...). getResourceName gives the package-qualified name ending in id/closeButton or the
   * like, and itself throws if the resources do not know the id.
   */
  private static VideoPayBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
