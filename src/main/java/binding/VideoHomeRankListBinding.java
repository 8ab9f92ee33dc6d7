/*
 * Holds the rank grid's RecyclerView for a concrete subclass, which finds it and passes it in;
 * this class has no variables and no binding logic.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for fragment_video_home_rank_list, one page of the home rank pager: a grid of videos.
 */
public abstract class VideoHomeRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRank;

  public VideoHomeRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRank = rvRank;
  }
}
