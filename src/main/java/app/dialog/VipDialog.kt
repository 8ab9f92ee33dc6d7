/*
 * Shows a grid of novels, four per row, with a close button and an open-VIP button. Items arrive
 * through setItems, which hands them to the adapter created along with the dialog. Closing records
 * a tracking event before dismissing, while the open-VIP button only calls the listener and leaves
 * the dialog open.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.entity.NovelInfo
import base.BaseDialog
import app.adapter.LayoutItemAdapter

class VipDialog(context: Context?, listener: SimpleCallback) :
    BaseDialog(context) {
    val adapter = LayoutItemAdapter<NovelInfo>(6, R.layout.item_vip_dialog)
    var listener: SimpleCallback? = null

    init {
        this.listener = listener
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_vip, null)
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { onCloseClick(it) }
        view.findViewById<RecyclerView>(R.id.rv_vip).apply {
            layoutManager = GridLayoutManager(this@VipDialog.context, 4)
            adapter = this@VipDialog.adapter
        }
        view.findViewById<RelativeLayout>(R.id.rl_open_vip).setOnClickListener { onOpenVipClick(it) }
        // Set while the view is built, so neither the back key nor an outside tap closes the
        // dialog.
        setCancelable(false)
        return view
    }

    private fun onCloseClick(view: View) {
        MyApplication.eventTracker().trackEvent("vip弹窗-关闭点击量")
        dismiss()
    }

    private fun onOpenVipClick(view: View) {
        listener?.onDone()
    }

    fun setItems(items: List<NovelInfo>) {
        adapter.setList(items)
    }
}
