/*
 * Builds the consent dialog that must be accepted before continuing: createView inflates the
 * layout, fills the welcome text and the checkbox label with styled, clickable runs, and wires the
 * two buttons. Both setup methods join string resources in a fixed order and compute character
 * offsets from their lengths, so the second and fourth pieces get an orange colour and a link that
 * calls the listener's terms or privacy callback. Confirming reaches onAgree only once the
 * checkbox is ticked, and cancel only notifies the listener.
 */
package app.dialog

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.selrolia.play.MyApplication
import com.selrolia.play.R

import toast.ToastUtil
import span.LinkSpan
import base.AgreementListener
import base.BaseDialog

class AgreementDialog(context: Context?, var listener: AgreementListener?) :
    BaseDialog(context) {

    companion object {
        /**
         * Disables back-key and outside-touch cancellation before showing, so the dialog closes
         * only through its buttons; the returned instance lets the caller dismiss it later.
         */
        fun show(context: Context?, listener: AgreementListener?): AgreementDialog {
            val dialog = AgreementDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    /**
     * Marked API 23 because the setup methods call Context.getColor(int), which exists only from
     * that level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun createView(): View {
        val mView =
            layoutInflater.inflate(R.layout.dialog_agreement, null)
        val tvContent = mView.findViewById<TextView>(R.id.tvContent)
        setupWelcomeText(tvContent)
        val check = mView.findViewById<CheckBox>(R.id.check)
        val check_text = mView.findViewById<TextView>(R.id.check_text)
        setupAgreementText(check_text)
        mView.findViewById<TextView>(R.id.tvSure).apply {
            setOnClickListener {
                // An unticked checkbox blocks agreement: the tip is shown and the dialog stays
                // open.
                if (!check.isChecked) {
                    ToastUtil.showToast(MyApplication.getInstance().getLocaleContext().getString(R.string.agree_tip))
                } else {
                    // With a null listener nothing happens here, not even dismissal; otherwise
                    // onAgree runs before the dialog closes.
                    listener?.let {
                        it.onAgree()
                        dismiss()
                    }
                }

            }
        }
        mView.findViewById<TextView>(R.id.tvCancel).apply {
            setOnClickListener {
                // Only forwards the choice; the dialog does not dismiss itself on cancel.
                listener?.onCancel()
            }
        }
        return mView
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupWelcomeText(textView: TextView) {
        val agreement_welcome = context.getString(R.string.agreement_welcome)
        val agreement_content_one = context.getString(R.string.agreement_content_one)
        val agreement_content_two = context.getString(R.string.agreement_content_two)
        val agreement_content_three = context.getString(R.string.agreement_content_three)
        val agreement_content_four = context.getString(R.string.agreement_content_four)
        val agreement_content_five = context.getString(R.string.agreement_content_five)

        val str_one = agreement_content_one
        val str_one_len = str_one.length

        val str_two = agreement_content_two
        val str_three = agreement_content_three
        val str_four = agreement_content_four

        val str_two_len = str_two.length
        val str_three_len = str_three.length
        val str_four_len = str_four.length

        // Offsets follow the concatenation order below: with lengths welcome 10, one 5, two 4,
        // three 3 and four 6, the terms run is [15, 19) and the privacy run is [22, 28), end
        // exclusive.
        val start_part_two = agreement_welcome.length + str_one_len
        val end_part_two = start_part_two + str_two_len

        val start_part_four = end_part_two + str_three_len
        val end_part_four = start_part_four + str_four_len

        // The append order must match the offset arithmetic above; reordering or inserting a piece
        // shifts every span onto the wrong words.
        val content_text = StringBuffer(agreement_welcome)
            .append(agreement_content_one)
            .append(agreement_content_two)
            .append(agreement_content_three)
            .append(agreement_content_four)
            .append(agreement_content_five).toString()

        val ssb: SpannableStringBuilder = SpannableStringBuilder(content_text)
        // Tapping the second piece calls onTermsClick and tapping the fourth calls onPrivacyClick;
        // the colour spans below cover exactly the same ranges.
        ssb.setSpan(object : LinkSpan() {
            override fun onLinkClick(v: View) {
                listener?.onTermsClick()
            }
        }, start_part_two, end_part_two, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(object : LinkSpan() {
            override fun onLinkClick(v: View) {
                listener?.onPrivacyClick()
            }
        }, start_part_four, end_part_four, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(mContext.getColor(R.color.c_ff8000)),
            start_part_two,
            end_part_two,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.c_ff8000)),
            start_part_four,
            end_part_four,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Without a link movement method the TextView does not pass taps to clickable spans, so
        // neither link would respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(ssb)

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupAgreementText(textView: TextView) {
        // Follows the same scheme as setupWelcomeText without the welcome prefix, so offsets start
        // at the length of the first piece: with lengths 8, 5, 2 and 7, terms covers [8, 13) and
        // privacy covers [15, 22).
        val check_agree_one = context.getString(R.string.check_agree_one)
        val check_agree_two = context.getString(R.string.check_agree_two)
        val check_agree_three = context.getString(R.string.check_agree_three)
        val check_agree_four = context.getString(R.string.check_agree_four)

        val str_one = check_agree_one
        val str_one_len = str_one.length
        val str_two = check_agree_two
        val str_three = check_agree_three
        val str_four = check_agree_four

        val str_two_len = str_two.length
        val str_three_len = str_three.length
        val str_four_len = str_four.length
        // Pieces must be appended in this order for the inline sums in the setSpan calls to land
        // on the second and fourth pieces.
        val content_text = StringBuffer(str_one)
            .append(str_two)
            .append(str_three)
            .append(str_four)
            .toString()

        val ssb: SpannableStringBuilder = SpannableStringBuilder(content_text)
        ssb.setSpan(object : LinkSpan() {
            override fun onLinkClick(v: View) {
                listener?.onTermsClick()
            }
        }, str_one_len, str_one_len + str_two_len, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(object : LinkSpan() {
            override fun onLinkClick(v: View) {
                listener?.onPrivacyClick()
            }
        }, str_one_len + str_two_len + str_three_len, str_one_len + str_two_len + str_three_len + str_four_len, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.c_ff8000)),
            str_one_len,
            str_one_len + str_two_len,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.c_ff8000)),
            str_one_len + str_two_len + str_three_len,
            str_one_len + str_two_len + str_three_len + str_four_len,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(ssb)
    }
}
