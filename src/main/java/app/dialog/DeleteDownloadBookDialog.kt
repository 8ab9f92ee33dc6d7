/*
 * Asks the user to confirm deleting a downloaded book and reports the answer through the
 * ActionCallback: the right button calls onAction and the left calls onCancel.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.selrolia.play.R

import base.BaseDialog

class DeleteDownloadBookDialog : BaseDialog {

    var listener: ActionCallback? = null

    companion object {
        fun createAndShow(context: Context?, listener: ActionCallback): DeleteDownloadBookDialog {
            val deleteDownloadBookDialog = DeleteDownloadBookDialog(context, listener)
            deleteDownloadBookDialog.show()
            return deleteDownloadBookDialog
        }

    }

    constructor(context: Context?, listener: ActionCallback) : super(context) {
        this.listener = listener
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_delete_download_book, null)
        view.findViewById<TextView>(R.id.tv_left).setOnClickListener { v -> this.onCancelClick(v) }
        view.findViewById<TextView>(R.id.tv_right).setOnClickListener { v -> this.onConfirmClick(v) }
        return view
    }

    /**
     * Dismissal happens inside the null check, so with no listener set a click does nothing and
     * the dialog stays open.
     */
    private fun onConfirmClick(v: View) {
        if (listener != null) {
            listener!!.onAction()
            dismiss()
        }
    }

    private fun onCancelClick(v: View) {
        if (listener != null) {
            listener!!.onCancel()
            dismiss()
        }
    }

}
