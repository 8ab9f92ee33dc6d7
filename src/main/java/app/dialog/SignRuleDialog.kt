/*
 * Shows the sign rule layout in a non-cancelable dialog that closes when OK is pressed; create
 * builds, configures and shows it in one call.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selrolia.play.R
import base.BaseDialog

class SignRuleDialog(context: Context?): BaseDialog(context) {



    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_sign_rule, null)

        val tv_ok = view.findViewById<TextView>(R.id.tv_ok)
        tv_ok.setOnClickListener { onOkClicked(it) }

        return view
    }



    private fun onOkClicked(view: View) {

        dismiss()
    }




    companion object {
        fun create(context: Context?): SignRuleDialog {
            val dialog = SignRuleDialog(context)
            // Blocks back-key and outside-tap dismissal, leaving OK to close it.
            dialog.setCancelable(false)
            dialog.show()

            return dialog
        }
    }

}
