/*
 * Two-button prompt about downloading a book that forwards the choice to a DualCallback and then
 * closes.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.selrolia.play.R

import base.BaseDialog

class DownloadBookDialog : BaseDialog {
    var listener: DualCallback? = null

    companion object {
        fun createAndShow(context: Context?, listener: DualCallback): DownloadBookDialog {
            val downloadBookDialog = DownloadBookDialog(context, listener)
            downloadBookDialog.show()
            return downloadBookDialog
        }
    }

    constructor(context: Context?, listener: DualCallback) : super(context) {
        this.listener = listener
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_download_book, null)
        view.findViewById<TextView>(R.id.tv_left).setOnClickListener { v -> onLeftClick(v) }
        view.findViewById<TextView>(R.id.tv_right).setOnClickListener { v -> onRightClick(v) }
        return view
    }

    /**
     * The right button maps to onNegative and the left to onPositive. With no listener set,
     * neither the callback nor dismiss runs and the dialog stays open.
     */
    private fun onRightClick(v: View) {
        if (listener != null) {
            listener!!.onNegative()
            dismiss()
        }
    }

    private fun onLeftClick(v: View) {
        if (listener != null) {
            listener!!.onPositive()
            dismiss()
        }
    }

}
