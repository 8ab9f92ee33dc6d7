/*
 * Shows a dialog for buying several chapters at once. It displays the user's coin balance, takes a
 * chapter count in a numeric field, and keeps a total-cost label equal to price times that count.
 * The field's focus, text and click listeners all recompute that same label, and the text watcher
 * also caps the count at the maximum passed in as count. The buy button sends a chapter number
 * through listener.onResult and then dismisses, with payMode deciding whether that number is a
 * fixed 10 or the field's value.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.selrolia.play.MyApplication
import com.selrolia.play.R

import base.BaseDialog

import user.UserLogin

class BatchPayDialog : BaseDialog {
    var listener: IntResultCallback? = null

    /**
     * type picks the opening total and the focus behaviour, count is the largest chapter number
     * the field accepts, and price is the cost of one chapter in coins.
     */
    var type = 0
    var count = 0
    var price = 0
    // PAY_MODE_FIRST_CHAPTER pays for 10 chapters, PAY_MODE_CUSTOM_CHAPTER for the number entered
    var payMode = PAY_MODE_CUSTOM_CHAPTER

    companion object {
        private const val TYPE_UPDATE = 2
        private const val PAY_MODE_FIRST_CHAPTER = 1
        private const val PAY_MODE_CUSTOM_CHAPTER = 2

        /**
         * Logs an exposure event, then shows the dialog as non-cancelable, so back presses and
         * outside taps leave it open and only the close icon or buy button end it.
         */
        fun createAndShow(context: Context?, type: Int, count: Int, price: Int, listener: IntResultCallback): BatchPayDialog {
            MyApplication.eventTracker().trackEvent("批量订阅弹窗曝光")
            val dialog = BatchPayDialog(context, type, count, price, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    constructor(context: Context?, type: Int, count: Int, price: Int, listener: IntResultCallback) : super(context) {
        this.listener = listener
        this.type = type
        this.count = count
        this.price = price
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_batch_pay, null)

        val tvCoins: TextView = view.findViewById(R.id.tv_coins)
        val tvTotalCoins: TextView = view.findViewById(R.id.tv_total_coins)
        val etChapterNum: EditText = view.findViewById(R.id.et_chapter_num)
        val rlCustom: RelativeLayout = view.findViewById(R.id.rl_custom)

        etChapterNum.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    // Only for TYPE_UPDATE dialogs does gaining focus highlight the input box and
                    // refresh the total, writing 0 into an empty field.
                    if (type == TYPE_UPDATE) {
                        rlCustom.setBackgroundResource(R.drawable.shape_rect_ffffff_bb86ff_5)
                        val totalStr = etChapterNum.text.toString()
                        if (totalStr.isEmpty()) {
                            tvTotalCoins.text  = "0"
                            etChapterNum.setText("0")
                        } else {
                            tvTotalCoins.text = (price * totalStr.toInt()).toString()
                        }
                    }
                }
            }
        }

        // Opening total example with price 5 and count 30: type 1 shows 150 and any other type
        // shows 50, the cost of ten chapters.
        if (type == 1) {
            tvTotalCoins.text = (price * count).toString()
        } else {
            tvTotalCoins.text = (price * 10).toString()
        }
        // This setText runs before the watcher below is attached, so it leaves the total set above
        // unchanged even when the field shows a different count.
        etChapterNum.setText(count.toString())
        tvCoins.text = UserLogin.getUserInfo().coins.toString()
        // Asks for a numeric keyboard so the listeners below parse digit strings.
        etChapterNum.inputType = InputType.TYPE_CLASS_NUMBER
        etChapterNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val totalStr = s.toString()
                if (totalStr.isEmpty()) {
                    tvTotalCoins.text = "0"
                } else {
                    // Comparing as BigInteger still catches a long digit string beyond Int range.
                    // For example, with count 30 an input of 45 resets the field to 30, which
                    // re-enters this watcher and takes the else branch.
                    if (totalStr.toBigInteger() > this@BatchPayDialog.count.toBigInteger()) {
                        etChapterNum.setText(this@BatchPayDialog.count.toString())
                        tvTotalCoins.text = (price * this@BatchPayDialog.count).toString()
                    } else {
                        tvTotalCoins.text = (totalStr.toInt() * price).toString()
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Tapping the field selects the custom count and refreshes the total from the current
        // text; filling an empty field with 0 also passes through the watcher.
        etChapterNum.setOnClickListener { v ->
            // 修改支付模式为第二个
            payMode = PAY_MODE_CUSTOM_CHAPTER
            val totalStr = etChapterNum.text.toString()
            if (totalStr.isEmpty()) {
                tvTotalCoins.text  = "0"
                etChapterNum.setText("0")
            } else {
                tvTotalCoins.text = (price * totalStr.toInt()).toString()
            }
        }

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { v -> onCloseClick(v) }
        view.findViewById<TextView>(R.id.tv_batch_pay).setOnClickListener { v ->
            run {
                // toIntOrNull gives null for an empty field, and the click then returns without
                // calling the listener or dismissing.
                listener?.onResult(if (payMode == PAY_MODE_FIRST_CHAPTER) 10 else etChapterNum.text.toString().toIntOrNull() ?: return@setOnClickListener)
                dismiss()
            }
        }
        return view
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

}
