/*
 * Binds each watch-history row on top of SelectableVideoAdapter. The shared cover binder fills the
 * row, the select mark shows the entry's selection state, and a row tap goes to onRowClick with
 * the tapped view, the item and its position. Each entry is keyed by its own id.
 */
package adapter

import androidx.databinding.ViewDataBinding
import binding.ItemWatchHistoryBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import home.SelectableVideoAdapter
import home.VideoCoverAdapter

/**
 * The watch-history list. In edit mode every entry is selectable; the selection is kept in the id
 * map as history id -> video id and reported to the select change listener.
 */
class WatchHistoryAdapter(list: ArrayList<VideoInfo>) :
    SelectableVideoAdapter(R.layout.item_watch_history, list) {

    /**
     * The selected entries: history id -> video id. Callers may fill or clear it directly.
     */
    fun getIdMap(): HashMap<Int, Int> = selectedIds

    /**
     * Null detaches the listener, and setting a new one replaces the previous method reference.
     */
    fun setOnSelectChangeListener(listener: OnSelectChangeListener?) {
        onSelectionChanged = listener?.let { it::onSelectChange }
    }

    override fun key(item: VideoInfo): Int = item.id

    override fun selectable(item: VideoInfo): Boolean = true

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val row = binding as ItemWatchHistoryBinding
        VideoCoverAdapter.bindCover(row.root, item)
        // The description row shows the item's must_read text.
        row.tvDesc.text = item.must_read
        bindSelectMark(row.ivSelect, item)
        row.root.setOnClickListener { onRowClick(it, item, position) }
    }
}
