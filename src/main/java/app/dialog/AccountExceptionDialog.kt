/*
 * Shows a dialog built from dialog_account_exception whose two text buttons, tv_account_cancel and
 * tv_customs, both only dismiss it; the companion show builds and displays it in one call.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selrolia.play.R
import base.BaseDialog

/**
 * desc   : 账号异常对话框
 */
class AccountExceptionDialog constructor(
    context: Context? ,
) : BaseDialog(context) {

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_account_exception, null)
        view.findViewById<TextView>(R.id.tv_account_cancel).setOnClickListener {
            this.dismiss()
        }
        // Both taps close the dialog and report nothing back to the caller.
        view.findViewById<TextView>(R.id.tv_customs).setOnClickListener {
            this.dismiss()
        }
        return view
    }

    companion object {

        fun show(context: Context?): AccountExceptionDialog{
            return AccountExceptionDialog(context).apply {
                show()
            }
        }
    }
}
