/*
 * Exposes the rank row's tab strip, more entry and pager as final fields; linking segTab to vpView
 * and filling the pager are left to callers, since nothing here does either.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout;

/**
 * Base type for video_item_home_rank, the rank row of the home list: a tab strip over a pager, and a
 * "more" entry.
 */
public abstract class VideoItemHomeRankBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout segTab;

  @NonNull
  public final TextView tvMore;

  /**
   * The androidx ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpView;

  public VideoItemHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout segTab, TextView tvMore, ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segTab = segTab;
    this.tvMore = tvMore;
    this.vpView = vpView;
  }
}
