/*
 * Holds final references to the page's views for a concrete subclass, which looks them up and
 * passes them to the constructor; this class declares no variables and no update logic of its own.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base type for fragment_video_book_city, the video book city page: the home and search entries, the
 * channel tab row above the page pager and the floating banner card.
 */
public abstract class VideoBookCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout videoSearchLayout;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout bannerCard;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Views bind by position and several share a type, so passing homeLayout and searchLayout, or
   * ivSearch and ivSearchIcon, in swapped order compiles but stores each under the other's name.
   */
  public VideoBookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeLayout, LinearLayout searchLayout, ImageView ivSearch, TextView tvSearch,
      LinearLayout videoSearchLayout, ImageView ivSearchIcon, RadioGroup rgTab,
      ViewPager2 viewPager, FrameLayout bannerContainer, LinearLayout bannerCard,
      ImageView bannerImage) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayout = homeLayout;
    this.searchLayout = searchLayout;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
    this.videoSearchLayout = videoSearchLayout;
    this.ivSearchIcon = ivSearchIcon;
    this.rgTab = rgTab;
    this.viewPager = viewPager;
    this.bannerContainer = bannerContainer;
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
  }
}
