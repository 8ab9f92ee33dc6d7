/*
 * Builds the home feed as a multi-type list in which each VideoInfo row gets the delegate whose
 * type number equals its datatype. Banner and rank rows hand their views to the host through the
 * two listener interfaces. Must-read and free-limit rows build a fresh nested adapter from the
 * row's child list on every bind. The datatype-0 row instead reuses one shared nested adapter
 * backed by items, and appendItems extends that list for later pages.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.adapter.LayoutItemAdapter
import app.binding.ItemFreeLimitHengBinding
import app.binding.ItemHomeBannerBinding
import app.binding.ItemVideoHomeMustReadBinding
import app.binding.VideoItemHomeForYourListBinding
import app.binding.VideoItemHomeRankBinding
import app.multitype.MultiTypeAdapter
import app.multitype.base.BindingViewHolder
import app.multitype.base.ItemViewDelegate
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.ui.free.FreeLimitActivity
import com.selrolia.play.ui.rank.VideoRankActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class HomeAdapter(data: List<VideoInfo>, ctx: Activity) : MultiTypeAdapter<VideoInfo>(ctx, data) {

    /**
     * Called with the banner view each time a datatype-1 row binds. If it is null at that moment,
     * nothing sets up the banner.
     */
    var bannerListener: BannerListener? = null
    var tabListener: TabListener? = null
    /**
     * This is the backing list of adapter below. A datatype-0 bind empties and refills it, so it
     * holds that row's children plus anything appended after that bind.
     */
    var items: ArrayList<VideoInfo> = ArrayList()
    val adapter: LayoutItemAdapter<VideoInfo> =
        LayoutItemAdapter<VideoInfo>(
            6,
            R.layout.item_video_home_for_your_list_other,
            items
        )

    /**
     * Notifies only the inserted range. For example, with 10 items and 6 new ones it reports an
     * insertion at 10 with count 6. The items appear only after a datatype-0 row has attached
     * adapter to its RecyclerView, and a later rebind of that row clears them.
     */
    fun appendItems(data: List<VideoInfo>) {
        val start = items.size
        items.addAll(data)
        adapter.notifyItemRangeInserted(start, data.size)
    }

    init {
        // In every registration the key and itemType get the same number. isForViewType compares
        // itemType with the row's datatype, so the two must stay equal.
        addItemViewDelegate(1, object : HomeItem(R.layout.item_home_banner, 1, 0, true) {
            override fun convert(holder: BindingViewHolder?, info: VideoInfo?, position: Int) {
                if (holder == null) return
                val bindView = holder.viewDataBinding as ItemHomeBannerBinding
                bannerListener?.onBannerBound(bindView.banner)
            }
        })
        addItemViewDelegate(2, object : HomeItem(R.layout.video_item_home_rank, 2, 0, true) {
            override fun convert(holder: BindingViewHolder?, info: VideoInfo?, position: Int) {
                if (holder == null) return
                val bindView = holder.viewDataBinding as VideoItemHomeRankBinding
                tabListener?.onTabsBound(
                    bindView.segTab,
                    bindView.vpView
                )
                // setOnClickListener replaces the previous listener, so rebinding a recycled view
                // does not stack click handlers.
                bindView.tvMore.setOnClickListener {
                    MyApplication.eventTracker().trackEvent(
                        "查看更多点击量"
                    )
                    VideoRankActivity.start(
                        ctx
                    )
                }
            }
        })
        addItemViewDelegate(3, object : HomeItem(R.layout.item_video_home_must_read, 3, 0, true) {
            override fun convert(holder: BindingViewHolder?, info: VideoInfo?, position: Int) {
                if (holder == null) return
                val bindView = holder.viewDataBinding as ItemVideoHomeMustReadBinding
                bindView.tvTitle.text =
                    "本週精選"
                // Takes at most the first four children, matching the four-column grid. A list of
                // 7 yields indices 0–3, a list of 3 yields all three, and a null list leaves the
                // grid empty.
                var list: List<VideoInfo>? = info?.list
                val shown: ArrayList<VideoInfo> = ArrayList()
                Log.d("test", "item.list=$list")
                if (list != null) {
                    if (list.size > 4) {
                        for (i in 0..3) {
                            shown.add(list[i])
                        }
                    } else {
                        for (i in list.indices) {
                            shown.add(list[i])
                        }
                    }
                }
                val gridLayoutManager = GridLayoutManager(
                    ctx,
                    4
                )
                bindView.recyclerView.setLayoutManager(gridLayoutManager)
                bindView.recyclerView.setNestedScrollingEnabled(false)
                bindView.recyclerView.setAdapter(
                    LayoutItemAdapter<VideoInfo>(
                        6,
                        R.layout.item_video_home_must_read_other,
                        shown
                    )
                )
            }
        })
        addItemViewDelegate(8, object : HomeItem(R.layout.item_free_limit_heng, 8, 0, true) {
            override fun convert(holder: BindingViewHolder?, info: VideoInfo?, position: Int) {
                if (holder == null) return
                val bindView = holder.viewDataBinding as ItemFreeLimitHengBinding
                bindView.tvMore.setVisibility(View.VISIBLE)
                bindView.tvTitle.setText(
                    ctx.getString(
                        R.string.free_limit
                    )
                )
                val linearLayoutManager = LinearLayoutManager(
                    ctx
                )
                linearLayoutManager.setOrientation(
                    LinearLayoutManager.HORIZONTAL
                )
                bindView.recyclerView.setLayoutManager(
                    linearLayoutManager
                )
                var list = ArrayList<VideoInfo>()
                // When info is non-null its list is asserted non-null, so a datatype-8 row must
                // carry a child list or this line throws.
                info?.let { list.addAll(it.list!!) }
                bindView.recyclerView.setAdapter(
                    FreeLimitAdapter(
                        list,
                        ctx
                    )
                )
                bindView.recyclerView.setNestedScrollingEnabled(false)
                bindView.tvMore.setOnClickListener {
                    ctx.startActivity(
                        Intent(
                            ctx,
                            FreeLimitActivity::class.java
                        )
                    )
                }
            }
        })
        // Datatype-4 rows get their layout inflated but have nothing bound to it.
        addItemViewDelegate(4, object : HomeItem(R.layout.video_item_home_for_your, 4, 0, true) {
            override fun convert(holder: BindingViewHolder?, info: VideoInfo?, position: Int) {
            }
        })
        // This is the only delegate registered with fullSpan false.
        addItemViewDelegate(0, object : HomeItem(R.layout.video_item_home_for_your_list, 0, 0, false) {
            override fun convert(holder: BindingViewHolder?, info: VideoInfo?, position: Int) {
                if (holder == null) return
                val bindView = holder.viewDataBinding as VideoItemHomeForYourListBinding
                // Clearing first keeps children from piling up across rebinds. Because items and
                // adapter are shared, binding a second datatype-0 row replaces the first row's
                // contents.
                items.clear()
                bindView.setItem(info)
                val list: Iterable<VideoInfo>? = info?.list
                if (list != null) {
                    for (child in list) {
                        items.add(child)
                    }
                }
                val gridLayoutManager = GridLayoutManager(
                    ctx,
                    2
                )
                bindView.recyclerView.setLayoutManager(gridLayoutManager)
                bindView.recyclerView.setAdapter(adapter)
                // A full refresh is needed because the list was cleared and refilled in place.
                adapter.notifyDataSetChanged()
            }
        })
    }

    interface BannerListener {
        fun onBannerBound(banner: Banner<Any, BannerAdapter<Any, *>>)
    }

    interface TabListener {
        fun onTabsBound(tabLayout: SlidingTabLayout, viewPager: ViewPager)
    }

    abstract inner class HomeItem(
        var layoutId: Int,
        var itemType: Int,
        var spanSize: Int,
        var fullSpan: Boolean
    ) : ItemViewDelegate<VideoInfo> {
        override fun getItemSpanSize(): Int {
            return spanSize
        }

        override fun getItemViewLayoutId(): Int {
            return layoutId
        }

        override fun isItemFullSpan(): Boolean {
            return fullSpan
        }

        /**
         * A row matches only when it is non-null and its datatype equals itemType. A row whose
         * datatype has no registered delegate is claimed by none of them.
         */
        override fun isForViewType(item: VideoInfo?, position: Int): Boolean {
            return item != null && item.datatype == itemType
        }
    }
}
