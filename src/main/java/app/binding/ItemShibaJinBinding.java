/*
 * Binds the item_shiba_jin layout to a NovelInfo held in mNovel, without exposing any individual
 * views. Inflation and binding go through ViewDataBinding with this layout resource, and the
 * default component is used when none is given. setNovel is left abstract for a subclass to store
 * the novel and update the layout, and getNovel reads it back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.R;
import com.selrolia.play.entity.NovelInfo;

public abstract class ItemShibaJinBinding extends ViewDataBinding {
  @Bindable
  public NovelInfo mNovel;

  /**
   * Takes no view arguments, because the layout is bound only through the novel variable.
   */
  public ItemShibaJinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the novel and update the layout; null is accepted.
   */
  public abstract void setNovel(@Nullable NovelInfo novel);

  @Nullable
  public NovelInfo getNovel() {
    // Returns the stored novel, or null before any setNovel call.
    return mNovel;
  }

  @NonNull
  public static ItemShibaJinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShibaJinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShibaJinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with the item_shiba_jin layout.
    return ViewDataBinding.<ItemShibaJinBinding>inflateInternal(inflater, R.layout.item_shiba_jin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShibaJinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShibaJinBinding>inflateInternal(inflater, R.layout.item_shiba_jin, null, false, component);
  }

  public static ItemShibaJinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShibaJinBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type for the item_shiba_jin layout.
    return (ItemShibaJinBinding)bind(component, view, R.layout.item_shiba_jin);
  }
}
