/*
 * Shown when leaving reading: the add-to-bookshelf button reports "1" and the drc_next_say button
 * reports "0" through a string ResultCallback.
 */
package app.dialog

import android.content.Context
import android.view.View

import com.selrolia.play.R

import callback.ResultCallback

import base.BaseDialog

class ReadCloseDialog : BaseDialog {

    var listener: ResultCallback<String>? = null

    companion object {
        fun createAndShow(context: Context?, listener: ResultCallback<String>): ReadCloseDialog {
            val readCloseDialog = ReadCloseDialog(context, listener)
            readCloseDialog.show()
            return readCloseDialog
        }
    }

    constructor(context: Context?, listener: ResultCallback<String>) : super(context) {
        this.listener = listener
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_read_close, null)
        view.findViewById<View>(R.id.drc_add_book_shelf).setOnClickListener { v -> onBookShelfClick(v) }
        view.findViewById<View>(R.id.drc_next_say).setOnClickListener { v -> onNextClick(v) }
        return view
    }

    /**
     * The dialog is dismissed before the listener runs, so the callback finds it already closed.
     * With a null listener the tap only closes it.
     */
    private fun onBookShelfClick(v: View) {
        dismiss()
        listener?.onResult("1");
    }

    private fun onNextClick(v: View) {
        dismiss()
        listener?.onResult("0");
    }
}
