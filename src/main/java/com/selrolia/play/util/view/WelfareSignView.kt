/*
 * Rebuilds a row of equal-width sign-in cells from a list of days. setSignData clears the row and
 * inflates one cell per item. The seventh cell uses the second layout. Each cell shows the day and
 * a coin label, and its background marks whether that day counts as signed.
 */
package com.selrolia.play.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selrolia.play.R
import com.selrolia.play.entity.SignListInfo

/**
 * Row of sign-in days: one cell per day with its day label and coin reward. Days up to the
 * signed count get the "signed" background; the seventh day uses its own cell layout.
 */
class WelfareSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * signDays is a count of signed days, compared with 1-based positions.
     */
    fun setSignData(signDays: Int, items: List<SignListInfo>) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Position 6 is the seventh item, whatever its days value.
        items.forEachIndexed { position, item ->
            val cell = inflater.inflate(
                if (position == 6) R.layout.item_welfare_sign2 else R.layout.item_welfare_sign,
                this,
                false
            )
            // The day label comes from item.days, not from the position.
            cell.findViewById<TextView>(R.id.tv_sign).text = item.days.toString()
            // Example: 10 coins gives "+10 " followed by the sign_get_coins string.
            cell.findViewById<TextView>(R.id.tv_money).text =
                "+" + item.coins + " " + context.getString(R.string.sign_get_coins)
            // With signDays = 3, the cells at positions 0, 1 and 2 get the signed background and
            // later cells the other one; 0 marks none.
            cell.findViewById<LinearLayout>(R.id.ll_parent).setBackgroundResource(
                if (position + 1 <= signDays) R.drawable.shape_rect_fecdbb_5 else R.drawable.shape_rect_fee6e6_5
            )
            // Zero width with weight 1 gives every cell an equal share of the row.
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
