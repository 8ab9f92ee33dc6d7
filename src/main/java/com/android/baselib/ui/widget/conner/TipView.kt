/*
 * Measures itself to 8dp in pixels, letting the parent's exact or at-most spec override that, and
 * draws one circle centred in the padded area.
 */
package com.android.baselib.ui.widget.conner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A small round badge (the red "new message" dot). It sizes itself to 8dp unless the layout
 * gives it a size, and draws a filled red circle.
 */
class TipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F7413C") }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        // resolveSize keeps 8dp under UNSPECIFIED, takes the spec size under EXACTLY, and takes
        // the smaller of the two under AT_MOST; for example, 8dp at density 2 is 16px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller padded side bounds the radius, so a 20 by 10 area draws a 5px-radius circle
        // in its centre.
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        // Padding as large as the view gives a zero or negative radius, so nothing is drawn.
        if (radius <= 0f) return
        canvas.drawCircle(
            paddingLeft + (width - paddingLeft - paddingRight) / 2f,
            paddingTop + (height - paddingTop - paddingBottom) / 2f,
            radius, paint
        )
    }
}
