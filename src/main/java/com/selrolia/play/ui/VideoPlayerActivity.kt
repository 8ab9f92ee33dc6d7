/*
 * Gathers a video's full episode list page by page and only then shows the player fragment with
 * it. initData copies the extras into fields and starts loadChapters at page 1. Each page's
 * callback appends to chapters and then either requests the next page or calls showPlayer. The
 * fragment holds the player and receives the finished list. The fragment and the pay sheet reach
 * the same request through presenter and request(); showLoading only raises the app-wide progress
 * flag.
 */
package com.selrolia.play.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.player.VideoPlayerFragment
import app.request.VideoPlayerRequest
import binding.ActivityVideoPlayerBinding
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.db.entity.VideoChapter

/**
 * The video player. It loads the video's episodes and hosts VideoPlayerFragment with them, which
 * holds the player itself; the fragment and the pay sheet reach this screen's VideoPlayerRequest
 * as `presenter` and `request()`. Shows activity_video_player.
 *
 * Extras (as the deep link passes them to VideoMainActivity): videoId, chapterId (the episode to
 * open, 0 = the first), thumb, name, isFromDeepLink.
 */
class VideoPlayerActivity : NovelBaseActivity<VideoPlayerRequest, ActivityVideoPlayerBinding>(R.layout.activity_video_player) {

    /**
     * Filled once from the extras in initData; the defaults below stand when an extra is missing.
     */
    private var videoId = 0
    private var chapterId = 0
    private var thumb = ""
    private var videoName = ""
    private var isFromDeepLink = false
    /**
     * Only appended to, once per loaded page, and given to the fragment as this same list object.
     */
    private val chapters = ArrayList<VideoChapter>()

    override fun initData(savedInstanceState: Bundle?) {
        videoId = intent.getIntExtra("videoId", 0)
        chapterId = intent.getIntExtra("chapterId", 0)
        thumb = intent.getStringExtra("thumb") ?: ""
        videoName = intent.getStringExtra("name") ?: ""
        isFromDeepLink = intent.getBooleanExtra("isFromDeepLink", false)
        // Also after a recreation: the fragment keeps its episodes in fields only, so it is built
        // again from a fresh list.
        loadChapters(1)
    }

    /** Loads every page of episodes, then shows the player. */
    private fun loadChapters(page: Int) {
        // Pages are requested one at a time, each from the previous page's callback, so they are
        // appended in page order. A null items list counts as an empty page.
        presenter.loadChapterList(videoId, page, SORT_BY_EPISODE, PAGE_SIZE) { _, data ->
            val items = data.items ?: emptyList()
            chapters.addAll(items)
            // A page shorter than PAGE_SIZE is the last one. For example, 45 episodes come as 20,
            // 20 and 5, and the third callback shows the player. With exactly 40 episodes, a
            // third, empty page ends the loop. An empty first page shows the player with no
            // episodes.
            if (items.size < PAGE_SIZE) {
                showPlayer()
            } else {
                loadChapters(page + 1)
            }
        }
    }

    private fun showPlayer() {
        // Built only after the last page, so the fragment gets the complete list.
        val fragment = VideoPlayerFragment(chapters, thumb, videoName, videoId, chapterId, false, isFromDeepLink)
        // The callback can arrive after the activity has saved its state. A plain commit would
        // throw then, and this call does not.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    /** The screen's request, as the pay sheet reaches it. */
    fun request(): VideoPlayerRequest = presenter

    /** Shows the app-wide progress dialog; the caller hides it when its request answers. */
    fun showLoading() {
        // The flag stays set until the caller clears it.
        MyApplication.getInstance().getAppViewModel().showProgressDialog.update(true)
    }

    companion object {
        /**
         * Also the rule for the last page: a page with fewer items than this ends the loading.
         */
        private const val PAGE_SIZE = 20
        /** Episodes in their order. */
        private const val SORT_BY_EPISODE = 1

        /**
         * The defaults match initData's fallbacks, so omitted arguments open the first episode
         * with no thumb and no name.
         */
        fun start(context: Context, videoId: Int, chapterId: Int = 0, thumb: String = "", name: String = "", isFromDeepLink: Boolean = false) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("videoId", videoId)
            intent.putExtra("chapterId", chapterId)
            intent.putExtra("thumb", thumb)
            intent.putExtra("name", name)
            intent.putExtra("isFromDeepLink", isFromDeepLink)
            context.startActivity(intent)
        }
    }
}
