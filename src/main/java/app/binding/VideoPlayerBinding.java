/*
 * Binds the player layout to typed fields. bind checks the two required ids, then casts the root
 * to ConstraintLayout. It hands that root to the constructor both as the private root and as the
 * public cl field, so cl and getRoot() return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrolia.play.R;

/**
 * View binding for video_player, the player page: the episode pager under the title bar, the
 * episode picker and nav bar, and the follow and welfare buttons. The player finds the other
 * views by id.
 */
public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself; the follow button's views are looked up from it.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout layoutFuli;

  @NonNull
  public final ConstraintLayout layoutZhuiju;

  /**
   * Private, so bind is the only way to build one.
   */
  private VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout layoutFuli, @NonNull ConstraintLayout layoutZhuiju) {
    this.rootView = rootView;
    this.cl = cl;
    this.layoutFuli = layoutFuli;
    this.layoutZhuiju = layoutZhuiju;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the new root comes back to be bound. The parent, if
    // any, still supplies its layout params, and the root is added by hand only when asked.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Every view is required; a layout without one of these ids is reported by name.
    int id = R.id.layout_fuli;
    ConstraintLayout layoutFuli = rootView.findViewById(id);
    if (layoutFuli == null) {
      return missing(rootView, id);
    }
    id = R.id.layout_zhuiju;
    ConstraintLayout layoutZhuiju = rootView.findViewById(id);
    if (layoutZhuiju == null) {
      return missing(rootView, id);
    }
    // The cast runs after the lookups, so a missing id is reported before a root of the wrong type
    // fails with ClassCastException.
    ConstraintLayout cl = (ConstraintLayout) rootView;
    return new VideoPlayerBinding(cl, cl, layoutFuli, layoutZhuiju);
  }

  /**
   * Always throws; the return type only lets bind write return missing(...).
   */
  private static VideoPlayerBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
