/*
 * Shows a two-tab pager for one book: a chapter list and its bookmarks, with a header bound from a
 * detail request and a back button that pops the fragment stack. The chapter id and click listener
 * are set by create before the view exists, and initView hands them to both child fragments. Night
 * mode is pushed to the children, and the rounded content background is repainted to match.
 */
package com.selrolia.play.fragment.rank

import androidx.fragment.app.Fragment
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrolia.play.R
import com.selrolia.play.db.entity.BookChapter
import binding.FragmentReadChapterBinding
import player.ChapterPagerAdapter
import request.NovelDetailRequest
import app.adapter.LayoutItemAdapter

class ReadChapterFragment : BindingFragment<NovelDetailRequest<ReadChapterFragment>, FragmentReadChapterBinding>() {

    var fragments = ArrayList<Fragment>()
    /**
     * Defaults to 1 and create does not set it, so both children and loadDetail use this value
     * unless a caller assigns bookId before initView runs.
     */
    var bookId = 1
    var chapterId = 0
    var itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>? = null
    var chapterFragment: ChapterFragment? = null
    var bookmarkFragment: BookmarkFragment? = null
    var nightMode = false
    /**
     * Set in onResume; once true, onNightModeChanged stops repainting the background and leaves
     * that to the next onResume.
     */
    var resumed = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_chapter
    }

    /**
     * The chapter child gets the mode even when nothing changed. The background is repainted only
     * when the mode flipped, initView has filled fragments, and onResume has not yet run. Example:
     * false to true before resume sets the dark shape; true to true only refreshes the child.
     */
    fun onNightModeChanged(isNight: Boolean) {
        val changed = this.nightMode != isNight
        this.nightMode = isNight
        chapterFragment?.setNightMode(this.nightMode)
        if (fragments.isEmpty()) return
        if (changed) {
            if (resumed) {
                return
            }
            if (this.nightMode) {
                binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_353535_top_12))
            } else {
                binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_ffffff_top_12))
            }
        }
    }

    override fun initView() {
        // Titles are indexed by pager position, so this order must match the order children are
        // added to fragments.
        val tabDatas = arrayOfNulls<String>(2)
        tabDatas[0] = activity?.getString(R.string.detail_caterogy)
        tabDatas[1] = getString(R.string.bookmark)

        chapterFragment = ChapterFragment.create(bookId, chapterId, itemClickListener)
        bookmarkFragment = BookmarkFragment.create(bookId, itemClickListener)
        // Cleared first so a repeated initView after the view is recreated still holds exactly two
        // pages.
        fragments.clear()
        fragments.add(chapterFragment!!)
        fragments.add(bookmarkFragment!!)

        binding.viewPager.adapter = activity?.let { ChapterPagerAdapter(it, fragments) }
        // The pager view does not save or restore its own state, so on recreation it starts from
        // the children built just above.
        binding.viewPager.isSaveEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabDatas[position]
        }.attach()
    }

    override fun initListener() {
        super.initListener()
        binding.setBackClickListener {
            fragmentManager?.popBackStack()
        }
    }

    /**
     * Unlike onNightModeChanged, this repaints the background unconditionally and pushes chapterId
     * and mode to the children on every resume.
     */
    override fun onResume() {
        super.onResume()
        chapterFragment?.setNightMode(this.nightMode)
        chapterFragment?.setChapterId(chapterId)
        bookmarkFragment?.setNightMode(this.nightMode)
        resumed = true
        if (this.nightMode) {
            binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_353535_top_12))
        } else {
            binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_ffffff_top_12))
        }
    }

    override fun initData() {
        presenter.loadDetail(bookId) { _, info ->
            binding.detailInfo = info
        }

        // Selecting a tab also moves the pager to the same position.
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets only chapterId and the listener; initView reads them, so they must be assigned
         * before the fragment's view is created.
         */
        fun create(chapterId: Int, itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>): ReadChapterFragment {
            val fragment = ReadChapterFragment()
            fragment.chapterId = chapterId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }
}
