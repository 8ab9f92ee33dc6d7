/*
 * Binds each TaskInfo row through LayoutItemAdapter with binding variable 6, then builds the
 * reward text, the button label and the enabled state from the task's status. The receive listener
 * is read when the button is tapped, so one set after the rows are bound still takes effect.
 */
package adapter

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import binding.ItemWelfareBinding
import com.selrolia.play.R
import com.selrolia.play.entity.TaskInfo

/**
 * A list of welfare tasks: title, description, reward and an action button by status (0 to do,
 * 1 done with the reward to claim, 2 claimed). Only a claimable task's button works: it hands the
 * task id to the receive listener.
 */
class WelfareTaskAdapter(private val activity: Activity) :
    LayoutItemAdapter<TaskInfo>(6, R.layout.item_welfare) {

    private var onReceiveListener: ((Int) -> Unit)? = null

    fun setOnReceiveListener(listener: (taskId: Int) -> Unit) {
        onReceiveListener = listener
    }

    /** Shows [list]; null shows nothing. */
    fun setData(list: List<TaskInfo>?) {
        // A null list is replaced by a fresh empty list, so the adapter never holds null.
        setList(list ?: ArrayList())
    }

    override fun onBindItem(binding: ViewDataBinding, item: TaskInfo, position: Int) {
        val row = binding as ItemWelfareBinding
        row.tvTitle.text = item.title
        row.tvDesc.text = item.desc
        // For example, coins 50 gives "+50" followed by the tv_coins text.
        row.tvCoins.text = "+" + item.coins + activity.getString(R.string.tv_coins)
        row.tvAction.text = when (item.status) {
            STATUS_DONE -> activity.getString(R.string.now_get)
            STATUS_CLAIMED -> activity.getString(R.string.geted)
            else -> "To do"
        }
        // Only status 1 enables the button. The click handler reads item.status again at tap time,
        // so the task id is sent only while the status is still 1.
        row.tvAction.isEnabled = item.status == STATUS_DONE
        row.tvAction.setOnClickListener {
            if (item.status == STATUS_DONE) onReceiveListener?.invoke(item.id)
        }
    }

    private companion object {
        const val STATUS_DONE = 1
        const val STATUS_CLAIMED = 2
    }
}
