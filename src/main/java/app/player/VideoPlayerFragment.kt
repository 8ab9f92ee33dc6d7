/*
 * Hosts a paged video player where each ViewPager2 page is one chapter served by a ChapterAdapter,
 * with an overlay for the title, back, chapter picking, following and the welfare screen. The
 * chapter list, ids and title come in through the constructor; onViewCreated wires the pager, the
 * adapter callbacks and the click listeners, and each page selection stores progress in the
 * key-value store and reports it through the host activity's presenter. Follow state is kept in
 * the store under the user id, "zhuiju" and the video id, and the follow, unfollow and bookshelf
 * callbacks write it there. Watch time runs from onViewCreated to onDestroyView and is reported
 * when the view is torn down. Presenter calls cast requireActivity() to VideoPlayerActivity, so
 * the fragment needs that activity as its host.
 */
package app.player

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.binding.VideoPlayerBinding
import app.dialog.WatchCloseDialog
import app.home.ChapterAdapter

import storage.KvStore

import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.UserInfo
import com.selrolia.play.db.entity.VideoChapter
import com.selrolia.play.entity.SimpleReturn
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.VideoPlayerActivity
import com.selrolia.play.ui.WelfareActivity
import com.tencent.mmkv.MMKV

import app.util.TimeTracker

import toast.ToastUtil


import user.UserLogin

/**
 * Keeps a constructor with defaulted parameters for normal creation and a no-argument one that
 * delegates to it with empty values.
 */
class VideoPlayerFragment: Fragment {
    /**
     * The list is shared by reference with ChapterAdapter and ChapterDialog, pager positions index
     * it directly, and the buy callbacks change its items in place.
     */
    private var chapters: ArrayList<VideoChapter>
    private var thumb: String
    private var title: String
    private var videoId: Int = 0
    /**
     * Chapter to open first, where 0 means no jump. Each page selection overwrites it, and the
     * bookshelf add and the watch-time report read it.
     */
    private var chapterId: Int = 0
    private lateinit var chapterAdapter: ChapterAdapter
    private var isGoFromVideoShelf = false
    private var isGoFromDeepLink = false
    private var spareFlag = false
    private var reserveFlag = false
    /**
     * Time in milliseconds when the chapter dialog was last shown, used to drop clicks that come
     * within 2000 ms.
     */
    private var lastDialogTime = 0L
    private var chapterDialog: ChapterDialog?= null
    /**
     * Cached copy of the stored follow flag, reloaded in onResume and before each overlay toggle.
     */
    private var isFollowed = false
    /**
     * One-based number of the selected page, for example 3 for pager position 2.
     */
    private var chapterNum = 0
    private lateinit var userInfo: UserInfo

    private lateinit var viewBinding: VideoPlayerBinding

    /**
     * startTime, pauseTime and endTime hold System.currentTimeMillis() values.
     */
    private var startTime = 0L
    private var pauseTime = 0L
    private var endTime = 0L
    constructor(chapters: ArrayList<VideoChapter> = ArrayList(), thumb: String = "", title: String = "", videoId: Int = 0, chapterId: Int = 0, isGoFromVideoShelf: Boolean = false, isGoFromDeepLink: Boolean = false) {
        this.chapters = chapters
        this.thumb = thumb
        this.title = title
        this.videoId = videoId
        this.chapterId = chapterId
        this.isGoFromVideoShelf = isGoFromVideoShelf
        this.isGoFromDeepLink = isGoFromDeepLink
    }

    /**
     * Android recreates fragments through the no-argument constructor, so a fragment built this
     * way starts with an empty chapter list, video id 0 and chapter id 0.
     */
    constructor() : this(ArrayList(), "", "", 0, 0, false, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = VideoPlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The duration comes from TimeTracker.computeDuration over the span between onViewCreated and
     * this call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 观看结束时刻
        endTime = System.currentTimeMillis()
        // 上报观看时长
        val period = TimeTracker.computeDuration(startTime, endTime)
        // A non-positive duration sends no report at all.
        if (period <= 0) return
        saveWatchTime(period)
    }

    override fun onResume() {
        super.onResume()
        // 读取当前用户及追剧状态
        userInfo = UserLogin.getUserInfo()
        // The key joins the user id, "zhuiju" and the video id, so user 12 watching video 345
        // reads "12zhuiju345" and gets false when the key is absent.
        isFollowed = KvStore.mmkv().decodeBool(userInfo.id.toString() + "zhuiju" + videoId, false) //判断追剧ID是否有该视频ID
        viewBinding.layoutFuli.visibility = View.VISIBLE
        if (isFollowed) {
            viewBinding.layoutZhuiju.visibility = View.VISIBLE
        } else {
            viewBinding.layoutZhuiju.visibility = View.VISIBLE
        }
        // Every resume queues one main-thread runnable that hides the overlay 2000 ms later.
        Handler(Looper.getMainLooper()).postDelayed(({ hideNavInitially() }), 2000L)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Record the start time
        startTime = System.currentTimeMillis()
        val pager = view.findViewById<ViewPager2>(R.id.video_player_viewpager2)

        // [是否已追剧(否则返回时要给出提示)]
        userInfo = UserLogin.getUserInfo()
        isFollowed = KvStore.mmkv().decodeBool(userInfo.id.toString() + "zhuiju" + videoId, false) //判断追剧ID是否有该视频ID

        // 显示[标题]
        view.findViewById<TextView>(R.id.tvTitle).text = title //标题

        // [返回]
        view.findViewById<ConstraintLayout>(R.id.videoBackLayout).setOnClickListener(this::onBackClick) //返回

        //显示追剧状态
        updateFollowView(view, isFollowed)

        //2秒后自动隐藏控制界面
        Handler(Looper.getMainLooper()).postDelayed(({ hideNavOnLoad(view) }), 2000L)

        // 选择选集
        view.findViewById<ConstraintLayout>(R.id.showVideosLayout)
            .setOnClickListener { v: View -> onShowVideosClick(pager, v) }

        // Jumps to the chosen page with no smooth scroll. A null index is ignored.
        val pageSelectCallback = object : ChapterAdapter.PageSelectCallback {
            override fun onPageChosen(pageIndex: Int?, chapterId: Int?) {
                if (pageIndex != null) {
                    pager.setCurrentItem(pageIndex, false)
                }
            }
        }
        // Marks the chapter bought and redraws every page, then toggles the overlay in the same
        // way as navToggleCallback.
        val buyCallback = object : ChapterAdapter.BuyCallback {
            override fun onBuy(pageIndex: Int, fromDialog: Boolean) {
                chapters[pageIndex].set_is_buy(1)
                chapterAdapter.notifyDataSetChanged()
                isFollowed = KvStore.mmkv().decodeBool(userInfo.id.toString() + "zhuiju" + videoId, false) //判断追剧ID是否有该视频ID
                // If the nav bar is visible, both it and the follow button are hidden. Otherwise
                // both are shown and a hide is queued 2 seconds later.
                if (view.findViewById<ConstraintLayout>(R.id.playerNavLayout).isVisible) {
                    view.findViewById<ConstraintLayout>(R.id.playerNavLayout).visibility = View.INVISIBLE
                    view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.INVISIBLE
                } else {
                    view.findViewById<ConstraintLayout>(R.id.playerNavLayout).visibility = View.VISIBLE
                    view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(({ hidePlayerNavDelayed(view, isFollowed) }), 2000L)
                }
            }
        }

        val navToggleCallback = object : ChapterAdapter.NavToggleCallback {
            override fun onNavToggle() {
                isFollowed = KvStore.mmkv().decodeBool(userInfo.id.toString() + "zhuiju" + videoId, false) //判断追剧ID是否有该视频ID
                if (view.findViewById<ConstraintLayout>(R.id.playerNavLayout).isVisible) {
                    view.findViewById<ConstraintLayout>(R.id.playerNavLayout).visibility = View.INVISIBLE
                    view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.INVISIBLE
                } else {
                    view.findViewById<ConstraintLayout>(R.id.playerNavLayout).visibility = View.VISIBLE
                    view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(({ hidePlayerNavDelayed(view, isFollowed) }), 2000L)
                }
            }
        }

        //viewpager 的 adapter
        chapterAdapter = ChapterAdapter(this,videoId, title, thumb,
            chapters, pageSelectCallback, buyCallback, navToggleCallback, pager)
        pager.adapter = chapterAdapter
        //指定了集数ID时，跳转到对应集（找不到时为 -1）
        if (chapterId != 0){
            var position = -1
            for (i in 0 until chapters.size){
                if (chapters[i].id == chapterId){
                    position = i
                    break
                }
            }
            pager.setCurrentItem(position,false)
            view.findViewById<TextView>(R.id.tv_num2).text = getString(R.string.num) + (position + 1) + getString(R.string.ji)
        }
        //切换集数时记录播放进度
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            // Each selection updates the label, stores the chapter number, reports the chapter id
            // through the presenter, saves last-read data for logged-in users, updates chapterId
            // and briefly blocks swiping.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view.findViewById<TextView>(R.id.tv_num2).text = getString(R.string.num) + (position + 1) + getString(R.string.ji)
                // 记录播放到第几集
                chapterNum = position + 1
                // The key joins the user id, the video id and "chapterNum", so user 12, video 345
                // and position 4 store 5 under "12345chapterNum".
                KvStore.mmkv().encode(userInfo.id.toString() + videoId + "chapterNum", chapterNum)
                Log.d("test", "chapterNum0=" + KvStore.mmkv().decodeInt(UserLogin.getUserId() + videoId + "chapterNum", 0))
                // 上报看到第几集
                (requireActivity() as VideoPlayerActivity).presenter.reportReadLog(chapters[position].id)
                // 已登录，把 视频ID/集数ID(session数据) 录入本地
                if (userInfo.isLogin) {
                    // Only logged-in users get the last-read flag set to false and the last-read
                    // video and chapter ids stored.
                    KvStore.mmkv().encode(userInfo.id.toString() + "last_read_book", false)
                    // 记录[观看视频ID]
                    KvStore.mmkv().encode(userInfo.id.toString() + "last_read_id", chapters[position].video_id)
                    // 记录[观看集数ID]
                    KvStore.mmkv().encode(userInfo.id.toString() + "last_read_chapter_id", chapters[position].id)
                }
                // This write goes to MMKV's default instance instead of KvStore, under a key with
                // a space, for example "12345 chapterId" for user 12 and video 345.
                MMKV.defaultMMKV()?.apply {
                    encode("${userInfo.id}${chapters[position].video_id} chapterId", chapters[position].id)
                }
                chapterId = chapters[position].id
                // Swiping is turned off after each selection and turned back on by a runnable
                // posted 1000 ms later.
                pager.setUserInputEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed(({pager.setUserInputEnabled(true)}),1000L)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        //追剧操作
        view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).setOnClickListener { v: View -> onFollowClick(v) }
        //福利界面跳转
        view.findViewById<ConstraintLayout>(R.id.layout_fuli).setOnClickListener { v: View -> onWelfareClick(v) }
    }
    /**
     * This helper and the two after it all delegate to hidePlayerNav. hideNavInitially uses the
     * binding root because it runs from onResume, where no view argument is at hand.
     */
    private fun hidePlayerNavDelayed(view: View, isFollowed: Boolean) {
        hidePlayerNav(view, isFollowed)
    }

    private fun hideNavInitially() {
        hidePlayerNav(viewBinding.root, isFollowed)
    }

    private fun hideNavOnLoad(view: View) {
        hidePlayerNav(view, isFollowed)
    }

    /**
     * Unlike the pager's own buy callback, this one also closes the dialog and jumps to the bought
     * chapter when the purchase came from the dialog.
     */
    private fun onShowVideosClick(pager: ViewPager2, view: View) {
        val pageSelectCallback = object : ChapterAdapter.PageSelectCallback {
            override fun onPageChosen(pageIndex: Int?, chapterId: Int?) {
                if (pageIndex != null) {
                    //设置播放界面播放的视频索引
                    pager.setCurrentItem(pageIndex, false)
                }
            }
        }
        val buyCallback = object : ChapterAdapter.BuyCallback {
            override fun onBuy(pageIndex: Int, fromDialog: Boolean) {
                chapters[pageIndex].set_is_buy(1)
                chapterAdapter.notifyDataSetChanged()
                if (fromDialog) {
                    //关闭选集对话框
                    chapterDialog?.dismiss()
                    //设置播放界面播放的视频索引
                    pager.setCurrentItem(pageIndex, false)
                }
            }
        }
        // A new dialog is built on every click. The field keeps the shown one so the buy callback
        // can dismiss it.
        val dialog = ChapterDialog(
            parentFragmentManager,
            videoId,
            title,
            thumb,
            chapters, null, pageSelectCallback, buyCallback
        )
        // The dialog is new on each click, so isAdded is false here and the 2000 ms gap decides
        // the outcome. Clicks at 10000 and 11500 ms are 1500 ms apart, so the second one is
        // ignored.
        if (!dialog.isAdded && System.currentTimeMillis() - lastDialogTime > 2000) {
            lastDialogTime = System.currentTimeMillis()
            chapterDialog = dialog
            dialog.show(parentFragmentManager, null)
        }
    }

    //福利界面跳转方法
    private fun onWelfareClick(v: View) {
        startActivity(Intent(requireActivity(), WelfareActivity::class.java))
    }
    /**
     * A logged-in user sees the progress dialog, then the call unfollows when isFollowed is true
     * and adds to the shelf otherwise. The result callbacks clear the progress dialog. Users who
     * are not logged in go to LoginActivity.
     */
    private fun onFollowClick(view: View) {
        if (UserLogin.isLogin()) {
            MyApplication.getInstance().getAppViewModel().showProgressDialog.value = true
            if (isFollowed) {
                followVideo(videoId)
            } else {
                (requireActivity() as VideoPlayerActivity).presenter.addVideoShelf(videoId)
                { activity, data -> onFollowSuccess(activity, data) }
            }
        } else {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
    }
    // 追剧点击回调
    private fun onFollowSuccess(activity: VideoPlayerActivity, data: SimpleReturn) {
        MyApplication.getInstance().getAppViewModel().showProgressDialog.value = false
        // On success the store flag, the field and the button change together. Otherwise the toast
        // shows the server's desc text.
        if (data.status == "success") {
            Toast.makeText(
                requireContext(),
                "追劇成功", Toast.LENGTH_LONG
            ).show()
            KvStore.mmkv().encode(userInfo.id.toString() + "zhuiju" + videoId, true)
            isFollowed = true
            // 改变追剧按钮的样式
            updateFollowView(viewBinding.cl, isFollowed)
        } else {
            Toast.makeText(requireContext(), "追劇失敗" + data.desc, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Leaving without following opens WatchCloseDialog instead of closing the activity.
     */
    private fun onBackClick(view: View) {
        if (!isFollowed) {
            showLoginDialog()
        } else {
            requireActivity().finish()
        }
    }

    private fun showLoginDialog() {
        WatchCloseDialog.createAndShow(activity) { event -> onPlayerAction(event) }
    }

    /**
     * "0" closes the player. "1" adds the video at the current chapter to the shelf, or opens
     * login first. Any other event does nothing.
     */
    private fun onPlayerAction(event: String?) {
        if (event == "0") {
            // 0: 用户选择退出观看
            requireActivity().finish()
        } else if (event == "1") {
            // 1: 加入书架后退出
            if (UserLogin.isLogin()) {
                (requireActivity() as VideoPlayerActivity).presenter.addVideoShelf(videoId, chapterId, {
                        activity, data -> onAddBookshelfResult(activity, data)
                })
            } else {
                requireActivity().startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }
    }
    /**
     * Only success stores the follow flag, shows a toast and closes the activity. A failure leaves
     * the player open with no message.
     */
    private fun onAddBookshelfResult(activity: VideoPlayerActivity, data: SimpleReturn) {
        Log.d("test", "Video_id=$videoId, Chapter_id=$chapterId")
        if (data.status == "success") {
            val userPrefix = userInfo.id.toString()
            KvStore.mmkv().encode(userPrefix + "zhuiju" + videoId, true)
            ToastUtil.showToast(getString(R.string.add_bookshelf_s))
            requireActivity().finish()
        }
    }

    /**
     * INVISIBLE keeps the layout space of the nav bar and the follow button, so the overlay does
     * not reflow when it toggles.
     */
    private fun hidePlayerNav(view: View, isFollowed: Boolean) {
        view.findViewById<ConstraintLayout>(R.id.playerNavLayout).visibility = View.INVISIBLE
        view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.INVISIBLE
    }

    /**
     * Swaps the label text and icon for the follow state. The follow button is made visible in
     * both cases.
     */
    private fun updateFollowView(view: View, isFollowed: Boolean) {
        if (!isFollowed) {
            view.findViewById<TextView>(R.id.tvZhuiju).text = "追劇"
            view.findViewById<ImageView>(R.id.iv_zhuiju).background = resources.getDrawable(R.mipmap.ic_no_zhuiju)
            view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.tvZhuiju).text = "已追"
            view.findViewById<ImageView>(R.id.iv_zhuiju).background = resources.getDrawable(R.mipmap.ic_zhuiju)
            view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.VISIBLE
        }
    }

    /**
     * Calls the presenter's removeVideoShelf with the id as a string and sends the result to
     * onFollowResult.
     */
    private fun followVideo(id: Int) {
        (requireActivity() as VideoPlayerActivity).presenter.removeVideoShelf(id.toString(), {
                data -> onFollowResult(data)
        })
    }

    // 取消追剧回调
    private fun onFollowResult(data: SimpleReturn) {
        // Clears the progress dialog that onFollowClick showed, whatever the outcome.
        MyApplication.getInstance().getAppViewModel().showProgressDialog.value = false
        if ("success" == data.status) {
            isFollowed = false
            // [删除本地的追剧数据]
            KvStore.mmkv().encode(userInfo.id.toString() + "zhuiju" + videoId, false)
            ToastUtil.show(requireActivity(), "已取消追劇")
            // 改变追剧按钮的样式
            updateFollowView(viewBinding.cl, isFollowed)
        } else {
            ToastUtil.show(requireActivity(), data.desc)
        }
    }

    /**
     * Start and end are sent in whole seconds by integer division. For example, 5250 ms becomes 5.
     */
    private fun saveWatchTime(period: Long) {
        (requireActivity() as VideoPlayerActivity).presenter.reportReadTime(chapterId,
            videoId, period, startTime / 1000, endTime / 1000) { data -> logAddLookTime(data) }
    }

    /**
     * The report outcome is only logged, and a failure changes nothing.
     */
    private fun logAddLookTime(data: SimpleReturn) {
        if ("success" == data.status) {
            Log.d("addLookTime", "==================success")
        } else {
            Log.d("addLookTime", "==================")
        }
    }
}
