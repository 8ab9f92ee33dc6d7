/*
 * Binds each shelf row's selection mark and "more" button, and sends both taps through
 * onItemViewClick. onItemViewClick splits them by view id: the "more" button goes to the
 * superclass handler and any other view goes to onRowClick.
 */
package home

import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ItemVideoInfoBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo

/**
 * The shelf as a list (item_videoshelf_linear). The row's "more" button is reported to the item
 * click listener (the view's id is R.id.ivVideoHistoryMore); it is hidden in edit mode, where the
 * selection mark shows instead. Any other tap is a row tap (open or select).
 */
class VideoListAdapter(list: ArrayList<VideoInfo>) :
    SelectableVideoAdapter(R.layout.item_videoshelf_linear, list) {

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val row = binding as ItemVideoInfoBinding
        bindSelectMark(row.imgSel, item)
        // The button is hidden while editing, so in edit mode every tap on the row reaches
        // onRowClick.
        row.ivVideoHistoryMore.visibility = if (editing) View.GONE else View.VISIBLE
        row.root.setOnClickListener { onItemViewClick(it, item, position) }
        row.ivVideoHistoryMore.setOnClickListener { onItemViewClick(it, item, position) }
    }

    override fun onItemViewClick(view: View, item: VideoInfo, position: Int) {
        if (view.id == R.id.ivVideoHistoryMore) {
            super.onItemViewClick(view, item, position)
        } else {
            onRowClick(view, item, position)
        }
    }
}
