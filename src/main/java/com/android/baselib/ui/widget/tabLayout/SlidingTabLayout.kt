/*
 * A LinearLayout inside the scroll view holds one equal-width TextView per title. currentTab is
 * the single state the rest follows: its setter syncs the pager, restyles the tabs, scrolls the
 * selected tab toward the centre and redraws the underline in onDraw. Clicks go through
 * onTabClick, and the pager's onPageSelected feeds back into the same setter, where an unchanged
 * pager item ends the loop.
 */
package com.android.baselib.ui.widget.tabLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A horizontal strip of text tabs tied to a ViewPager, with an underline below the selected tab.
 * Tapping a tab pages the pager and reports [OnTabSelectListener.onTabSelect]; tapping the
 * selected tab again reports [OnTabSelectListener.onTabReselect]. Paging the pager moves the
 * selection.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Sizes are converted from dp once, when the view is constructed.
     */
    private val indicatorHeight = dp(3f)
    private val indicatorWidth = dp(16f)

    private val selectedColor: Int = Color.parseColor("#E60012")
    private val unselectedColor: Int = Color.parseColor("#666666")

    /** Index of the selected tab; setting it moves the pager and the underline. */
    var currentTab: Int = 0
        set(value) {
            // Out-of-range values are ignored, so with no tabs any assignment, including 0, leaves
            // the field unchanged.
            if (value < 0 || value >= tabsContainer.childCount) return
            field = value
            // Skips the pager when it already shows this page, so a call that came from
            // onPageSelected does not set the item again.
            viewPager?.let { if (it.currentItem != value) it.currentItem = value }
            updateTabStyles()
            scrollToCurrentTab()
            // Redraws so onDraw moves the underline to the new tab.
            invalidate()
        }

    init {
        // Fill viewport stretches the container to the strip's width when the tabs together are
        // narrower.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // A ViewGroup skips onDraw by default; turning that off lets the underline be drawn.
        setWillNotDraw(false)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicatorPaint.color = selectedColor
    }

    /**
     * Binds the strip to [vp] with one tab per title. A null title shows as an empty tab.
     */
    fun setViewPager(vp: ViewPager, titles: Array<String?>) {
        // Detaches from the previous pager first, so rebinding never leaves two pagers driving the
        // strip.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = vp
        vp.addOnPageChangeListener(this)
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title ?: ""
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding(dp(12f), 0, dp(12f), 0)
                // Each click listener captures its own index, so the third tab always reports 2,
                // whatever is selected later.
                setOnClickListener { onTabClick(index) }
            }
            // Width 0 with weight 1 splits the container evenly; for example, four tabs each get a
            // quarter.
            tabsContainer.addView(tab, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // The clamp keeps the start index in range: a pager at item 5 with 3 titles gives tab 2,
        // and no titles gives 0, which the setter then ignores.
        currentTab = vp.currentItem.coerceIn(0, (titles.size - 1).coerceAtLeast(0))
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    private fun onTabClick(index: Int) {
        // A tap on the selected tab leaves the pager alone and only reports the reselect.
        if (index == currentTab) {
            listener?.onTabReselect(index)
        } else {
            // The selection is applied before the listener hears of it, so the listener already
            // sees the new currentTab and pager item.
            currentTab = index
            listener?.onTabSelect(index)
        }
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as? TextView ?: continue
            val selected = i == currentTab
            tab.setTextColor(if (selected) selectedColor else unselectedColor)
            // Fake bold thickens the selected title without swapping the typeface.
            tab.paint.isFakeBoldText = selected
            tab.isSelected = selected
        }
    }

    private fun scrollToCurrentTab() {
        val tab: View = tabsContainer.getChildAt(currentTab) ?: return
        // Aims to centre the tab: a 100px tab at left 400 in a 300px strip scrolls to 400 - (300 -
        // 100) / 2 = 300, and smoothScrollTo keeps the target inside the scroll range.
        smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without tabs the child lookup returns null and no underline is drawn.
        val tab: View = tabsContainer.getChildAt(currentTab) ?: return
        // tab.left is in content coordinates, which match the canvas here because the scroll
        // offset is already applied to it.
        val centerX = tab.left + tab.width / 2f
        val bottom = height.toFloat() - paddingBottom
        canvas.drawRect(
            centerX - indicatorWidth / 2f, bottom - indicatorHeight,
            centerX + indicatorWidth / 2f, bottom, indicatorPaint
        )
    }

    /**
     * Scroll offsets are ignored, so the underline jumps on selection rather than following the
     * swipe.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentTab = position
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
