/*
 * Shows a non-cancelable dialog from dialog_sign_success that displays the given coins string with
 * a plus sign in front, which the user closes with the img_close image.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selrolia.play.R
import base.BaseDialog

/**
 * desc   : 签到成功对话框
 */
class SignSuccessDialog constructor(
    context: Context? ,
    var coins: String
) : BaseDialog(context) {

    @SuppressLint("SetTextI18n")
    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_sign_success, null)
        // coins is used as given, so "5" shows as "+5"; no number formatting is applied.
        view.findViewById<TextView>(R.id.tv_sign_coins).text = "+$coins"
        //dismiss
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            this.dismiss()
        }
        return view
    }

    companion object {

        fun show(context: Context?, coins: String): SignSuccessDialog{
            return SignSuccessDialog(context, coins).apply {
                setCancelable(false)
                show()
            }
        }
    }
}
