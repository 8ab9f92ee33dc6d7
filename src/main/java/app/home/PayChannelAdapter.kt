/*
 * Shows each channel code as a centred TextView row built in code. Setting a list replaces the
 * whole data set and redraws every row.
 */
package app.home

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The pay channels of a pay screen by their codes (0 Google Pay, 1 PayPal, 2 LianLian), one row
 * each with the channel's name. Empty until a list is set.
 */
class PayChannelAdapter : RecyclerView.Adapter<PayChannelAdapter.Holder>() {

    private var channels: List<Int> = ArrayList()

    fun setList(channels: List<Int>) {
        // The list is kept by reference, so later changes the caller makes appear only after
        // another setList or notify call.
        this.channels = channels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = channels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val density = parent.resources.displayMetrics.density
        val row = TextView(parent.context)
        // Row height is 48 dp in pixels, for example 144 px at density 3.
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt())
        row.gravity = Gravity.CENTER
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        row.setTextColor(Color.parseColor("#1A1A1A"))
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // An unknown code binds an empty name instead of failing, so its row stays in the list but
        // shows nothing.
        holder.name.text = when (channels[position]) {
            0 -> "Google Pay"
            1 -> "PayPal"
            2 -> "LianLian Pay"
            else -> ""
        }
    }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)
}
