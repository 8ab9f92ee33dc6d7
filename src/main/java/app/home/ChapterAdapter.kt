/*
 * Drives episode playback inside a ViewPager2. The pager's page-change callback feeds selectPage,
 * which records currentPosition and lets refreshPlayback start the selected holder and stop the
 * rest. A lifecycle observer on the fragment's view flips resumed and pauses, resumes or stops
 * every holder. PageHolder builds its video, cover and lock label in code and reports taps and
 * finished playback back to the adapter. The adapter must be built while the fragment has a view,
 * since init reads viewLifecycleOwner, and it listens for page changes only once attached to the
 * pager.
 */
package app.home

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.player.VideoBuySheet
import app.player.VideoPayBottomSheet
import com.selrolia.play.R
import com.selrolia.play.db.entity.VideoChapter
import image.ImageLoader

/**
 * The player's pages: one full-screen page per episode of the video, in list order. Only the
 * selected page plays; the others show their cover. Selecting a locked episode (it costs coins and
 * is not bought) opens the buy sheet: closing it goes back a page through [pageSelectCallback], a
 * purchase is reported to [buyCallback] (which marks the episode bought and redraws) and the page
 * then plays. A finished episode moves the pager on to the next one. A tap on a page asks
 * [navToggleCallback] to show or hide the player's controls.
 */
class ChapterAdapter(
    private val fragment: Fragment,
    videoId: Int,
    title: String,
    private val thumb: String,
    private val chapters: ArrayList<VideoChapter>,
    private val pageSelectCallback: PageSelectCallback?,
    private val buyCallback: BuyCallback?,
    private val navToggleCallback: NavToggleCallback?,
    private val pager: ViewPager2
) : RecyclerView.Adapter<ChapterAdapter.PageHolder>() {

    /** The selected page; -1 until the pager has shown one. */
    private var currentPosition = -1
    /**
     * Holds every holder ever created, so lifecycle events and refreshPlayback reach pages bound
     * off-screen as well as the visible one.
     */
    private val holders = HashSet<PageHolder>()
    /**
     * The sheet last shown; showPaySheet checks it so a second sheet does not open while this one
     * is still added.
     */
    private var paySheet: VideoPayBottomSheet? = null
    /** The player's view is resumed; nothing plays before or after. */
    private var resumed = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectPage(position)
        }
    }

    init {
        // A pause keeps each stream loaded, so a resume continues it. Destroy stops all streams
        // and drops the page callback, since the view they served is gone.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    resumed = false
                    holders.forEach { it.pause() }
                }
                Lifecycle.Event.ON_RESUME -> {
                    resumed = true
                    refreshPlayback()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    pager.unregisterOnPageChangeCallback(pageChangeCallback)
                    holders.forEach { it.stop() }
                }
                else -> {}
            }
        })
    }

    override fun getItemCount(): Int = chapters.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registered here and removed on detach or view destroy, so the pager only calls back
        // while this adapter is attached.
        pager.registerOnPageChangeCallback(pageChangeCallback)
        // A page shown without a page change (the first one) is selected once laid out.
        pager.post { selectPage(pager.currentItem) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val holder = PageHolder(FrameLayout(parent.context))
        holders.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.bind(chapters[position])
        // A page rebound at the selected position plays straight away when allowed. Any other page
        // is stopped, so a recycled holder never keeps another episode's stream running.
        if (position == currentPosition) playOrStop(holder, position) else holder.stop()
    }

    override fun onViewRecycled(holder: PageHolder) {
        // Stopping here releases the stream before the holder is reused for another episode.
        holder.stop()
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: PageHolder) {
        // Only paused, so the holder keeps its loaded stream while off the window.
        holder.pause()
        super.onViewDetachedFromWindow(holder)
    }

    private fun selectPage(position: Int) {
        // Repeating the current page or passing an out-of-range index does nothing, so the sheet
        // is not reopened for the same page.
        if (position == currentPosition || position !in chapters.indices) return
        val previous = currentPosition
        currentPosition = position
        refreshPlayback()
        val chapter = chapters[position]
        // Only the first selection has no previous page (previous is -1), and null is passed for
        // it. Swiping from page 0 to locked page 3 passes 0 and 3.
        if (isLocked(chapter)) showPaySheet(chapter, if (previous >= 0) previous else null, position)
    }

    private fun refreshPlayback() {
        for (holder in holders) {
            val position = holder.bindingAdapterPosition
            // The NO_POSITION test matters because NO_POSITION and the initial currentPosition are
            // both -1. Before any selection, an unbound holder would otherwise match, and
            // chapters[-1] would throw.
            if (position == currentPosition && position != RecyclerView.NO_POSITION) {
                playOrStop(holder, position)
            } else {
                holder.stop()
            }
        }
    }

    private fun playOrStop(holder: PageHolder, position: Int) {
        // A page plays only while the view is resumed and its episode is unlocked; otherwise it is
        // stopped and shows its cover.
        if (resumed && !isLocked(chapters[position])) holder.play() else holder.stop()
    }

    private fun showPaySheet(chapter: VideoChapter, prePosition: Int?, position: Int) {
        // Skipped when a sheet is already showing, or when the fragment is detached, since showing
        // needs the fragment's child fragment manager.
        if (paySheet?.isAdded == true || !fragment.isAdded) return
        // Whenever the sheet invokes its listener, playback is worked out again. The selected page
        // then starts once its episode is no longer locked.
        val sheet = VideoPayBottomSheet(
            chapter, pageSelectCallback, buyCallback, prePosition, position, true,
            VideoBuySheet.Listener { refreshPlayback() }, false
        )
        paySheet = sheet
        sheet.show(fragment.childFragmentManager, null)
    }

    private fun onPageTap(holder: PageHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val chapter = chapters[position]
        if (isLocked(chapter)) {
            // A tap opens the sheet with no previous page, unlike a swipe onto a locked page.
            showPaySheet(chapter, null, position)
        } else {
            navToggleCallback?.onNavToggle()
        }
    }

    private fun onEpisodeEnd(holder: PageHolder) {
        val next = holder.bindingAdapterPosition + 1
        // The last episode stays put: with 10 episodes, a holder at 9 gives next 10, which is not
        // below 10.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && next < chapters.size) {
            pager.setCurrentItem(next, true)
        }
    }

    /**
     * One episode page: the video over its cover, and a lock label while it is not bought.
     */
    inner class PageHolder(private val page: FrameLayout) : RecyclerView.ViewHolder(page) {
        private val videoView = VideoView(page.context)
        private val cover = ImageView(page.context)
        private val lockLabel = TextView(page.context)
        private var videoUrl = ""
        /** The stream was handed to the video view (and not stopped since). */
        private var loaded = false

        /**
         * The FrameLayout draws children in the order they are added, so the cover lies over the
         * video and the lock label sits on top of both.
         */
        init {
            page.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            page.setBackgroundColor(Color.BLACK)
            // Full width, height wrapped and centred, so a video shorter than the page is
            // letterboxed on the black background.
            page.addView(
                videoView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            )
            cover.scaleType = ImageView.ScaleType.CENTER_CROP
            page.addView(
                cover,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // dp(16) scales by screen density, giving 32 px at density 2.0, with half that above
            // and below the text.
            val padding = dp(16)
            lockLabel.setPadding(padding, padding / 2, padding, padding / 2)
            lockLabel.setTextColor(Color.WHITE)
            lockLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            lockLabel.setBackgroundColor(Color.parseColor("#CCE60012"))
            page.addView(
                lockLabel,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            )
            page.setOnClickListener { onPageTap(this) }
            lockLabel.setOnClickListener { onPageTap(this) }
            // The cover stays until the stream is prepared, hiding the blank video view while it
            // loads.
            videoView.setOnPreparedListener { cover.visibility = View.GONE }
            videoView.setOnCompletionListener { onEpisodeEnd(this) }
            // A stream that fails keeps the cover; returning true skips the system error dialog.
            videoView.setOnErrorListener { _, _, _ ->
                cover.visibility = View.VISIBLE
                true
            }
        }

        fun bind(chapter: VideoChapter) {
            // Only a new URL drops the old stream, so rebinding the same episode, as a redraw
            // after a purchase does, keeps a loaded stream.
            if (chapter.video_url != videoUrl) {
                stop()
                videoUrl = chapter.video_url
            }
            // The episode's own thumbnail is preferred; an empty one falls back to the video's
            // thumb.
            ImageLoader.loadImage(cover, if (chapter.thumb.isNotEmpty()) chapter.thumb else thumb)
            if (isLocked(chapter)) {
                lockLabel.text = "解鎖本集 " + chapter.coins + page.context.getString(R.string.tv_coins)
                lockLabel.visibility = View.VISIBLE
            } else {
                lockLabel.visibility = View.GONE
            }
        }

        fun play() {
            if (videoUrl.isEmpty()) return
            // The path is set once per load, because setting it again would prepare the stream
            // anew; after a pause, start continues the loaded stream.
            if (!loaded) {
                videoView.setVideoPath(videoUrl)
                loaded = true
            }
            videoView.start()
        }

        fun pause() {
            // Only a playing view is paused; loaded stays true, so play continues without
            // reloading.
            if (videoView.isPlaying) videoView.pause()
        }

        fun stop() {
            // loaded is cleared either way, so the next play sets the path again and starts from
            // the beginning.
            if (loaded) videoView.stopPlayback()
            loaded = false
            cover.visibility = View.VISIBLE
        }

        /**
         * Converts dp to pixels with the page's display metrics, and toInt truncates: 16 dp at
         * density 1.5 gives 24.
         */
        private fun dp(value: Int): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), page.resources.displayMetrics
        ).toInt()
    }

    /** A page to show, by its index in the episode list (chapterId may be null). */
    interface PageSelectCallback {
        fun onPageChosen(pageIndex: Int?, chapterId: Int?)
    }

    /** The episode at pageIndex was bought; fromDialog is true when bought from the episode picker. */
    interface BuyCallback {
        fun onBuy(pageIndex: Int, fromDialog: Boolean)
    }

    /** A tap on the playing page: show or hide the player's controls. */
    interface NavToggleCallback {
        fun onNavToggle()
    }

    /**
     * Free episodes never lock: coins 0 is unlocked whatever _is_buy holds, while coins 5 stays
     * locked until _is_buy is 1.
     */
    companion object {
        /** An episode that costs coins and has not been bought (the episode picker's rule too). */
        fun isLocked(chapter: VideoChapter): Boolean = chapter.coins > 0 && chapter._is_buy != 1
    }
}
