/*
 * Gives typed access to the four views of the item_bookshelf_banner layout and creates or attaches
 * bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * resource, and both bind overloads reach the base bind with it. The shorter overloads fill in the
 * default binding component when none is passed. The view fields are set once, by a constructor
 * that a concrete subclass calls with views it has already located.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.R;

public abstract class ItemBookshelfBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  /**
   * Hands the component, root and count of observed fields to the base class first, so base state
   * exists before the view fields are stored.
   */
  public ItemBookshelfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, LinearLayout bannerLayout, TextView descText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.bannerLayout = bannerLayout;
    this.descText = descText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemBookshelfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent, so the returned
    // root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookshelfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookshelfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookshelfBannerBinding>inflateInternal(inflater, R.layout.item_bookshelf_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookshelfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater returns the bare root, and layout
    // params are not derived from any parent.
    return ViewDataBinding.<ItemBookshelfBannerBinding>inflateInternal(inflater, R.layout.item_bookshelf_banner, null, false, component);
  }

  public static ItemBookshelfBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookshelfBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind returns to this type, tied to the
    // item_bookshelf_banner layout.
    return (ItemBookshelfBannerBinding)bind(component, view, R.layout.item_bookshelf_banner);
  }
}
