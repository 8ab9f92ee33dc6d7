package app.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import binding.ItemBatchDownloadBinding
import com.selrolia.play.R
import com.selrolia.play.entity.BuyPercent

/**
 * The batch download options: label and price, one of them selected (the first until another is
 * tapped). The selected option's percent and price go to the select listener, at once when it is
 * set and again on every tap, so the dialog always holds a choice.
 */
class BuyPercentAdapter(private val context: Context, list: ArrayList<BuyPercent>) :
    LayoutItemAdapter<BuyPercent>(6, R.layout.item_batch_download, list) {

    private var selectedPosition = 0
    private var onSelectListener: ((Int, String) -> Unit)? = null

    fun setOnSelectListener(listener: (percent: Int, price: String) -> Unit) {
        onSelectListener = listener
        reportSelection()
    }

    override fun onBindItem(binding: ViewDataBinding, item: BuyPercent, position: Int) {
        val row = binding as ItemBatchDownloadBinding
        row.tvTitle.text = item.title
        row.tvPrice.text = item.price + context.getString(R.string.tv_coins)
        OptionBackground.apply(row.root, position == selectedPosition)
        row.root.setOnClickListener { select(position) }
    }

    private fun select(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
        reportSelection()
    }

    private fun reportSelection() {
        val option = items.getOrNull(selectedPosition) ?: return
        onSelectListener?.invoke(option.percent, option.price)
    }
}
