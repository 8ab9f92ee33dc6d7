/*
 * Binds ranked novel rows. The top three positions show a medal image and the rest show a plain
 * number. The value column then shows the statistic chosen by sortType.
 */
package app.home

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import app.binding.ItemRankBinding
import app.util.NumberFormatter
import com.selrolia.play.R
import com.selrolia.play.entity.NovelInfo

class RankNovelAdapter(list: ArrayList<NovelInfo>) :
    LayoutItemAdapter<NovelInfo>(6, R.layout.item_rank, list) {
    /**
     * Values 1–6 are handled below. Any other value leaves tvValue untouched, so it keeps the text
     * a recycled view already had.
     */
    var sortType = 1

    override fun onBindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val itemRankBinding = binding as ItemRankBinding
        // Positions 0, 1 and 2 hide the number layout and show home_one, home_two or home_three.
        // Any other position hides the image. Setting visibility in every branch stops recycled
        // rows from keeping the previous row's state.
        if (position == 0) {
            showRankBadge(itemRankBinding)
            itemRankBinding.ivRank.setImageResource(R.mipmap.home_one)
        } else if (position == 1) {
            showRankBadge(itemRankBinding)
            itemRankBinding.ivRank.setImageResource(R.mipmap.home_two)
        } else if (position != 2) {
            itemRankBinding.ivRank.visibility = View.GONE
            itemRankBinding.rankNumberLayout.visibility = View.VISIBLE
        } else {
            showRankBadge(itemRankBinding)
            itemRankBinding.ivRank.setImageResource(R.mipmap.home_three)
        }
        // The shown rank is one-based, so position 4 shows 5. It is set even when the number
        // layout is hidden.
        itemRankBinding.tvRank.setText((position + 1).toString())
        when (sortType) {
            1 -> itemRankBinding.tvValue.setText(item.must_read)
            // Sort types 2, 5 and 6 all show total views. Counts above 1000 go through
            // NumberFormatter.toThousands with a "k" suffix. A count of 1000 or less is shown as
            // is, so 1000 prints "1000".
            2, 5, 6 -> {
                var valueText: String
                if (item.total_views > 1000) {
                    valueText = NumberFormatter.toThousands(item.total_views) + "k"
                } else {
                    valueText = item.total_views.toString()
                }
                itemRankBinding.tvValue.text = valueText
            }
            3 -> {
                var valueText: String
                if (item.total_favors > 1000) {
                    valueText = NumberFormatter.toThousands(item.total_favors) + "k"
                } else {
                    valueText = item.total_favors.toString()
                }
                itemRankBinding.tvValue.text = valueText
            }
            4 -> itemRankBinding.tvValue.setText(item.score.toString())
        }
    }

    fun showRankBadge(binding: ItemRankBinding) {
        binding.ivRank.visibility = View.VISIBLE
        binding.rankNumberLayout.visibility = View.GONE
    }
}
