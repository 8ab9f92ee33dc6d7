/*
 * Builds a home screen with a radio-button tab strip paired with a ViewPager2 of pages, two search
 * entries, a floating banner and a daily sign-in dialog. Tabs and pages are added in step, so
 * radio child i always shows page i. Checking a radio button moves the pager through
 * checkedChangeListener, and pageChangeCallback then restyles the tabs and the search bar.
 * initListeners sets up the single "推荐" tab. loadChannels later appends a tab per channel,
 * rebuilds the adapter and selects the stored channel. The companion exposes the last bound
 * instance, the search icon view and a LiveData flag for other classes.
 */
package com.selrolia.play.fragment.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import binding.VideoBookCityBinding
import app.dialog.SignDialog
import app.dialog.SignSuccessDialog
import pager.VideoPagerAdapter
import request.VideoBookCityRequest
import storage.KvStore
import com.android.baselib.ui.base.BindingFragment
import com.bumptech.glide.Glide
import com.selrolia.play.MainActivity
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.entity.HomeChannelInfo
import com.selrolia.play.entity.SignListInfo
import com.selrolia.play.fragment.book_city.VideoRecommendFragment
import com.selrolia.play.ui.detail.NovelDetailActivity
import com.selrolia.play.ui.search.SearchActivity
import com.selrolia.play.ui.search.VideoSearchActivity
import user.UserLogin

class VideoBookCityFragment : BindingFragment<VideoBookCityRequest, VideoBookCityBinding>() {

    /**
     * Last position reported by onPageSelected.
     */
    var currentPosition = 0


    /**
     * Pages in tab order; entry i must line up with rgTab child i, because checkedChangeListener
     * uses the child index as the pager item.
     */
    var fragmentsList: ArrayList<Fragment> = arrayListOf()


    /**
     * Last index passed to updateTabState: the first page's pageTab while page 0 is shown,
     * otherwise 0.
     */
    var selectedIndex: Int = -1

    /**
     * Only channel_type 0 entries are kept, so channelList[i] backs tab i + 1.
     */
    var channelList: List<HomeChannelInfo> = arrayListOf()


    /**
     * Each load call starts a request, and its results are applied later in callbacks.
     */
    override fun initViews() {

        bindClicks()
        loadBanner()

        loadSignInfo()
        loadChannels()
    }

    companion object {
        /**
         * Set to true on every search-icon click, so an observer reacts to each click rather than
         * to a change of value.
         */
        var liveData: MutableLiveData<Boolean> = MutableLiveData()

        /**
         * Cleared in onDestroyView so the static field does not keep the view after it is
         * destroyed.
         */
        var searchIcon: ImageView? = null

        /**
         * Assigned in initListeners. Calling getInstance before that throws
         * UninitializedPropertyAccessException, and each newer instance replaces the older one.
         */
        private lateinit var instance: VideoBookCityFragment

        @JvmStatic
        fun getInstance(): VideoBookCityFragment {
            return instance
        }
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, not only on first display.
        MyApplication.eventTracker().trackEvent("书城总曝光量")
    }

    override fun initListeners() {

        instance = this
        searchIcon = binding.ivSearchIcon

        fragmentsList.add(VideoRecommendFragment())
        binding.rgTab.addView(RadioButton(requireActivity()).apply {
            styleTabButton(this, "推荐")
        })

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.rgTab.setOnCheckedChangeListener(checkedChangeListener)
        // The adapter is built after the list is filled. A page limit equal to the page count
        // keeps every page alive, and with swiping off, pages change only through the tabs.
        binding.viewPager.adapter = VideoPagerAdapter(requireActivity(), fragmentsList)
        binding.viewPager.offscreenPageLimit = fragmentsList.size
        binding.viewPager.isUserInputEnabled = false

        // 默认选中
        binding.rgTab.getChildAt(0).performClick()
        // performClick checks the radio button, which fires checkedChangeListener. This call sets
        // the same item directly.
        binding.viewPager.setCurrentItem(0)


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_book_city
    }


    override fun onDestroyView() {
        super.onDestroyView()
        searchIcon = null
    }

    /**
     * Adds one tab and one page per channel after the existing "推荐" tab. Only channels with
     * channel_type 0 have a page, so only they are kept.
     */
    fun loadChannels() {
        presenter.loadChannels { _, data ->
            channelList = data.items.filter { it.channel_type == 0 }
            channelList.forEach {

                binding.rgTab.addView(RadioButton(requireActivity()).apply {
                    styleTabButton(this, it.title)
                })
                fragmentsList.add(VideoRecommendFragment())
            }

            // Per-user stored value, 0 when absent. Since every kept channel has type 0, a stored
            // 0 with three channels gives index 3, the last tab, while any other value leaves
            // index 0.
            val lastInitChannel = KvStore.mmkv().decodeInt(
                UserLogin.getUserId() + "sel_frequency", 0
            )

            var index = 0
            // If several channels match, the last one wins. If none match, index stays 0. A
            // channel's tab comes after the "推荐" tab.
            for (i in channelList.indices) {
                if (channelList[i].channel_type == lastInitChannel) {
                    index = i + 1
                }
            }

            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            binding.rgTab.setOnCheckedChangeListener(checkedChangeListener)
            // A new adapter replaces the one from initListeners so the pager picks up the enlarged
            // page list.
            binding.viewPager.adapter = VideoPagerAdapter(requireActivity(), fragmentsList)
            binding.viewPager.offscreenPageLimit = fragmentsList.size
            binding.viewPager.isUserInputEnabled = false

            // 默认选中
            binding.rgTab.getChildAt(index).performClick()
            binding.viewPager.setCurrentItem(index)

            // One-shot jump: the key is reset to 0 before the detail screen opens, so it opens
            // only once.
            val firstMustReadBookId = KvStore.mmkv().decodeInt(UserLogin.getUserId() + "first_must_read_bookid", 0)
            if (firstMustReadBookId != 0) {//需要直接进入小说详情
                KvStore.mmkv().encode(UserLogin.getUserId() + "first_must_read_bookid", 0)
                NovelDetailActivity.start(
                    activity = activity, bookId = firstMustReadBookId
                )
            }

        }
    }

    /**
     * 加载签到信息
     */
    fun loadSignInfo() {
        // No request is made once today's sign-in is done.
        if (SignDialog.canSignToday() == false) {
            //今日已签到
            return
        }
        presenter.loadSignInfo { _, data ->
            //获取签到列表
            val signList = data.items
            // The dialog is skipped when the list is empty or the fragment has no activity.
            if (!signList.isNullOrEmpty()) {
                val currentActivity = activity
                if (currentActivity != null) {
                    val signDays = data.sign_days
                    SignDialog.create(currentActivity, signDays, signList) { signDialog ->
                        //点击执行签到
                        presenter.signToday { _, _ ->
                            //签到成功  弹出对应金币信息
                            // Today's entry: sign_days counts the days already signed (day 1 again after a full week).
                            val coins = signList[data.sign_days % signList.size].coins
                            // The user-info reload runs on its own, so the success dialog is shown
                            // and the sign dialog dismissed without waiting for it.
                            presenter.loadUserInfo { _, userInfo ->
                                //刷新用户信息
                                UserLogin.saveUserInfo(userInfo)
                                MyApplication.getInstance().getAppViewModel().userInfo.value = userInfo

                            }
                            //弹出签到成功弹窗
                            SignSuccessDialog.show(activity, coins)
                            //关闭签到弹窗
                            signDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the first tab whose channel matches (after the "推荐" tab), or tab 0 if none does.
     * The null check skips indexes beyond the tab count.
     */
    fun selectChannelByType(channel_type: Int) {
        // Unlike the loop in loadChannels, the first match is used here.
        var tabIndex = 0
        for ((index, homeChannelInfo) in channelList.withIndex()) {
            if (homeChannelInfo.channel_type == channel_type) {
                tabIndex = index + 1
                break
            }
        }
        if (binding.rgTab
                .getChildAt(tabIndex) != null
        ) {
            binding.rgTab
                .getChildAt(tabIndex).performClick()
        }
    }

    fun bindClicks() {
        // Both search entries record the same event but open different activities.
        binding.videoSearchLayout.setOnClickListener {
            if (null != activity) {
                MyApplication.eventTracker().trackEvent("搜索点击量")
                startActivity(Intent(activity, VideoSearchActivity::class.java))
            }

        }

        binding.searchLayout.setOnClickListener {
            if (null != activity) {
                MyApplication.eventTracker().trackEvent("搜索点击量")
                startActivity(Intent(activity, SearchActivity::class.java))
            }

        }
        binding.homeLayout.setOnClickListener {
            // Switches the main screen to tab 1. When this fragment is hosted by another activity,
            // that activity is also finished.
            MainActivity.currentActivity()?.selectTab(1)
            if (activity !is MainActivity) requireActivity().finish()
        }

        binding.ivSearchIcon.setOnClickListener {
            liveData.value = true
        }

        // Hides the banner card; the container keeps its own visibility.
        binding.bannerContainer.setOnClickListener {
            binding.bannerCard.setVisibility(View.GONE)
        }


    }

    fun styleTabButton(button: RadioButton, title: String) {
        // The tag is the event name that checkedChangeListener sends to the tracker.
        button.tag = "$title 点击量"


        button.text = title
        // A transparent drawable hides the radio circle so only the text shows. The padding values
        // are in pixels.
        button.setButtonDrawable(ColorDrawable(Color.TRANSPARENT))
        button.gravity = Gravity.CENTER
        button.setPadding(30, 20, 30, 20)
        button.textSize = 20f
    }

    /**
     * Index 0 marks the search layout selected with a gray icon and text, and any other index
     * shows a white icon and text. Every tab is then restyled by its checked state.
     */
    fun updateTabState(index: Int = 0) {
        selectedIndex = index
        if (index == 0) {


            binding.searchLayout.isSelected = true
            binding.ivSearch.setImageResource(R.mipmap.home_ss_gray)
            binding.tvSearch.setTextColor(resources.getColor(R.color.C_999999))
        } else {
            binding.searchLayout.isSelected = false
            binding.ivSearch.setImageResource(R.mipmap.ic_search)
            binding.tvSearch.setTextColor(resources.getColor(R.color.white))


        }

        // Every child is cast to RadioButton, so only radio buttons may be added to rgTab.
        for (i in 0 until binding.rgTab.childCount) {
            val radioButton =
                binding.rgTab.getChildAt(i) as RadioButton

            if (radioButton.isChecked) {

                radioButton.setTextColor(resources.getColor(R.color.c_0da680))
                if (radioButton.textSize > 16) {
                }
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            } else {
                radioButton.setTextColor(resources.getColor(R.color.c_1c1a1e))

                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position


                for (i in 0 until binding.rgTab.childCount) {
                    val radioButton =
                        binding.rgTab.getChildAt(i) as RadioButton
                    // All tabs are reset to 16sp before the selected one is enlarged to 19sp.
                    radioButton.setTextSize(16f)
                }
                (binding.rgTab.get(position) as RadioButton).setTextSize(19f)
                // Page 0 passes the first page's own pageTab; other pages use the default 0.
                if (position == 0) {
                    var videoRecommendFragment = fragmentsList[0] as VideoRecommendFragment
                    updateTabState(videoRecommendFragment.pageTab)
                } else {
                    updateTabState()
                }

                if (position == 0) {
                    binding.videoSearchLayout.visibility = View.VISIBLE
                    binding.searchLayout.visibility = View.GONE
                } else {
                    binding.videoSearchLayout.visibility = View.VISIBLE
                    binding.searchLayout.visibility = View.GONE
                }


            }
        }

    val checkedChangeListener =
        RadioGroup.OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            val radioButton = group.findViewById<View>(checkedId)
            val index = group.indexOfChild(radioButton)
            // The tab's child index becomes the pager item, so tab 2 shows fragmentsList[2].
            binding.viewPager.setCurrentItem(index)


            var eventName = radioButton.tag
            if (eventName != null) {
                MyApplication.eventTracker().trackEvent(eventName.toString())
            }
        }

    override fun loadBanner() {

        // Only the first banner item is used.
        presenter.loadBanner { _, data ->

            val items = data.items
            if (items != null && items.size > 0) {
              val  floatInfo = items[0]
                binding.bannerContainer.setVisibility(View.VISIBLE)
                if (context != null) {
                    // Glide is skipped when the fragment is detached. The click handler also jumps
                    // only while an activity exists.
                    Glide.with(this).load(floatInfo.thumb)
                        .into(binding.bannerImage)
                }
                binding.bannerImage.setOnClickListener {
                    activity?.let { floatInfo.jump(it) }
                }
            } else {
                // With no items, the card is hidden.
                binding.bannerCard.visibility = View.GONE
            }

        }
    }


}
