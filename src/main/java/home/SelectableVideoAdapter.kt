/*
 * Holds the open-or-select behaviour that the shelf's grid and list adapters share, and leaves the
 * row layout to each subclass's onBindItem. A subclass binds its mark through bindSelectMark and
 * sends row taps to onRowClick. Both read the mode that setEditMode sets. onRowClick changes a
 * video's isSelect flag and selectedIds together, so the two stay in step. Only setEditMode(false)
 * resets both, so each new edit session starts empty.
 */
package home

import android.view.View
import android.widget.ImageView
import app.adapter.LayoutItemAdapter
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo

/**
 * The user's videos (the shelf, the watch history) in a row layout. Outside edit mode a tap opens
 * the video; in edit mode it selects or unselects it. Selected videos are kept in [selectedIds] as
 * [key] -> video_id; entries that are not [selectable] are never selected. Every change made by a
 * tap is reported with the selectable count, the selected count and the selected ids.
 */
abstract class SelectableVideoAdapter(layoutId: Int, list: ArrayList<VideoInfo>) :
    LayoutItemAdapter<VideoInfo>(6, layoutId, list) {

    /**
     * Keyed by key(item), and the value is always the item's video_id, so the values still give
     * video ids when a subclass overrides key.
     */
    val selectedIds = HashMap<Int, Int>()
    protected var editing = false
    protected var onSelectionChanged: ((Int, Int, HashMap<Int, Int>) -> Unit)? = null

    fun setSelectionListener(listener: SelectionListener?) {
        // A null listener clears the callback, and later taps then report to no one.
        onSelectionChanged = listener?.let { it::onSelectionChanged }
    }

    /**
     * Leaving edit mode drops the selection: the videos' flags and the selected ids.
     */
    fun setEditMode(editMode: Boolean) {
        this.editing = editMode
        if (!editMode) {
            // No rows are rebound here, so the marks change on screen only when rows are bound
            // again.
            items.forEach { it.isSelect = false }
            selectedIds.clear()
        }
    }

    /** A select-all's count: the count reported is always the size of [selectedIds], so nothing is kept. */
    fun setSelectAll(count: Int) {}

    fun refresh(list: ArrayList<VideoInfo>) {
        setList(list)
    }

    /** The key of a selected entry: the shelf's video_id. */
    protected open fun key(item: VideoInfo): Int = item.video_id

    /** Shelf entries whose id is 0 are not shelf records. */
    protected open fun selectable(item: VideoInfo): Boolean = item.id != 0

    /** The row's selection mark: shown on a selectable entry in edit mode, checked when selected. */
    protected fun bindSelectMark(mark: ImageView, item: VideoInfo) {
        // The image is set even while the mark is hidden, so a recycled row never carries another
        // video's checked state.
        mark.visibility = if (editing && selectable(item)) View.VISIBLE else View.GONE
        mark.setImageResource(if (item.isSelect) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
    }

    protected fun onRowClick(view: View, item: VideoInfo, position: Int) {
        if (!editing) {
            item.goVideoDetail(view)
            return
        }
        // In edit mode a non-selectable entry ignores the tap: it neither opens nor selects.
        if (!selectable(item)) return
        item.isSelect = !item.isSelect
        if (item.isSelect) selectedIds[key(item)] = item.video_id else selectedIds.remove(key(item))
        notifyItemChanged(position)
        // Example: five rows, one of them with id 0, and video 42 tapped. selectedIds gains 42 ->
        // 42, and the listener gets (4, 1, selectedIds). The map passed is selectedIds itself, so
        // later taps change what the listener holds.
        onSelectionChanged?.invoke(items.count { selectable(it) }, selectedIds.size, selectedIds)
    }
}
