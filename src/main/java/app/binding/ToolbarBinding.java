/*
 * Wraps an already inflated toolbar root. bind performs no lookups, so it never fails and accepts
 * any view, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the toolbar layout that screens include at their top. Nothing reads a view of
 * it through the binding, so it only holds the toolbar's root.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so bind is the only way to create one; with no inflate here, callers pass a view they
   * inflated.
   */
  private ToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    return new ToolbarBinding(rootView);
  }
}
