/*
 * Keeps one selected index over a list of options. Binding highlights the selected row, a tap
 * moves the index and redraws the old and new rows, and reportSelection pushes each change to a
 * single listener.
 */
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
open class BuyPercentAdapter(val context: Context, list: ArrayList<BuyPercent>, layoutId: Int = R.layout.item_batch_download) :
    LayoutItemAdapter<BuyPercent>(6, layoutId, list) {

    private var selectedPosition = 0
    private var onSelectListener: ((Int, String) -> Unit)? = null

    fun setOnSelectListener(listener: (percent: Int, price: String) -> Unit) {
        onSelectListener = listener
        // Reports the current choice at once, so the caller has a value before any tap; with an
        // empty list nothing is sent.
        reportSelection()
    }

    override fun onBindItem(binding: ViewDataBinding, item: BuyPercent, position: Int) {
        showOption(binding, item)
        OptionBackground.apply(binding.root, position == selectedPosition)
        binding.root.setOnClickListener { select(position) }
    }

    open fun showOption(binding: ViewDataBinding, item: BuyPercent) {
        val row = binding as ItemBatchDownloadBinding
        row.tvTitle.text = item.title
        row.tvPrice.text = item.price + context.getString(R.string.tv_coins)
    }

    /** What the select listener gets for an option: its percent and price. */
    open fun selection(option: BuyPercent): Pair<Int, String> = option.percent to option.price

    private fun select(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // Both rows are redrawn so the old one loses the highlight and the new one gains it;
        // moving from 0 to 2 rebinds rows 0 and 2. Tapping the selected row rebinds it and reports
        // the same choice again.
        notifyItemChanged(previous)
        notifyItemChanged(position)
        reportSelection()
    }

    private fun reportSelection() {
        // getOrNull returns null for an empty list or an index past the end, so nothing is
        // reported then.
        val option = items.getOrNull(selectedPosition) ?: return
        val (key, value) = selection(option)
        onSelectListener?.invoke(key, value)
    }
}
