/*
 * Shows a recharge bonus. It places the awarded coin amount between two localized strings and
 * plays the frame animation set as the box image's background until the close icon is tapped.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selrolia.play.R

import base.BaseDialog

class RechargeOpenBoxDialog : BaseDialog {
    var coin: String

    companion object {
        fun createAndShow(context: Context?, coin: String): RechargeOpenBoxDialog {
            val dialog: RechargeOpenBoxDialog = RechargeOpenBoxDialog(context, coin)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    constructor(context: Context?, coin: String) : super(context) {
        this.coin = coin
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_recharge_open_box, null)
        val imgOpenBox = view.findViewById<ImageView>(R.id.img_open_box)
        view.findViewById<TextView>(R.id.tv_coin).text =
            context.getString(R.string.congratulations_give_coins) + " " + coin + " " + context.getString(
                R.string.give_coins
            )
        // The cast requires the image's background to be an AnimationDrawable. The same instance
        // goes to the close handler so the animation can be stopped there.
        val ani = imgOpenBox.background as AnimationDrawable
        ani.start()
        view.findViewById<ImageView>(R.id.close).setOnClickListener { v -> onCloseClick(ani, v) }
        return view
    }

    /**
     * Stops the frame animation together with the dialog. Because the dialog is non-cancelable,
     * this icon is its only close path.
     */
    private fun onCloseClick(ani: AnimationDrawable, view: View) {
        ani.stop()
        dismiss()
    }

}
