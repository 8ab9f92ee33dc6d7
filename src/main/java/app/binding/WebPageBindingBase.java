/*
 * Keeps the web page's four views as final fields set once by the constructor; loading pages and
 * driving pbProgress are left to callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.VivoWebView;

/**
 * Base type for the web page layout (activity_author_web): a progress bar over a web view, inside
 * a content layout under the toolbar.
 */
public abstract class WebPageBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View topView;

  /**
   * VivoWebView comes from the base library, so callers use its API through this field without a
   * cast. topView, by contrast, is a plain View and offers only the View API.
   */
  @NonNull
  public final VivoWebView wbView;

  public WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, LinearLayout contentLayout, View topView, VivoWebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.contentLayout = contentLayout;
    this.topView = topView;
    this.wbView = wbView;
  }
}
