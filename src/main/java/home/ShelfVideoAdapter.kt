package home

import android.view.View
import app.adapter.LayoutItemAdapter
import com.selrolia.play.entity.VideoInfo

/**
 * The shelf's videos, in a list or a grid row layout. Outside edit mode a tap opens the video; in
 * edit mode it selects or unselects it. Selected videos are kept in [selectedIds] keyed and valued
 * by video_id; entries whose id is 0 (not a shelf record) are never selected. Every change made by
 * a tap is reported to the selection listener.
 */
abstract class ShelfVideoAdapter(layoutId: Int, list: ArrayList<VideoInfo>) :
    LayoutItemAdapter<VideoInfo>(6, layoutId, list) {

    var selectedIds = HashMap<Int, Int>()
    protected var editing = false
    private var selectCount = 0
    private var selectionListener: SelectionListener? = null

    fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
    }

    /**
     * Leaving edit mode drops the selection: the videos' flags, the selected ids and the count.
     */
    fun setEditMode(editMode: Boolean) {
        this.editing = editMode
        if (!editMode) {
            items.forEach { it.isSelect = false }
            selectedIds.clear()
            selectCount = 0
        }
    }

    /**
     * The number of videos selected by a select-all (or 0 after clearing it).
     */
    fun setSelectAll(count: Int) {
        selectCount = count
    }

    fun refresh(list: ArrayList<VideoInfo>) {
        setList(list)
    }

    protected fun onRowClick(view: View, item: VideoInfo, position: Int) {
        if (!editing) {
            item.goVideoDetail(view)
            return
        }
        if (item.id == 0) return
        item.isSelect = !item.isSelect
        if (item.isSelect) selectedIds[item.video_id] = item.video_id else selectedIds.remove(item.video_id)
        selectCount = selectedIds.size
        notifyItemChanged(position)
        selectionListener?.onSelectionChanged(items.count { it.id != 0 }, selectCount, selectedIds)
    }
}
