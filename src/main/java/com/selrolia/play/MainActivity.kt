/*
 * Runs the app's main screen, with three fragment pages in a ViewPager2 that cannot be swiped,
 * tied to a TabLayout whose tabs use custom icon views. It turns deep-link URIs, from the launch
 * intent or from DeepLinkData, into reader, detail or video screens. After the tabs are set up, it
 * loads the service config through the presenter and then the home banners. The tab listener and
 * the page callback drive each other. Both rely on tabInfoList, which setupTabs fills, so that
 * lookups by tab position line up with the pages.
 */
package com.selrolia.play

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import sdk.SdkManager

import binding.ActivityMainBinding
import binding.ItemTablayoutBinding
import dialog.HomeBannerDialog
import adapter.MainPagerAdapter
import mvp.MainPresenter

import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.tabs.TabLayout
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.entity.ServiceConfig
import com.selrolia.play.entity.TabInfo
import com.selrolia.play.entity.VideoDetailInfo
import com.selrolia.play.fragment.home.MineFragment
import com.selrolia.play.fragment.home.VideoBookCityFragment
import com.selrolia.play.fragment.home.VideoBookShelfFragment
import com.selrolia.play.ui.NovelBaseActivity
import com.selrolia.play.ui.detail.NovelDetailActivity
import com.selrolia.play.ui.read.ReadActivity

import deeplink.DeepLinkData

import storage.KvStore

import user.UserLogin
import manager.ServiceConfigHandler

class MainActivity : NovelBaseActivity<MainPresenter<MainActivity>, ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Page order here must match tabInfoList and tab positions 0 to 2. The list is built once, on
     * first access from setupTabs or from the page callback.
     */
    val fragments: MutableList<Fragment> by lazy {
        mutableListOf(VideoBookShelfFragment(), VideoBookCityFragment(), MineFragment())
    }

    /**
     * Filled only by setupTabs and then read by tab index. Reading it by index before setupTabs
     * runs throws IndexOutOfBoundsException.
     */
    val tabInfoList = ArrayList<TabInfo>()

    companion object {

        // Holds the most recently initialised instance, and is null until initInstance runs and
        // again once that instance is destroyed.
        var activity: MainActivity? = null

        // Gives Java callers a static getter for the shared instance.
        @JvmStatic
        fun currentActivity(): MainActivity? {
            return activity
        }

    }

    override fun initInstance() {
        activity = this
        MyApplication.activityManager().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check means an older instance being destroyed does not wipe out a newer
        // instance that has already registered itself.
        if (activity === this) activity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action: String? = intent?.action
        val data: Uri? = intent?.data
        Log.e("test", "onCreate: $action  $data")
        // A URI in the launch intent is handled at once. Links that arrive later come through the
        // DeepLinkData callback below.
        if (data != null) {
            handleDeepLink(data)
        }
        SdkManager.setEnabled(true)
        SdkManager.init()
        DeepLinkData.fetch(this) { pendingDynamicLinkData: DeepLinkData? ->
            // 接收到深度链接
            pendingDynamicLinkData?.getLink()?.let {
                // 处理你的深度链接
                handleDeepLink(it)
            }
        }
        presenter.initialize()
        val displayMetrics = resources.displayMetrics
        // The status bar height is only logged and is not used anywhere else.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelSize(resourceId)
        Log.d("test", "status height = $statusBarHeight, display=$displayMetrics")
    }

    override fun onResume() {
        super.onResume()
        MyApplication.taskManager().refresh()
        // User info is reloaded on every resume, but only for a logged-in user.
        if (UserLogin.isLogin()) {
            presenter.loadUserInfo { userInfo -> saveUserInfo(userInfo) }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Tabs are built before the config request, so tabInfoList and the pages already exist
        // when the banner callbacks run.
        setupTabs(savedInstanceState)
        presenter.loadServiceConfig { config -> onServiceConfigLoaded(this, config) }
    }

    /**
     * Here the receiver and the activity argument are the same instance. The config is handed on
     * first, then the update dialog is offered, and finally the banners are loaded using
     * home_popup_frequency as their mode.
     */
    private fun MainActivity.onServiceConfigLoaded(activity: MainActivity, config: ServiceConfig) {
        ServiceConfigHandler.handle(config, activity)
        config.showUpdateDialog(activity)
        loadBanners(config.home_popup_frequency)
    }

    /**
     * 创建单个Tab的视图
     */
    fun createTabView(tabInfo: TabInfo): View {
        val inflater = LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.item_tablayout, null)
        // bind may return null, so every later access uses a safe call. An empty title keeps the
        // icon's space with INVISIBLE. Any other title shows the unselected icon.
        val binding: ItemTablayoutBinding? = DataBindingUtil.bind(view)
        binding?.setTabInfo(tabInfo)
        if (tabInfo.title == "") {
            binding?.imageview?.setVisibility(View.INVISIBLE)
        } else {
            binding?.imageview?.setVisibility(View.VISIBLE)
            binding?.imageview?.setImageResource(tabInfo.nolimage_src)
        }
        return view
    }

    fun handleDeepLink(deepLink: Uri) {
        // 解析URI并执行相应的操作
        val bookId = deepLink.getQueryParameter("bookId")
        val videoId = deepLink.getQueryParameter("videoId")
        if (bookId != null && bookId.isNotEmpty()) {
            try {
                val chapterId = deepLink.getQueryParameter("chapterId")
                if (chapterId != null && !chapterId.isEmpty()) {
                    ReadActivity.start(this, bookId.toInt(), chapterId.toInt());
                } else {
                    NovelDetailActivity.start(this, bookId.toInt())
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        if (videoId != null && videoId.isNotEmpty()) {
            val activity = this
            try {
                // videoId is parsed before the request, so a bad id fails here and no video detail
                // is loaded.
                presenter.loadVideoDetail(videoId.toInt()){
                        activity2, videoDetailInfo -> openVideoDetail(deepLink, activity, videoId, activity2, videoDetailInfo)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            //防止比如从第二页，切换到第一页时，会有切换效果。
            binding.viewPager.setCurrentItem(tab.position, false)
            updateTabIcon(tab, true, tabInfoList[tab.position])
            // An event is tracked only for positions 0 to 2, because every other position maps to
            // an empty name.
            val eventName = when (tab.position) {
                0 -> "追剧点击量"
                1 -> "剧场点击量"
                2 -> "我的点击量"
                else -> ""
            }
            if (eventName.isNotEmpty()) {
                MyApplication.eventTracker().trackEvent(eventName)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabIcon(tab, false, tabInfoList[tab.position])
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }

    }

    fun selectTab(index: Int) {
        // select() on a tab that is already selected only fires onTabReselected, which does
        // nothing. The next line therefore sets the selected icon directly.
        binding.tabLayout.getTabAt(index)?.select()
        binding.tabLayout.getTabAt(index)?.customView?.findViewById<ImageView>(R.id.imageview)?.setImageResource(tabInfoList[index].selimage_src)
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The shelf page refreshes itself every time it becomes the current page.
            if (position == 0) {
                if (fragments != null) {
                    val fragment = fragments[position]
                    if (fragment is VideoBookShelfFragment) {
                        fragment.autoRefresh()
                    }
                }
            }
            // Keeps the tab strip matched to the page. When the tab is already selected this only
            // reselects it.
            binding.tabLayout.getTabAt(position)?.select()
        }
    }

    fun setupTabs(savedInstanceState: Bundle?) {
        val infos = resources.getStringArray(R.array.main_type)
        var viewPager = binding.viewPager
        tabInfoList.addAll(
            arrayListOf(
                TabInfo(getString(R.string.videoshelf_recently), R.mipmap.video_home_sj_n, R.mipmap.video_home_sj_p),
                TabInfo(getString(R.string.video_city), R.mipmap.video_home_sc_n, R.mipmap.video_home_sc_p),
                TabInfo(getString(R.string.mine), R.mipmap.home_wd_n, R.mipmap.home_wd_p)
            )
        )
        viewPager.adapter = MainPagerAdapter(this, fragments)
        // The limit comes from the length of the main_type array. With three entries, all three
        // pages stay alive beside the current one.
        viewPager.offscreenPageLimit = infos.size
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Turning off swiping means pages change only through tabs or through code.
        viewPager.isUserInputEnabled = false //禁止左右滑动
        var tabLayout = binding.tabLayout
        //创建tab
        // 添加标签到标签布局中。
        for (i in 0 until 3) {
            tabLayout.let { it ->
                val newTab: TabLayout.Tab = it.newTab()
                it.addTab(newTab)
                val tab = tabLayout.getTabAt(i)
                val tabInfo: TabInfo = tabInfoList[i]
                tab?.setCustomView(createTabView(tabInfo))
            }
        }
        // 设置Tab选中监听
        tabLayout.addOnTabSelectedListener(tabSelectedListener)


        // The flag is stored per user, under the user id followed by a fixed suffix. If it is
        // true, the shelf tab opens once and the flag is cleared. Otherwise the theatre tab at
        // index 1 is selected.
        if (KvStore.mmkv().decodeBool(UserLogin.getUserId()+"isclick_book_shelf_layout", false)){
            selectTab(0)
            KvStore.mmkv().encode(UserLogin.getUserId()+"isclick_book_shelf_layout",false)
        }else{
            selectTab(1)
        }


    }

    fun updateTabIcon(tab: TabLayout.Tab,  isSelected: Boolean,tabInfo: TabInfo) {
        tab.let {
            // Tabs without a custom view are left as they are.
            if (it.customView != null) {
                val customView = it.customView
                val imageView = customView?.findViewById<ImageView>(R.id.imageview)
                if (isSelected) {
                    imageView?.setImageResource(tabInfo.selimage_src)
                } else {
                    imageView?.setImageResource(tabInfo.nolimage_src)
                }
            }
        }
    }


    fun showBanners(item: List<HomeBannerInfo>) {
        // An empty banner list shows no dialog.
        if (item.size > 0) {
            HomeBannerDialog.show(this, item)
        }
    }

    fun loadBanners(index: Int) {
        val activity = this
        // index is the popup frequency from the config, passed on to onBannersLoaded.
        presenter.loadHomeBanners { activity2, result ->
            onBannersLoaded(index, activity, activity2, result)
        }
    }

    override fun registerPresenter() {
        // onResume calls refresh on this same task manager.
        MyApplication.taskManager().register(presenter)
    }

    override fun initListeners() {
        binding.videoEntry.setOnClickListener {   //点击进入视频页面
            // The fromNovel extra tells VideoMainActivity that it was opened from this screen.
            val intent = Intent(this, VideoMainActivity::class.java)
            intent.putExtra("fromNovel", true)
            startActivity(intent)
        }
    }

    fun saveUserInfo(userInfo: UserInfo)
    {
        UserLogin.saveUserInfo(userInfo)
    }
}

/**
 * A frequency of 0 shows the banners whenever there are any. Any other value shows them only if
 * HomeBannerDialog.canShow() allows it.
 */
private fun MainActivity.onBannersLoaded(
    index: Int,
    activity: MainActivity,
    activity2: MainActivity,
    result: BaseListInfo<HomeBannerInfo>
) {
    val items = result.items
    if (index == 0) {
        activity.showBanners(items)
    } else {
        if (HomeBannerDialog.canShow()) {
            activity.showBanners(items)
        }
    }
}

/**
 * Both branches put videoId, thumb, name and isFromDeepLink. chapterId is added only when it is
 * non-empty. For example, ?videoId=5&chapterId=2 sends 5 and 2. A non-numeric chapterId is caught
 * as NumberFormatException, and no activity starts.
 */
private fun MainActivity.openVideoDetail(
    deepLink: Uri,
    activity: MainActivity,
    videoId: String,
    activity2: MainActivity,
    result: VideoDetailInfo
) {
// 解析URI并执行相应的操作
    try {
        val chapterId = deepLink.getQueryParameter("chapterId")
        val intent = Intent(activity, VideoMainActivity::class.java)
        if (chapterId != null && !chapterId.isEmpty()) {
            // 创建跳转的新Activity的Intent
            intent.putExtra("videoId", videoId.toInt())
            intent.putExtra("chapterId", chapterId.toInt())
            intent.putExtra("thumb", result.thumb)
            intent.putExtra("name", result.name)
            intent.putExtra("isFromDeepLink", true)
            // 启动新的Activity
            activity.startActivity(intent)
        } else {
            // 创建跳转的新Activity的Intent
            intent.putExtra("videoId", videoId.toInt())
            intent.putExtra("thumb", result.thumb)
            intent.putExtra("name", result.name)
            intent.putExtra("isFromDeepLink", true)
            // 启动新的Activity
            activity.startActivity(intent)
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
}
