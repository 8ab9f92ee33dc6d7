/*
 * Shows a non-cancellable two-button confirmation dialog. Each button forwards to the matching
 * DialogCallback method and then dismisses, so the callback runs while the dialog is still
 * showing. A null callback still lets either button close the dialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.selrolia.play.R

import base.BaseDialog
import base.DialogCallback

class ConfirmDialog(context: Context?, var listener: DialogCallback?) : BaseDialog(
    context
) {
    companion object {
        fun show(context: Context?, listener: DialogCallback?): ConfirmDialog {
            val dialog = ConfirmDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val mView =
            layoutInflater.inflate(R.layout.dialog_again_agreement, null)
        mView.findViewById<TextView>(R.id.tv_sure_again).apply {
            setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
        }
        mView.findViewById<TextView>(R.id.tv_cancel).apply {
            setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
        }
        return mView
    }
}
