/*
 * Binds bookmark rows in a list adapter that starts with an empty list. Each row's title,
 * description, info text and divider are recolored depending on whether edit mode is on.
 */
package app.home

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import app.binding.ItemBookmarkBinding
import com.selrolia.play.R
import com.selrolia.play.entity.BookmarkInfo

class BookmarkAdapter :
    LayoutItemAdapter<BookmarkInfo>(
        6,
        R.layout.item_bookmark,
        ArrayList()
    ) {
    /**
     * This flag is read only during binding. Changing it does not recolor rows already on screen
     * until they are bound again, for example after a data-set change notification.
     */
    var editMode = false

    override fun onBindItem(binding: ViewDataBinding, item: BookmarkInfo, position: Int) {
        val itemBookmarkBinding = binding as ItemBookmarkBinding
        // Both branches set all four colors, so a recycled row never keeps the other mode's
        // colors.
        if (editMode) {
            itemBookmarkBinding.tvTitle.setTextColor(Color.parseColor("#656565"))
            itemBookmarkBinding.tvDesc.setTextColor(Color.parseColor("#656565"))
            itemBookmarkBinding.tvInfo.setTextColor(Color.parseColor("#656565"))
            itemBookmarkBinding.divider.setBackgroundColor(Color.parseColor("#393939"))
        } else {
            itemBookmarkBinding.tvTitle.setTextColor(Color.parseColor("#1A1A1A"))
            itemBookmarkBinding.tvDesc.setTextColor(Color.parseColor("#B3B3B3"))
            itemBookmarkBinding.tvInfo.setTextColor(Color.parseColor("#B3B3B3"))
            itemBookmarkBinding.divider.setBackgroundColor(Color.parseColor("#F2F2F2"))
        }
    }
}
