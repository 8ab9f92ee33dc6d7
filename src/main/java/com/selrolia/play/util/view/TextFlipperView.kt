/*
 * Flips through one-line TextViews, one per text, moving upward every three seconds. setTextList
 * stops the flipping, rebuilds the children and starts again. The startFlipping override refuses
 * to flip fewer than two lines. Each line captures its own index for the click listener, which can
 * be set before or after the texts.
 */
package com.selrolia.play.util.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Vertically scrolling one-line notices. Each text is a line; a tap reports the index and view
 * of the line being shown.
 */
class TextFlipperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var itemClickListener: ((index: Int, view: View) -> Unit)? = null

    init {
        // Milliseconds each line stays before the next slides in.
        flipInterval = 3000
        // Values are fractions of the view's own height: the new line enters from one height
        // below, and the old line leaves to one height above.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Replaces all lines; an empty list leaves the view empty and not flipping.
     */
    fun setTextList(list: List<String>) {
        stopFlipping()
        removeAllViews()
        list.forEachIndexed { index, text ->
            val line = TextView(context).apply {
                this.text = text
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                // Reads the listener when the tap happens, so a listener set later still works.
                setOnClickListener { itemClickListener?.invoke(index, it) }
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Goes through the override below, so a one-line list stays still.
        startFlipping()
    }

    fun setOnItemClickListener(listener: (index: Int, view: View) -> Unit) {
        itemClickListener = listener
    }

    override fun startFlipping() {
        // A single line (or none) has nothing to flip to.
        if (childCount > 1) super.startFlipping()
    }

    /**
     * RELATIVE_TO_SELF takes each value as a fraction of the view's size. Each slide lasts 500 ms.
     */
    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = 500 }
}
