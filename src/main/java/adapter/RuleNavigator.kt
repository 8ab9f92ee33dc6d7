package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import binding.ItemWatchHistoryBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * The watch-history list. Outside edit mode a tap opens the video; in edit mode a tap selects or
 * unselects the entry, kept in the id map as history id -> video id, and every change is reported
 * to the select change listener with the entry count and the selected count.
 */
class RuleNavigator(list: ArrayList<VideoInfo>) :
    LayoutItemAdapter<VideoInfo>(6, R.layout.item_watch_history, list) {

    private var editMode = false
    private var selectedCount = 0
    private val idMap = HashMap<Int, Int>()
    private var onSelectChangeListener: OnSelectChangeListener? = null

    /**
     * Leaving edit mode drops the selection: the entries' flags, the id map and the count.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (!editMode) {
            items.forEach { it.isSelect = false }
            idMap.clear()
            selectedCount = 0
        }
    }

    /**
     * The selected entries: history id -> video id. Callers may fill or clear it directly.
     */
    fun getIdMap(): HashMap<Int, Int> = idMap

    fun setSelectedCount(count: Int) {
        selectedCount = count
    }

    fun setOnSelectChangeListener(listener: OnSelectChangeListener?) {
        onSelectChangeListener = listener
    }

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val row = binding as ItemWatchHistoryBinding
        ImageLoader.load(row.ivCover, item.thumb, 5)
        row.tvName.text = item.name
        row.tvDesc.text = item.must_read
        row.ivSelect.visibility = if (editMode) View.VISIBLE else View.GONE
        row.ivSelect.setImageResource(if (item.isSelect) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
        row.root.setOnClickListener { view ->
            if (editMode) toggle(item, position) else item.goVideoDetail(view)
        }
    }

    private fun toggle(item: VideoInfo, position: Int) {
        item.isSelect = !item.isSelect
        if (item.isSelect) idMap[item.id] = item.video_id else idMap.remove(item.id)
        selectedCount = idMap.size
        notifyItemChanged(position)
        onSelectChangeListener?.onSelectChange(items.size, selectedCount, idMap)
    }
}
