/*
 * Shows the options for downloading chapters in bulk, stores the option the user picks, and on
 * confirm either sends the user to recharge or starts a batch download. The adapter's select
 * callback writes the chosen percent and price into fields, and the buy handler reads them and
 * compares the price with the user's coins. The companion create builds the dialog, makes it
 * non-cancelable and shows it, so only the close or buy controls dismiss it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.BuyPercentAdapter
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.entity.BuyPercent
import com.selrolia.play.ui.RechargeActivity
import base.CommonDialog
import toast.ToastUtil
import user.UserLogin

//批量下载
class BatchDownloadDialog(context: Context?, list: ArrayList<BuyPercent>, novelId: Int, chapterId: Int,) :
    CommonDialog(context) {
    /**
     * Set only by adapterListener. Price stays empty until an option is selected, and onBuyClick
     * parses it as a float.
     */
    var percent = 0
    var price = ""
    var buyPercents = ArrayList<BuyPercent>()
    var novelId = 0
    var chapterId = 0
    init {
        buyPercents = list
        this.novelId = novelId
        this.chapterId = chapterId
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_batch_download, null)
        val rv_download = view.findViewById<RecyclerView>(R.id.rv_download);
        val tvCoins = view.findViewById<TextView>(R.id.tv_coins);
        tvCoins.setText(UserLogin.getUserInfo().coins);
        rv_download.setLayoutManager(LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL // 默认就是垂直（可省略）
        })
        val adapter = BuyPercentAdapter(context, buyPercents);
        rv_download.setAdapter(adapter)
        adapter.setOnSelectListener(::adapterListener)

        view.findViewById<TextView>(R.id.tv_buy).setOnClickListener { onBuyClick(it) }
        view.findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener { onCloseClick(it) }
        return view
    }

    private fun adapterListener(percent: Int, price: String) {
        this.percent = percent;
        this.price = price;
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onBuyClick(view: View) {
        // Coins and price are compared as floats. With coins 50 and price "80", the user is told
        // coins are short and the recharge screen opens instead of the download.
        var coins = UserLogin.getUserInfo().coins.toFloat();
        if (coins < price.toFloat()) {
            ToastUtil.showToast(context.getString(R.string.coins_not_enough))
            RechargeActivity.startSelf(context)
        } else {
            MyApplication.appComponent().downloadManager().batchDownload(novelId, chapterId,  -1, percent)
        }
        // Runs on both branches, so the dialog closes whether or not the download was started.
        dismiss();
    }

    companion object Companion{
        fun create(context: Context?,list:ArrayList<BuyPercent>,novelId: Int,chapterId: Int): BatchDownloadDialog {
            val dialog = BatchDownloadDialog(context,list,novelId,chapterId)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
