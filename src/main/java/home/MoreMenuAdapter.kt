/*
 * Adapts a list of menu titles into single-line white text rows for a list view. getView reuses a
 * recycled TextView or builds one with createRow and sets the title for the position. Item ids are
 * the positions.
 */
package home

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Rows of the shelf's "more" popup: one text row per title, in order, so the clicked index is the
 * title's index. viewMode is the shelf's layout mode (1 grid, other list) the menu was built for.
 */
class MoreMenuAdapter(
    private val activity: Activity,
    private val titles: ArrayList<String>,
    viewMode: Int
) : BaseAdapter() {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): String = titles[position]

    /**
     * Id and position are the same, matching the index order of titles.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused only when it is a TextView; anything else gets a fresh row.
        val textView = convertView as? TextView ?: createRow()
        textView.text = titles[position]
        return textView
    }

    private fun createRow(): TextView {
        val density = activity.resources.displayMetrics.density
        val row = TextView(activity)
        // Rows inside a list view need AbsListView.LayoutParams. The height is 44 dp, truncated to
        // whole pixels.
        row.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT, (44 * density).toInt()
        )
        row.gravity = Gravity.CENTER_VERTICAL
        // 16 dp of padding on both sides, none above or below.
        row.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        row.setTextColor(Color.parseColor("#1A1A1A"))
        // The popup's own background is cleared, so each row paints one.
        row.setBackgroundColor(Color.WHITE)
        // One line, so long titles do not grow the row past its fixed height.
        row.maxLines = 1
        return row
    }
}
