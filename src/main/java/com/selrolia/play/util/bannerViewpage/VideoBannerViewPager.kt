/*
 * Shows one ImageView page per video cover in a ViewPager that is created in code and fills the
 * frame. A self-reposting Runnable moves to the next page every INTERVAL. It is queued only while
 * the view is attached and holds more than one video. setData replaces the list, rebuilds every
 * page and restarts the timer. Attaching and detaching start and stop the timer. Covers report
 * taps to the listener with their list position.
 */
package com.selrolia.play.util.bannerViewpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * Banner of video covers that pages by itself every few seconds while it is on screen. A tap on
 * a cover reports the cover view and its position in the list given to [setData].
 */
class VideoBannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnBannerClickListener {
        fun onBannerClick(view: View?, position: Int)
    }

    /**
     * Added in init as the only child, matching the frame's size.
     */
    private val pager = ViewPager(context)
    /**
     * The list the adapter reads; setData is the only code that changes it.
     */
    private val videos = ArrayList<VideoInfo>()
    private var clickListener: OnBannerClickListener? = null

    /**
     * Reposts itself each time it runs, so one post keeps the banner moving until removeCallbacks
     * stops it.
     */
    private val autoPage = object : Runnable {
        override fun run() {
            if (videos.size > 1) {
                // Wraps to the first page: with 3 videos the pages go 0, 1, 2, 0.
                pager.currentItem = (pager.currentItem + 1) % videos.size
            }
            // Posted on the view's own handler, so removeCallbacks(autoPage) in this view cancels
            // it.
            postDelayed(this, INTERVAL)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The adapter reads videos directly, so it must be notified whenever that list changes.
        pager.adapter = BannerAdapter()
    }

    fun setData(list: List<VideoInfo>?): VideoBannerViewPager {
        videos.clear()
        if (list != null) videos.addAll(list)
        // Because getItemPosition answers POSITION_NONE, this rebuilds every page from the new
        // list.
        pager.adapter?.notifyDataSetChanged()
        pager.currentItem = 0
        // A full interval passes before the first move on the new data.
        restartAutoPage()
        return this
    }

    fun setOnBannerClickListener(listener: OnBannerClickListener?): VideoBannerViewPager {
        clickListener = listener
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes paging when the banner comes back on screen, if it holds more than one video.
        restartAutoPage()
    }

    override fun onDetachedFromWindow() {
        // Removed before super, so no paging runs once the view has left the window.
        removeCallbacks(autoPage)
        super.onDetachedFromWindow()
    }

    /**
     * Removes first, so at most one autoPage is ever queued.
     */
    private fun restartAutoPage() {
        removeCallbacks(autoPage)
        if (isAttachedToWindow && videos.size > 1) postDelayed(autoPage, INTERVAL)
    }

    private inner class BannerAdapter : PagerAdapter() {
        override fun getCount(): Int = videos.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * Every page counts as changed, so notifyDataSetChanged always destroys and recreates the
         * pages.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The position is captured when the page is made. Pages are rebuilt on every
                // setData, so it matches the current list.
                setOnClickListener { clickListener?.onBannerClick(it, position) }
            }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ImageLoader.loadImage(image, videos[position].thumb)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    private companion object {
        /**
         * Milliseconds between automatic page moves, and the delay before the first move.
         */
        const val INTERVAL = 3000L
    }
}
