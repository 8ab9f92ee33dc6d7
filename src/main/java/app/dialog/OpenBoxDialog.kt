/*
 * Shows a gift box with a coin amount and a claim button whose look depends on type: 0 means the
 * gift can be claimed, and 1 means it was already claimed. Building the view also writes false
 * under the user id plus "first_gift" in the key-value store. The claim button reports back
 * through the listener only when type is 0. The companion create shows the dialog as
 * non-cancelable.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import base.BaseDialog
import storage.KvStore
import user.UserLogin

class OpenBoxDialog(context: Context?, type: Int, coins: Int,listener:IntegerResultCallback) :
    BaseDialog(context) {
    var listener: IntegerResultCallback? = null
    var type = 0;// 0领取礼物 1礼物已领取
    var coins = 0;// 金币数
    init {
        this.listener= listener
        this.type= type
        this.coins= coins
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_open_box, null)
        // Written every time the view is built, before the user taps anything, so closing without
        // claiming still leaves the flag false.
        KvStore.mmkv().encode(UserLogin.getUserId() + "first_gift",false);
        val tv_get_gift = view.findViewById<TextView>(R.id.tv_get_gift);
        val resources = MyApplication.getInstance().getAppResources()
        if (type == 0) {
            tv_get_gift.setBackgroundResource(R.drawable.shape_rect_gift_gradual_15);
            tv_get_gift.setText(resources.getString(R.string.now_get));
        } else if (type == 1) {
            tv_get_gift.setBackgroundResource(R.drawable.shape_rect_ffa851_15);
            tv_get_gift.setText(resources.getString(R.string.geted));
        }
        view.findViewById<TextView>(R.id.coins_num).setText(coins.toString() + " ")
        tv_get_gift.setOnClickListener { onGetGiftClick(it) }
        view.findViewById<ImageView>(R.id.close).setOnClickListener { onCloseClick(it) }
        return view
    }

    private fun onGetGiftClick(view: View) {
        if (type == 0) {// 0领取礼物 1礼物已领取
            // Type is always 0 inside this branch, so the listener receives 0.
            listener?.onResult(type);
            dismiss();
        }
    }

    private fun onCloseClick(view: View) {
        dismiss();
    }

    companion object Companion {
        fun create(context: Context?, type: Int, coins: Int, listener: IntegerResultCallback): OpenBoxDialog {
            val dialog = OpenBoxDialog(context, type, coins,listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
