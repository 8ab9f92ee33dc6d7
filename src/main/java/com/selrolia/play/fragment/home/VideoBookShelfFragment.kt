/*
 * Shows a user's video shelf with a recommendation strip, a banner, scrolling notices and the
 * shelf list, plus an edit mode for selecting and deleting entries. Data arrives through callbacks
 * on the presenter and on repositories reached through MyApplication. Each shelf callback rewrites
 * the shared lists allVideos, localVideos and remoteVideos, then hands allVideos to the adapter
 * that viewMode picked. Signed-in users get pages of their own shelf, while signed-out users get a
 * default shelf instead. Selections reach selectedIds through onSelectionChanged or the select-all
 * button, and deletes go to the server and then reload through the refresh layout.
 */
package com.selrolia.play.fragment.home

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.MainActivity
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.UserInfo
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.entity.TextItem
import com.selrolia.play.entity.TextItemClickListener
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.bookshelf.WatchHistoryActivity
import com.selrolia.play.ui.search.VideoSearchActivity
import com.selrolia.play.util.bannerViewpage.VideoBannerViewPager
import binding.FragmentBookshelfVideoBinding
import app.dialog.OpenBoxDialog
import app.dialog.TextListDialog
import home.MoreMenuAdapter
import home.RecommendAdapter
import home.SelectionListener
import home.VideoGridAdapter
import home.VideoListAdapter
import app.request.BookShelfRequest
import storage.KvStore
import alert.AlertHelper
import toast.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import user.UserLogin
import app.adapter.LayoutItemAdapter

class VideoBookShelfFragment : BindingFragment<BookShelfRequest, FragmentBookshelfVideoBinding>() {

    /**
     * 编辑状态
     */
    private var editMode = false
    /**
     * Only the adapter that matches viewMode in initAdapters is created, and the other stays null,
     * so every use goes through ?. and branches on viewMode.
     */
    var gridAdapter: VideoGridAdapter? = null
    var listAdapter: VideoListAdapter? = null
    /**
     * Assigned in initView and again on each full reload; the delete handlers read it to build the
     * per-user follow-flag key.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Labels for the popup menu, in the same order as the positions its click handler checks: 0
     * enters edit mode and 1 opens watch history.
     */
    var titles = ArrayList<String>()
    /**
     * Both adapters are constructed with and refreshed from this list, which is rebuilt as
     * localVideos followed by remoteVideos.
     */
    var allVideos = ArrayList<VideoInfo>()
    /**
     * Holds the signed-in user's shelf pages as they are loaded.
     */
    var localVideos = ArrayList<VideoInfo>()
    /**
     * Holds the default-shelf items loaded by loadLocalBookShelf.
     */
    var remoteVideos = ArrayList<VideoInfo>()
    var popupWindow: ListPopupWindow? = null
    //顶部列表 1 GridView(3个一排)，其他 ListView
    var viewMode = 1
    /**
     * Page number for loadBookshelfPage, starting at 1; full reloads and pull-to-refresh reset it,
     * and load-more advances it.
     */
    var page = 1
    //选中
    var selectedIds = HashMap<Int, Int>()

    /**
     * Holds at most the first three recommended items, as kept by loadRecommendList.
     */
    var recommendVideos = ArrayList<VideoInfo>()
    /**
     * Built on first access in initView around recommendVideos; later loads clear and refill that
     * same list instance before calling refresh.
     */
    val recommendAdapterLazy by lazy {
        RecommendAdapter(recommendVideos)
    }

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares one LiveData.
         */
        val liveRefreshBookShelf = MutableLiveData<Boolean>()
    }

    /**
     * Kept in a field so that the dialog's own items and onStop can dismiss it.
     */
    private var moreDialog: TextListDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_bookshelf_video

    /**
     * The recommendation grid has three columns, which matches the three items loadRecommendList
     * keeps.
     */
    override fun initView() {
        userInfo = UserLogin.getUserInfo()
        val layoutManager = GridLayoutManager(getActivity(), 3)
        binding.recommendRecyclerView.layoutManager = layoutManager
        binding.recommendRecyclerView.adapter = recommendAdapterLazy
        // When MainActivity.currentActivity() returns null, the click does nothing.
        binding.giftBannerButton.setOnClickListener {
            MainActivity.currentActivity()?.selectTab(1)
        }

        bindClickListeners()
    }

    /**
     * 绑定按钮点击
     */
    private fun bindClickListeners() {
        // Watch history needs sign-in; signed-out users are sent through onLoginClick instead.
        binding.watchHistoryButton.setOnClickListener {
            if (isLoggedIn()) {
                getActivity()?.let { activity ->
                    MyApplication.eventTracker().trackEvent("观看历史")
                    startActivity(Intent(activity, WatchHistoryActivity::class.java))
                }
            } else {
                onLoginClick()
            }
        }

        binding.searchButton.setOnClickListener {
            getActivity()?.let { activity ->
                MyApplication.eventTracker().trackEvent("搜索点击量")
                startActivity(Intent(activity, VideoSearchActivity::class.java))
            }
        }

        // The click is always tracked, but only signed-out users are taken anywhere (to the login
        // screen).
        binding.giftButton.setOnClickListener {
            MyApplication.eventTracker().trackClick("礼包点击量")
            if (!UserLogin.isLogin()) {
                getActivity()?.let {
                    startActivity(Intent(it,LoginActivity::class.java))
                }
            }
        }

        // popupWindow is null when initPopupWindow had no activity, and then only the tracking
        // runs.
        binding.moreButton.setOnClickListener {
            popupWindow?.show()
            MyApplication.eventTracker().trackEvent("更多点击量")
        }

        binding.homeButton.setOnClickListener {
            val activity = MainActivity.currentActivity()
            activity?.selectTab(1)
            // Selects tab 1 in the main activity, then closes the activity hosting this fragment unless it is that one.
            if (activity != requireActivity()) requireActivity().finish()
        }

        binding.cancelSelectButton.setOnClickListener {
            setEditMode(false)
        }
        binding.closeEditButton.setOnClickListener {
            setEditMode(false)
        }

        // The current label decides the direction: if it reads bookshelf_select, this click
        // selects everything, otherwise it clears everything. Both adapters' maps are cleared
        // first, every video's isSelect is set, and only entries whose id is not 0 are added,
        // keyed by video_id. Example: ids 5, 0, 7 with video_ids 11, 12, 13 give the map {11:11,
        // 13:13}.
        binding.selectAllButton.setOnClickListener {
            val isSelectAll = binding.selectText.text == requireActivity().getString(R.string.bookshelf_select)
            binding.deleteButton.isEnabled = isSelectAll
            gridAdapter?.selectedIds?.clear()
            listAdapter?.selectedIds?.clear()
            for (video in allVideos) {
                video.isSelect = isSelectAll
                if (viewMode == 1) {
                    if (isSelectAll && video.id != 0) {
                        gridAdapter?.selectedIds!![video.video_id] = video.video_id
                    }
                } else {
                    if (isSelectAll && video.id != 0) {
                        listAdapter?.selectedIds!![video.video_id] = video.video_id
                    }
                }
            }
            if (viewMode == 1) {
                // selectedIds now refers to the same map object the adapter holds, and that map is
                // what the delete button reads.
                selectedIds = gridAdapter?.selectedIds!!
                gridAdapter?.setSelectAll(if (isSelectAll) allVideos.size - 1 else 0)
                gridAdapter?.notifyDataSetChanged()
            } else {
                selectedIds = listAdapter?.selectedIds!!
                listAdapter?.setSelectAll(if (isSelectAll) allVideos.size - 1 else 0)
                listAdapter?.notifyDataSetChanged()
            }

            // Icon and label flip together, so the next click on this button reverses the
            // selection.
            binding.selectAllIcon.setImageResource(if (isSelectAll) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
            binding.selectText.text = if (isSelectAll) requireActivity().getString(R.string.bookshelf_not_select) else requireActivity().getString(R.string.bookshelf_select)
        }

        // The selected values are joined with commas and the trailing comma is cut off, so {11:11,
        // 13:13} becomes "11,13". HashMap iteration order decides the order of ids. An empty
        // selection only leaves edit mode and sends no request.
        binding.deleteButton.setOnClickListener {
            getActivity()?.let { activity ->
                var deleteIds = ""
                for (id in selectedIds.values) {
                    deleteIds += "$id,"
                }
                if (deleteIds.isEmpty()) {
                    setEditMode(false)
                    return@setOnClickListener
                }
                deleteIds = deleteIds.substring(0, deleteIds.length - 1)
                // After the server confirms, the fragment leaves edit mode and triggers the
                // refresh listener. For a signed-in user, each deleted id's flag stored under
                // userInfo.id + "zhuiju" + id is then set to false.
                MyApplication.appComponent().bookShelfRepo().deleteVideos(activity, deleteIds) {
                    setEditMode(false)
                    binding.refreshLayout.autoRefresh()
                    for (videoId in deleteIds.split(",")) {
                        if (userInfo.isLogin) {
                            KvStore.mmkv()
                                .encode("${userInfo.id}zhuiju$videoId",false)
                        }
                    }
                }
            }
        }

        binding.tipView.setOnClickListener {
        }
    }

    /**
     * Recommendations and notices load first, and initAdapters creates an adapter and starts the
     * shelf load. setAdapterListeners runs last, so it finds the adapter created there.
     */
    override fun initData() {
        loadRecommendList()
        loadNoticeList()
        initAdapters()
        // A null or empty item list hides the whole banner layout; otherwise the banner gets the
        // items and a click handler.
        presenter.loadBookshelfBanner { _, info ->
            if (info.items.isNullOrEmpty()) {
                binding.bannerLayout.visibility = View.GONE
            } else {
                binding.banner.setData(info.items).setOnBannerClickListener(object :
                    VideoBannerViewPager.OnBannerClickListener {
                    override fun onBannerClick(view: View?, position: Int) {
                        // Banner clicks are ignored in edit mode, and the size check keeps
                        // position inside the items list. After the detail opens, the video status
                        // for position_id is requested with an empty callback.
                        if (!isEditMode() && info.items.size > position) {
                            val data = info.items[position]
                            data.goVideoDetail(view)
                            MyApplication.appComponent().videoRepo()
                                .loadVideoStatus(data.position_id) {}
                        }
                    }
                })
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : RefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // finishRefresh(10000) stops the spinner after ten seconds at the latest; the
                // loaders call finishRefresh() sooner once data arrives.
                refreshLayout.finishRefresh(10000)
                page = 1
                loadRecommendList()
                loadBookShelfList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh(10000)
                // The page advances only when something is already listed. Example: page 1 with
                // items becomes 2; an empty list restarts at 1.
                if (allVideos.isNotEmpty()) {
                    page++
                } else {
                    page = 1
                }
                loadBookShelf()
            }
        })

        setAdapterListeners()
    }

    /**
     * Triggers the refresh layout, which runs onRefresh above.
     */
    fun autoRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    private fun initAdapters() {
        // viewMode is set to 0 here, so the list branch runs: listAdapter is created and
        // gridContainer is hidden.
        viewMode = 0
        titles.clear()
        // titles must be filled before initPopupWindow, because the menu adapter is given this
        // list.
        titles.add(requireActivity().resources.getString(R.string.organize_videoshelf))
        titles.add(requireActivity().resources.getString(R.string.videoshelf_history))
        if (viewMode == 1) {
            binding.gridContainer.visibility = View.VISIBLE
            val layoutManager = GridLayoutManager(getActivity(), 3)
            binding.recyclerView.layoutManager = layoutManager
            // When getContext() is null, gridAdapter stays null.
            gridAdapter = getContext()?.let { VideoGridAdapter(allVideos, it) }
            binding.recyclerView.adapter = gridAdapter
        } else {
            binding.gridContainer.visibility = View.GONE
            val layoutManager = LinearLayoutManager(getActivity())
            binding.recyclerView.layoutManager = layoutManager
            listAdapter = VideoListAdapter(allVideos)
            binding.recyclerView.adapter = listAdapter
        }
        loadBookShelfList()
        initPopupWindow()

        getActivity()?.let {
            // Observed for the activity's lifecycle; whenever the app-level flag turns true, it is
            // put back to false.
            MyApplication.getInstance().getAppViewModel().isRefreashBookShelf.observe(it) { isRef ->
                if (isRef == true) {
                    MyApplication.getInstance().getAppViewModel().isRefreashBookShelf.update(false)
                }
            }
        }
    }

    private fun initPopupWindow() {
        val activity = getActivity()
        // Without an activity popupWindow stays null, and every call below becomes a no-op.
        popupWindow = activity?.let { ListPopupWindow(it) }
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.setAdapter(
            MoreMenuAdapter(
                requireActivity(),
                titles,
                viewMode
            )
        )
        popupWindow?.anchorView = binding.moreAnchor
        popupWindow?.isModal = true
        // The popup closes after any item click, including positions the when does not handle.
        popupWindow?.setOnItemClickListener { _, _, position,_ ->
            when (position) {
                0 -> setEditMode(true)
                1 -> getActivity()?.let { activity ->
                    MyApplication.eventTracker().trackEvent("阅读历史")
                    startActivity(Intent(activity, WatchHistoryActivity::class.java))
                }
            }
            popupWindow?.dismiss()
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    //获取推荐列表
    private fun loadRecommendList() {
        // Requests page 1 and keeps only positions 0 to 2. Example: five items returned, so items
        // 0, 1 and 2 are shown. An empty result shows the empty view and hides the grid.
        presenter.loadRecommendVideos(1) { _, info ->
            recommendVideos.clear()
            val temp = info.items
            val tempLen = temp.size
            if (tempLen <= 0) {
                binding.recommendEmptyView.visibility = View.VISIBLE
                binding.recommendRecyclerView.visibility = View.GONE
            } else {
                binding.recommendEmptyView.visibility = View.GONE
                binding.recommendRecyclerView.visibility = View.VISIBLE
                for (position in 0 until tempLen) {
                    if (position == 0 || position == 1 || position == 2) {
                        recommendVideos.add(info.items[position])
                    }
                }
                recommendAdapterLazy.refresh(recommendVideos)
            }
        }
    }

    /**
     * The flag goes to the active adapter and all rows are redrawn; then the top and bottom bars
     * are swapped. Leaving edit mode resets the select-all icon and label, so the next select-all
     * click selects everything.
     */
    private fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (viewMode == 1) {
            gridAdapter?.setEditMode(editMode)
            gridAdapter?.notifyDataSetChanged()
        } else {
            listAdapter?.setEditMode(editMode)
            listAdapter?.notifyDataSetChanged()
        }
        if (editMode) {
            binding.normalBar.visibility = View.GONE
            binding.editBar.visibility = View.VISIBLE
            binding.editBottomBar.visibility = View.VISIBLE
        } else {
            binding.editBar.visibility = View.GONE
            binding.editBottomBar.visibility = View.GONE
            binding.normalBar.visibility = View.VISIBLE
            binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
            binding.selectText.text = requireActivity().getString(R.string.bookshelf_select)
        }
    }

    private fun loadGift() {
        if (UserLogin.getUserInfo().id !="") {
            presenter.loadGiftStatus { _, info ->
                if (info.is_get == 1) {
                    binding.giftBanner.visibility = View.GONE
                } else {
                    binding.giftBanner.visibility = View.VISIBLE
                    KvStore.mmkv().decodeBool("${UserLogin.getUserId()}first_gift", true)
                }
            }
        }
        else binding.giftBanner.visibility = View.VISIBLE
    }

    /**
     * Serves load-more. Signed-out users get the default shelf reloaded, and the layout is told
     * there is no more data.
     */
    private fun loadBookShelf() {
        if (!UserLogin.isLogin()) {
            remoteVideos.clear()
            loadLocalBookShelf()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // An empty page marks the end of the data. Otherwise the page is appended to localVideos
        // and allVideos is rebuilt as localVideos plus remoteVideos. Example: 10 items already
        // loaded plus a page of 10 gives 20.
        presenter.loadBookshelfPage(page) { _, info ->
            if (info.items.size <= 0) { //没有更多数据
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                allVideos.clear()
                localVideos.addAll(info.items)
                allVideos.addAll(localVideos)
                allVideos.addAll(remoteVideos)
                if (viewMode == 1) {
                    gridAdapter?.refresh(allVideos)
                } else {
                    listAdapter?.refresh(allVideos)
                }
                binding.refreshLayout.finishLoadMore()
            }

        }
    }

    //获取默认书架列表
    private fun loadLocalBookShelf() {
        // Replaces remoteVideos with the default shelf and lists any localVideos ahead of it.
        // After a full reload localVideos is empty, so only default items remain; the tip is
        // hidden and the spinner stops.
        presenter.loadDefaultShelf { _, info ->
            allVideos.clear()
            remoteVideos.clear()
            binding.tipView.visibility = View.GONE
            remoteVideos.addAll(info.items)
            if (localVideos.size > 0) {
                allVideos.addAll(localVideos)
            }
            allVideos.addAll(remoteVideos)

            updateEmptyView(allVideos)

            if (viewMode == 1) {
                gridAdapter?.refresh(allVideos)
            } else {
                listAdapter?.refresh(allVideos)
            }
            binding.refreshLayout.finishRefresh()
        }
    }

    //获取追剧记录列表
    private fun loadBookShelfList() {
        // Full reload: resets the page, empties both source lists and disables load-more. Then it
        // loads either the default shelf (signed out) or page 1 of the user's shelf.
        Log.d("getListData", "======================")
        page = 1
        userInfo = UserLogin.getUserInfo() // a sign-in may have happened since initView
        localVideos.clear()
        remoteVideos.clear()
        binding.refreshLayout.setEnableLoadMore(false)
        if (!UserLogin.isLogin()) {
            loadLocalBookShelf()
            return
        }

        // Each returned item gets its follow flag, userInfo.id + "zhuiju" + video_id, set to true;
        // both delete paths write false under the same key shape. The list is then rebuilt from
        // this page alone, with remoteVideos cleared.
        presenter.loadBookshelfPage(page) { _, info ->
            for (item in info.items) {
                if (userInfo.isLogin) {
                    KvStore.mmkv()
                        .encode("${userInfo.id}zhuiju${item.video_id}",true)
                }
            }
            localVideos.clear() // a reload still in flight must not add its page twice
            localVideos.addAll(info.items)
            allVideos.clear()
            remoteVideos.clear()
            binding.tipView.visibility = View.GONE
            if (localVideos.size > 0) {
                allVideos.addAll(localVideos)
            }
            updateEmptyView(allVideos)
            if (viewMode == 1) {
                gridAdapter?.refresh(allVideos)
            } else {
                listAdapter?.refresh(allVideos)
            }
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Shows the empty view instead of the list when items is empty, and the list otherwise.
     */
    fun updateEmptyView(items: ArrayList<VideoInfo>) {
        if (items.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the gift status and opens OpenBoxDialog with is_get and coins. The dialog's callback
     * claims the gift, shows the returned desc, hides the gift banner and calls refreshAll on the
     * cache.
     */
    fun loadGiftDetail() {
        presenter.loadGiftStatus { _, info ->
            OpenBoxDialog.create(
                context,
                info.is_get,
                info.coins
            ) {
                presenter.claimGift { _, info ->
                    ToastUtil.showToast(info.desc)
                    binding.giftBanner.visibility = View.GONE
                    MyApplication.cache().refreshAll()
                }
            }
        }
    }

    //获取滚动标题列表
    fun loadNoticeList() {
        presenter.loadNotices { _, info ->
            val shown = ArrayList<HomeBannerInfo>()
            // Notices with a null or empty title are dropped. Example: titles "A", "", "B" give
            // shown = [A, B], so a click on index 1 jumps with B.
            for (item in info.items) {
                if (!TextUtils.isEmpty(item.title)) {
                    shown.add(item)
                }
            }
            if (shown.size > 0) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.flipper.setTextList(shown.map { it.title })
                // The click index is looked up among the notices shown.
                binding.flipper.setOnItemClickListener { index, _ ->
                    shown[index].jump(context)
                }
            } else {
                binding.noticeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The notice flipper runs only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        binding.flipper.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.flipper.stopFlipping()
        // Closes an open row menu when the fragment stops.
        moreDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both adapters forward selection changes to onSelectionChanged, and a null adapter is
     * skipped. Only the list adapter gets the row click handler: the more icon opens a two-item
     * dialog that either stops following the row's video or just closes.
     */
    private fun setAdapterListeners() {
        listAdapter?.setSelectionListener(object : SelectionListener {
            override fun onSelectionChanged(totalCount: Int, seleteCount: Int, selectedIds: HashMap<Int, Int>) {
                this@VideoBookShelfFragment.onSelectionChanged(totalCount, seleteCount, selectedIds)
            }
        })
        gridAdapter?.setSelectionListener(object : SelectionListener {
            override fun onSelectionChanged(totalCount: Int, seleteCount: Int, selectedIds: HashMap<Int, Int>) {
                this@VideoBookShelfFragment.onSelectionChanged(totalCount, seleteCount, selectedIds)
            }
        })
        listAdapter?.setOnItemClickListener(object : LayoutItemAdapter.OnItemClickListener<VideoInfo> {
            override fun onItemClick(item: View, data: VideoInfo, position: Int) {
                when (item.id) {
                    R.id.ivVideoHistoryMore -> {
                        val items = arrayListOf<TextItem>()
                        items.add(TextItem("停止追剧", object : TextItemClickListener {
                            override fun click(item: TextItem) {
                                cancelFollow(data.video_id.toString())
                                moreDialog?.dismiss()
                            }
                        }))
                        items.add(TextItem("取消", object : TextItemClickListener {
                            override fun click(item: TextItem) {
                                moreDialog?.dismiss()
                            }
                        }))
                        moreDialog = TextListDialog(getActivity()!!, items)
                        moreDialog?.show()
                    }
                }
            }
        })
    }

    /**
     * 取消追剧
     */
    private fun cancelFollow(videoId: String) {
        // Sends a single video_id as a string, while the edit-mode delete sends a comma-joined
        // list.
        presenter.deleteVideoShelf(videoId) { result ->
            if ("success" == result.status) {
                // On success, the shelf is reloaded through the refresh listener and the follow flag
                // is cleared as the edit-mode delete does. Any other status shows the server's desc.
                binding.refreshLayout.autoRefresh()
                if (userInfo.isLogin) KvStore.mmkv().encode("${userInfo.id}zhuiju$videoId", false)
            } else {
                AlertHelper.show(requireActivity(),result.desc)
            }
        }
    }

    /**
     * Thin wrapper over UserLogin.isLogin().
     */
    fun isLoggedIn(): Boolean {
        return UserLogin.isLogin()
    }

    private fun onLoginClick() {
        MyApplication.eventTracker().trackEvent("登录/注册按钮点击量")
        getActivity()?.let {
            startActivity(Intent(it, LoginActivity::class.java))
        }
    }

    /**
     * Takes over the adapter's map as selectedIds. Zero selected disables delete and shows the
     * unselected state. A count at or above the total shows the all-selected state, so the next
     * select-all click clears. Example: total 4 and 4 selected gives the all-selected state; 2 of
     * 4 keeps the bookshelf_select label. Any positive count enables delete.
     */
    fun onSelectionChanged(totalCount: Int, seleteCount: Int, selectedIds: HashMap<Int, Int>) {
        this.selectedIds = selectedIds
        if (seleteCount > 0) {
            if (seleteCount >= totalCount) {
                binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_xz)
                binding.selectText.text = requireActivity().getString(R.string.bookshelf_not_select)
            } else {
                binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
                binding.selectText.text = requireActivity().getString(R.string.bookshelf_select)
            }
            binding.deleteButton.isEnabled = true
        } else {
            binding.deleteButton.isEnabled = false
            binding.selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
            binding.selectText.text = requireActivity().getString(R.string.bookshelf_select)
        }
    }

}
