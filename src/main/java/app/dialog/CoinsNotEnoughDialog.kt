/*
 * Shows a non-cancelable dialog from dialog_coins_not_enough that forwards its two buttons to a
 * ConfirmCallback. The companion show logs an exposure event, stores the new dialog in instance,
 * then displays it, so dismissDialog can later close the most recently shown one.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import base.BaseDialog

/**
 * desc   : K币不足对话框
 */
class CoinsNotEnoughDialog constructor(
    context: Context? ,
    listener: ConfirmCallback
) : BaseDialog(context) {
    var listener: ConfirmCallback? = listener

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_coins_not_enough, null)
        view.findViewById<TextView>(R.id.tv_account_cancel).setOnClickListener {
            listener?.onCancel()
            this.dismiss()
        }
        // Confirm does not dismiss; the dialog stays up until the caller closes it, for example
        // through dismissDialog.
        view.findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            listener?.onConfirm()
        }
        return view
    }

    companion object {

        var instance: CoinsNotEnoughDialog? = null
        fun dismissDialog() {
            instance?.dismiss()
        }
        fun show(context: Context?, listener: ConfirmCallback): CoinsNotEnoughDialog{
            MyApplication.eventTracker().trackEvent("K币不足弹窗曝光")
            return CoinsNotEnoughDialog(context, listener).apply {
                instance = this
                setCancelable(false)
                show()
            }
        }
    }
}
