/*
 * Lists batch-purchase options for a novel chapter and buys the selected one when the user has
 * enough coins. The adapter's select callback stores the option id and its coin cost in
 * selectedPercentId and requiredCoins, and the buy button reads both, so an option must be chosen
 * before buying. With too few coins the user is sent to recharge instead, and in every case the
 * buy button closes the dialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.entity.BuyPercent
import com.selrolia.play.ui.RechargeActivity

import app.home.BatchPayAdapter

import base.BaseDialog

import user.UserLogin

import toast.ToastUtil

class BatchPaySaleDialog(
    context: Context?,
    var percents: ArrayList<BuyPercent>,
    var novelId: Int,
    var chapterId: Int
) : BaseDialog(context) {
    companion object {
        fun createAndShow(
            context: Context?,
            percents: ArrayList<BuyPercent>,
            novelId: Int,
            chapterId: Int
        ): BatchPaySaleDialog {
            val dialog: BatchPaySaleDialog =
                BatchPaySaleDialog(context, percents, novelId, chapterId)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    /**
     * Only the adapter's select listener writes these two fields, so they keep their initial
     * values until an option is picked.
     */
    var selectedPercentId = 0
    var requiredCoins = ""

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_batch_pay_sale, null)
        val rvDownload = view.findViewById<RecyclerView>(R.id.rv_download)
        view.findViewById<TextView>(R.id.tv_coins).text = UserLogin.getUserInfo().coins
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvDownload.layoutManager = layoutManager
        val adapter = BatchPayAdapter(context, percents)
        rvDownload.adapter = adapter
        adapter.setOnSelectListener { id, coins ->
            selectedPercentId = id
            requiredCoins = coins
        }
        view.findViewById<TextView>(R.id.tv_buy)
            .setOnClickListener { v ->
                if (UserLogin.getUserInfo().coins.toFloat() < requiredCoins.toFloat()) {
                    ToastUtil.showToast(context.getString(R.string.coins_not_enough))
                    RechargeActivity.start(context)
                } else {
                    MyApplication.appComponent().payModel()
                        .buyChapters(novelId, chapterId, 0, selectedPercentId)
                }
                dismiss()
            }
        view.findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener { v -> dismiss() }
        return view
    }

}
