/*
 * Binds the item_download_book layout, exposing three view fields and a Book variable held in
 * mBook. The inflate and bind overloads route to ViewDataBinding with that layout resource and use
 * the default component unless one is given. setBook is abstract, so a subclass decides how the
 * book is stored and pushed into the views. getBook only reads mBook back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrolia.play.R;
import com.selrolia.play.db.entity.Book;

public abstract class ItemDownloadBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView vipText;

  @Bindable
  public Book mBook;

  public ItemDownloadBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectImage, LinearLayout downloadLayout, TextView vipText) {
    // Base state is set up before the views are stored, matching the order the base class expects.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImage = selectImage;
    this.downloadLayout = downloadLayout;
    this.vipText = vipText;
  }

  /**
   * Implementations receive the book that drives the row's views; null is accepted.
   */
  public abstract void setBook(@Nullable Book book);

  @Nullable
  public Book getBook() {
    // Returns whatever mBook holds, which is null before any setBook call.
    return mBook;
  }

  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBookBinding>inflateInternal(inflater, R.layout.item_download_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached root for the caller to add later.
    return ViewDataBinding.<ItemDownloadBookBinding>inflateInternal(inflater, R.layout.item_download_book, null, false, component);
  }

  public static ItemDownloadBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base bind to this type for the item_download_book
    // layout.
    return (ItemDownloadBookBinding)bind(component, view, R.layout.item_download_book);
  }
}
