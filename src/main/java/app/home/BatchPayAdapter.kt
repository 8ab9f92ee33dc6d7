/*
 * Reuses BuyPercentAdapter's selection handling with a different row layout, overriding only how a
 * row is filled and what a choice reports.
 */
package app.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import binding.ItemBatchPayBinding
import com.selrolia.play.R
import com.selrolia.play.entity.BuyPercent

/** The batch purchase options: label and coins; the select listener gets the option's id and coins. */
class BatchPayAdapter(context: Context, list: ArrayList<BuyPercent>) :
    BuyPercentAdapter(context, list, R.layout.item_batch_pay) {

    override fun showOption(binding: ViewDataBinding, item: BuyPercent) {
        // The cast relies on rows being built from item_batch_pay, the layout this class passes to
        // its parent.
        val row = binding as ItemBatchPayBinding
        row.tvTitle.text = item.title
        row.tvCoins.text = item.coins + context.getString(R.string.tv_coins)
    }

    /**
     * The listener's percent and price parameters receive the option's id and coins here.
     */
    override fun selection(option: BuyPercent): Pair<Int, String> = option.id to option.coins
}
