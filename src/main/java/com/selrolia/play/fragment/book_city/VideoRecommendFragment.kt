/*
 * Shows a recommended-video feed: a banner carousel above a list whose top rows come from fixed
 * slots and whose tail grows page by page. bindRequests fires the rank, list-item, banner and
 * video-page requests. Each response handler in the companion object writes into bannerList or
 * rankSlots, and refreshList then rebuilds videoList from the slots in order. Pull-to-refresh
 * resets pageIndex to 1 and repeats bindRequests, while load-more raises pageIndex and appends the
 * next page through loadVideoPage. When the adapter binds its tab row, tabListener builds three
 * rank pages, and selecting one of them through either the tabs or the pager goes through
 * onRankSelected for event tracking.
 */
package com.selrolia.play.fragment.book_city

import user.UserLogin
import app.home.HomeAdapter
import adapter.RankPagerAdapter
import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.selrolia.play.MainActivity
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.entity.VideoHomeBannerInfo
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.home.VideoBookCityFragment
import com.selrolia.play.fragment.home.VideoHomeRankListFragment
import com.selrolia.play.ui.WelfareActivity
import com.selrolia.play.ui.rank.VideoRankActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import binding.FragmentVideoRecommendBinding
import image.ImageLoader
import network.VideoRecommendRequest
import com.android.baselib.ui.widget.tabLayout.OnTabSelectListener

/**
 * Network calls go through the inherited request and view access through the inherited _binding;
 * the layout comes from getLayoutId.
 */
class VideoRecommendFragment(

) : BindingFragment<VideoRecommendRequest, FragmentVideoRecommendBinding>() {

    var videoAdapter: HomeAdapter? = null
    /**
     * Passed to updateTabState whenever the AppBar moves; nothing in this class changes it from 1.
     */
    var pageTab: Int = 1
    var bannerList: ArrayList<VideoHomeBannerInfo> = ArrayList()
    /**
     * Five ordered slots for the list's top rows: slot 0 is a fixed type-2 row, slot 1 is filled
     * by onNewListLoaded, slots 2 and 3 by onHotListLoaded, and slot 4 is never written here, so
     * it stays null and is skipped.
     */
    val rankSlots = mutableListOf<VideoInfo?>(VideoInfo(type = 2), null, null, null, null)
    var videoList: ArrayList<VideoInfo> = ArrayList()
    var extraVideoList: ArrayList<VideoInfo> = ArrayList()
    /**
     * Page number sent to loadVideoList; reset to 1 on pull-to-refresh and raised by one on each
     * load-more.
     */
    var pageIndex = 1
    fun refreshList() {
        videoList.clear()
        // Null slots are skipped, so rows follow slot order without gaps. With slot 0 and a loaded
        // slot 1 the list is [type 2, type 3]; after the hot list arrives it becomes [type 2, type
        // 3, type 4, type 0].
        rankSlots.forEach { it?.let { slot -> videoList.add(slot) } }
        videoAdapter?.notifyDataSetChanged()
        // Any handler reaching here ends the refresh animation, so the first response that fills a
        // slot ends it before the 10000 ms delay set in the refresh listener.
        _binding.refreshLayout.finishRefresh()
        _binding.emptyView.isVisible = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_recommend

    override fun initViews() {
        _binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        videoAdapter = HomeAdapter(videoList, requireActivity())
        _binding.recyclerView.adapter = videoAdapter
        videoAdapter?.tabListener = tabListener
        bindRequests()

        _binding.emptyView.setOnClickListener {

        }

        _binding.refreshLayout.setOnRefreshListener {
            // Asks the layout to finish refreshing after 10000 ms at the latest; refreshList ends
            // it sooner once a response fills a slot.
            it.finishRefresh(10000)
            // Clearing the rows does not clear rankSlots, so the next refreshList restores the old
            // slot rows until new responses replace them.
            videoList.clear()
            videoAdapter?.notifyDataSetChanged()
            pageIndex = 1
            bindRequests()
        }

        _binding.refreshLayout.setOnLoadMoreListener {
            it.finishRefresh(1000)
            // Page 1 is loaded by bindRequests, so the first load-more requests page 2.
            pageIndex++
            loadVideoPage()
        }

        loadTabFromBookCity()

        _binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //RecyclerView滑动时调用
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved off its top, so the
                // search icon shows only then. searchIcon is dereferenced with !!, so it must be
                // set before the list scrolls.
                if (recyclerView.canScrollVertically(-1)) { //可以向上滑动
                    VideoBookCityFragment.searchIcon!!.visibility = View.VISIBLE
                } else { //不可以向上滑动
                    VideoBookCityFragment.searchIcon!!.visibility = View.GONE
                }
            }
        })

        // Fires on every AppBar offset change, but only updates the book city tabs while that
        // fragment's current position is 0.
        _binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (VideoBookCityFragment.getInstance().currentPosition == 0) {
                VideoBookCityFragment.getInstance().updateTabState(pageTab)
            }
        })

    }

    /**
     * Setting the Behavior's topAndBottomOffset to 0 returns the AppBar to its fully expanded
     * position; nothing happens if the layout uses another behavior or none.
     */
    fun resetAppBarScroll() {
        (_binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior?.let { behavior ->
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
            }
    }

    /**
     * 书城发出通知时，列表滚回顶部并展开AppBar
     */
    fun loadTabFromBookCity() {
        // The observer is tied to the view's lifecycle. Every emission scrolls the list to the
        // top and expands the AppBar.
        VideoBookCityFragment.liveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                _binding.recyclerView.scrollToPosition(0)
                resetAppBarScroll()
            }
        })
    }

    override fun initListeners() {
        initBanner()

        _binding.homeTab.setOnClickListener {
            // The safe call makes the click do nothing when no MainActivity is current; the
            // category tab below selects index 2 the same way.
            MainActivity.currentActivity()?.selectTab(0)
        }

        _binding.rankTab.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    VideoRankActivity::class.java
                )
            )
        }

        _binding.welfareTab.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    WelfareActivity::class.java
                )
            )
        }

        _binding.categoryTab.setOnClickListener {
            MainActivity.currentActivity()?.selectTab(2)
        }
    }

    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Rebuilds the rank pager each time the adapter reports a bound tab row and pager.
     */
    val tabListener: HomeAdapter.TabListener = object : HomeAdapter.TabListener {
        override fun onTabsBound(seg_tab: SlidingTabLayout, vp_view: ViewPager) {
            val rankTitles = arrayOf(
                activity?.getString(R.string.bikan_zhiju),
                activity?.getString(R.string.new_video_list),
                activity?.getString(R.string.end_list),
            )
            // Clearing first keeps exactly three fragments, one per title with index 0 to 2, even
            // when the tabs are bound again.
            fragments.clear()
            for (index in 0 until rankTitles.size) {
                fragments.add(VideoHomeRankListFragment.newInstance(index))
            }
            vp_view.setAdapter(
                RankPagerAdapter(
                    childFragmentManager,
                    fragments
                )
            )
            seg_tab.setViewPager(vp_view, rankTitles)
            // A tab tap calls setCurrentItem, which also fires onPageSelected, so one tap reaches
            // onRankSelected twice; the index check there turns the second call into a no-op.
            seg_tab.setOnTabSelectListener(TabSelectListener(vp_view, this@VideoRecommendFragment))
            vp_view.addOnPageChangeListener(PageChangeListener(seg_tab, this@VideoRecommendFragment))
        }
    }

    /**
     * 初始化轮播图
     */
    fun initBanner() {
        // The banner follows the activity lifecycle and loops automatically; it starts with the
        // empty bannerList until onBannerLoaded fills it.
        _binding.bannerView.addBannerLifecycleObserver(requireActivity())
            .setAdapter(VideoBannerAdapter(bannerList))
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorNormalColorRes(R.color.C_B3B3B3)
            .setIndicatorSelectedColorRes(R.color.C_E60012)
            .isAutoLoop(true)
        _binding.bannerView.adapter.setOnBannerListener(object : OnBannerListener<VideoHomeBannerInfo> {
            override fun OnBannerClick(data: VideoHomeBannerInfo?, position: Int) {
                // A logged-in user's info is pushed to the app view model before the banner's jump
                // runs; a null entry skips the jump.
                val user = UserLogin.getUserInfo()
                if (user.isLogin) {
                    MyApplication.getInstance().getAppViewModel().userInfo.update(user)
                }
                data?.jump(activity)
            }
        })
    }

    /**
     * Renders each banner entry as its thumb image, using the banner drawable as both placeholder
     * and error image; a null holder is skipped.
     */
    private class VideoBannerAdapter(list: ArrayList<VideoHomeBannerInfo>) :
        BannerImageAdapter<VideoHomeBannerInfo>(list) {
        override fun onBindView(
            holder: BannerImageHolder?,
            data: VideoHomeBannerInfo?,
            position: Int,
            size: Int
        ) {
            if (holder != null) {
                ImageLoader.loadImage(
                    holder.imageView,
                    data?.thumb,
                    placeholderRes = R.drawable.img_bg_banner,
                    errorRes = R.drawable.img_bg_banner
                )
            }
        }
    }

    private class PageChangeListener(
        private val layout: SlidingTabLayout,
        private val fragment: VideoRecommendFragment
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            layout.currentTab = position
            fragment.onRankSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private class TabSelectListener(
        private val pager: ViewPager,
        private val fragment: VideoRecommendFragment
    ) : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            pager.setCurrentItem(position)
            fragment.onRankSelected(position)
        }

        override fun onTabReselect(position: Int) {

        }
    }

    /**
     * Each handler writes only its own slots or the banner list, so the list's row order does not
     * depend on which response arrives first.
     */
    fun bindRequests() {
        request.loadRankList(customTag = 0, success = { code, data ->
            onNewListLoaded(this, data)
        })
        request.loadListItems(customTag = 0, success = { code, data ->
            cacheListItems(data)
        })
        request.loadBanner(success = { code, data ->  // banner
            onBannerLoaded(this, data)
        })
        request.loadVideoList(customTag = 0, pageIndex = pageIndex) { code, data ->
            onHotListLoaded(this, data)
        }
    }

    /**
     * Last tracked rank index; -1 means none yet, so the first selection, even of index 0, is
     * tracked.
     */
    var selectedRank = -1

    private fun onRankSelected(index: Int) {
        if (index == selectedRank) return
        selectedRank = index
        val tagText: String = when (index) {
            0 -> "必读榜点击量"
            1 -> "新书榜点击量"
            2 -> "完结榜点击量"
            else -> ""
        }
        // Indexes outside 0 to 2 map to an empty tag and log nothing.
        if (tagText.isNotEmpty()) MyApplication.eventTracker().trackEvent(tagText)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Uses the pageIndex already raised by the load-more listener and appends that page after the
     * existing rows instead of going through rankSlots.
     */
    fun loadVideoPage(){
        request.loadVideoList(customTag = 0, pageIndex = pageIndex) { code, data ->
            val item = data.getItems()
            videoAdapter?.appendItems(item)
            _binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Refills bannerList in place rather than replacing it, then passes it to setDatas.
         */
        private fun onBannerLoaded(fragment: VideoRecommendFragment, data: BaseListInfo<VideoHomeBannerInfo>) {
            fragment.bannerList.clear()
            fragment.bannerList.addAll(data.getItems())
            fragment._binding.bannerView.setDatas(fragment.bannerList)
        }

        private fun onNewListLoaded(
            fragment: VideoRecommendFragment,
            data: BaseListInfo<VideoInfo>
        ) {
            // An empty response leaves slot 1 unchanged and skips refreshList; on a first load the
            // slot stays null and no rank row appears.
            val videoRank = VideoInfo(type = 3)
            if (data.getItems().size > 0) {
                videoRank.list = data.getItems()
                fragment.rankSlots[1] = videoRank
                fragment.refreshList()
            }
        }

        private fun onHotListLoaded(
            fragment: VideoRecommendFragment,
            data: BaseListInfo<VideoInfo>
        ) {
            // Slot 2 gets a type-4 row without a list, placed directly above the type-0 row in
            // slot 3 that holds the videos; both are set only when the page is non-empty.
            if (data.getItems() != null) {
                val videoRank = VideoInfo(type = 0)
                if (data.getItems().size > 0) {
                    videoRank.list = data.getItems()
                    fragment.rankSlots[2] = VideoInfo(type = 4)
                    fragment.rankSlots[3] = videoRank
                    fragment.refreshList()
                }
            }
        }

        /**
         * The type-8 wrapper is not stored in rankSlots, so these items never reach videoList.
         */
        private fun cacheListItems(data: BaseListInfo<VideoInfo>) {
            val videoRank = VideoInfo(type = 8)
            videoRank.list = data.getItems()
            if (videoRank.list != null)
                videoRank.list!!.size
        }
    }

}
