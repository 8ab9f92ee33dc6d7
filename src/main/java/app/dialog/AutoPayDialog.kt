/*
 * Shows a non-cancellable explanation dialog whose only control, the right-hand text view,
 * dismisses it; show() disables back-key and outside-touch cancel before displaying it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.selrolia.play.R

import base.BaseDialog

class AutoPayDialog(context: Context?) : BaseDialog(context) {
    companion object {
        fun show(context: Context?): AutoPayDialog {
            val dialog = AutoPayDialog(context)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val mView =
            layoutInflater.inflate(R.layout.dialog_auto_pay_explain, null)
        mView.findViewById<TextView>(R.id.tv_right).apply {
            setOnClickListener {
                dismiss()
            }
        }
        return mView
    }
}
