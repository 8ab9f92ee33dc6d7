/*
 * Builds a new rounded GradientDrawable on every call and sets it as the row's background, so rows
 * never share one drawable's state.
 */
package app.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The frame of a selectable option row: red outline on a light red fill when selected, a grey
 * outline on white otherwise. The row's selected state follows too.
 */
internal object OptionBackground {

    fun apply(row: View, selected: Boolean) {
        val density = row.resources.displayMetrics.density
        val frame = GradientDrawable()
        frame.cornerRadius = 6 * density
        frame.setColor(if (selected) Color.parseColor("#FFF2F2") else Color.WHITE)
        // The stroke is one dp in pixels but never under one pixel: at density 0.75 it truncates
        // to 0 and is raised to 1.
        frame.setStroke(
            (1 * density).toInt().coerceAtLeast(1),
            if (selected) Color.parseColor("#E60012") else Color.parseColor("#E5E5E5")
        )
        row.background = frame
        row.isSelected = selected
    }
}
