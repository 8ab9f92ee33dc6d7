/*
 * Asks the user to confirm deleting an account, with a remove button that does nothing during a
 * three-second countdown. createView starts a CountDownTimer whose ticks rewrite the button label
 * with the remaining seconds and whose finish restores the plain label and greys the text.
 * onRemoveClicked treats a label equal to the plain string as the sign that the countdown is over.
 * Cancel stops the timer, then notifies the listener and closes.
 */
package app.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import base.BaseDialog
import base.DialogCallback

class RemoveAccountDialog(context: Context?, listener: DialogCallback?): BaseDialog(context) {

    private var listener: DialogCallback? = null

    var countDownTimer : CountDownTimer? = null

    /**
     * Number shown on the next tick, decremented after each label update and never reset, so a
     * second createView call would start below 3.
     */
    var second = 3

    init {
        this.listener = listener
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_remove_account, null)

        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener { onCancelClicked(it) }

        val tv_remove_account = view.findViewById<TextView>(R.id.tv_remove_account)
        val resource = MyApplication.getInstance().getAppResources()
        tv_remove_account.setOnClickListener { onRemoveClicked(tv_remove_account, resource, it) }

        // The remove button only becomes active once the countdown has run out
        countDownTimer = object : CountDownTimer(3000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                tv_remove_account.text = resource.getString(R.string.sure_delete_account) + "(" + second + "s)"
                second -= 1
            }

            override fun onFinish() {
                tv_remove_account.text = resource.getString(R.string.sure_delete_account)
                tv_remove_account.setTextColor(Color.parseColor("#666666"))
            }

        }
        countDownTimer!!.start()
        return view
    }



    private fun onCancelClicked(view: View) {
        // Stops pending ticks from writing to the label after the dialog is gone.
        countDownTimer?.cancel()
        listener?.onCancel()
        dismiss()
    }


    private fun onRemoveClicked(tv_remove_account : TextView, resource : Resources, view: View) {
        if (listener != null) {
            // While counting down, the label carries a "(Ns)" suffix, so this comparison fails and
            // the click neither confirms nor dismisses.
            if(tv_remove_account.text.equals(resource.getString(R.string.sure_delete_account))) {
                listener!!.onConfirm()
            }
        }
        if (tv_remove_account.text.equals(resource.getString(R.string.sure_delete_account))) {
            dismiss()
        }
    }




    companion object {
        fun create(context: Context?, listener: DialogCallback?): RemoveAccountDialog {
            val dialog = RemoveAccountDialog(context, listener)
            // Back-key and outside taps cannot close it, so the user must press cancel or confirm.
            dialog.setCancelable(false)
            dialog.show()

            return dialog
        }
    }

}
