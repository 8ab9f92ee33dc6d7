/*
 * Prompts the user to update the app, in a forced or optional form chosen by rescissible. The
 * forced form hides the left dismiss button and is non-cancellable; the optional form shows both
 * buttons and can be cancelled. The right button opens the in-app web page when forcedJumpType is
 * 1. Otherwise, if the store app is installed, it opens the store listing through openMarket and
 * ends the process in the forced form. If the store app is missing, it shows a toast instead.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.selrolia.play.AuthorWebActivity
import com.selrolia.play.MyApplication
import com.selrolia.play.R

import base.BaseDialog
import resource.ResUtils
import toast.ToastUtil

class UpdateDialog(context: Context?, val rescissible: Boolean, val forcedJumpType:Int) : BaseDialog(context) {
    companion object {
        /**
         * Unlike the other dialogs, show() leaves cancelability to createView, which sets it from
         * rescissible.
         */
        fun show(context: Context?, rescissible: Boolean,forcedJumpType:Int): UpdateDialog {
            val dialog = UpdateDialog(context, rescissible,forcedJumpType)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val mView =
            layoutInflater.inflate(R.layout.update_dialog_layout, null)
        val tv_left = mView.findViewById<TextView>(R.id.tv_left)
        val tv_right = mView.findViewById<TextView>(R.id.tv_right)
        if (rescissible) {
            tv_left.visibility = View.GONE
            tv_right.text = context.getString(R.string.force_update)
            isCancelable = false
        } else {
            tv_left.visibility = View.VISIBLE
            tv_right.text = context.getString(R.string.update)
            isCancelable = true
        }

        tv_left.setOnClickListener { dismiss() }

        tv_right.setOnClickListener {
            // Jump type 1 opens the official website instead of the store
            if(forcedJumpType==1){
                AuthorWebActivity.start(
                    context,
                    ResUtils.getResString(R.string.Heat_Noevl_Official_website),
                    "http://www.official-site.example/",
                    true
                )
            }else if (MyApplication.getInstance().isAppInstalled("com.android.vending")) {
                val googlePlay = "com.android.vending"
                openMarket(context, googlePlay)
                if (rescissible) {
                    // In the forced form the process ends right after the store activity is
                    // started.
                    System.exit(0)
                }
            }else {
                ToastUtil.showToast(context.resources.getString(R.string.not_installed_google_play))
            }
        }
        return mView
    }

    /**
     * setPackage limits the intent to the store app. If that app cannot handle it, startActivity
     * throws, and the message is toasted. FLAG_ACTIVITY_NEW_TASK allows starting from a
     * non-Activity context.
     */
    fun openMarket(context: Context, googlePlay: String = "com.android.vending") {
        try {
            val uri = Uri.parse("market://details?id=com.selrolia.play");

            val intent = Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(googlePlay);
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            context.startActivity(intent);
        } catch (e: Exception) {
            ToastUtil.showToast(e.message)
        }
    }
}
