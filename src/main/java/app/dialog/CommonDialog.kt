/*
 * Builds a reusable two-button dialog from layoutId, hiding the title and either button when its
 * text is missing and leaving the layout's own content text when content is blank. Each button
 * first dismisses the dialog and then calls its optional listener with the tapped view. Subclasses
 * can override layoutId to reuse the same binding against another layout with the same view ids.
 * The companion helpers fill the texts from string resources, show the dialog at once and return
 * it so callers keep a handle.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.selrolia.play.R
import base.LayoutDialog

/**
 * desc   : 普通对话框
 */
open class CommonDialog constructor(
    context: Context,
    val title: String? = null ,
    val content:String? = null,
    val leftText: String? = null ,
    val rightText: String? = null,
    val leftClickListener: View.OnClickListener? = null,
    val rightClickListener: View.OnClickListener? = null
) : LayoutDialog(context) {
    @SuppressLint("SetTextI18n")
    override fun createView(layoutInflater: LayoutInflater): View {
        //标题
        val view = layoutInflater.inflate(layoutId, null)
        // The safe calls on this and the other lookups let a layout without one of these ids still
        // build.
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.apply {
            if (!title.isNullOrBlank()){
                text = title
            }
            else{
                visibility = View.GONE
            }
        }
        //内容
        if (!content.isNullOrBlank()){
            view.findViewById<TextView>(R.id.tvContent)?.apply {
                text = content
            }
        }

        //设置左右选项
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)?.apply {
            // A null or empty leftText hides the button; a non-null value is still written to it,
            // so an empty string also clears any default label.
            if(leftText.isNullOrEmpty()){
                visibility = View.GONE
            }
            if (null != leftText) text = leftText
            setOnClickListener {
                // Dismissing before the listener means the listener runs with the dialog already
                // closed.
                this@CommonDialog.dismiss()
                leftClickListener?.onClick(this)
            }

        }
        val tvRight = view.findViewById<TextView>(R.id.tv_right)?.apply {
            if (null != rightText) text = rightText
            setOnClickListener {
                this@CommonDialog.dismiss()
                rightClickListener?.onClick(this)
            }
        }
        // The right button is hidden by the same null-or-empty rule as the left one, just decided
        // outside the apply block.
        if(rightText.isNullOrEmpty()){
            tvRight?.visibility = View.GONE
        }
        return view
    }
    /**
     * Open so subclasses can point the same binding logic at another layout; that layout must
     * contain the ids looked up above for the texts and clicks to take effect.
     */
    @get:LayoutRes
    open val layoutId:Int
    get() = R.layout.dialog_layout

    companion object{


        fun showAddToBookshelf(
            context: Context,
            rightClickListener: View.OnClickListener
        ): CommonDialog {
            // Only rightClickListener is named, so the left button (oh_wait) just closes the
            // dialog.
            val addToBookshelf = CommonDialog(
                context,
                context.getString(R.string.reminder),
                context.getString(R.string.whether_add_bookshelf),
                context.getString(R.string.oh_wait),
                context.getString(R.string.add_to_bookshelf),
                rightClickListener = rightClickListener
            )
            addToBookshelf.show()
            return addToBookshelf
        }


        fun showCommentDelete(
            context: Context,
            rightClickListener: View.OnClickListener
        ): CommonDialog {
            val commentDelete = CommonDialog(
                context,
                context.getString(R.string.comment_del_title),
                context.getString(R.string.comment_del_content),
                context.getString(R.string.confirm_del),
                context.getString(R.string.cancel_del),
                rightClickListener
            )
            commentDelete.show()
            return commentDelete
        }

        fun showRemoveVideoshelf(
            context: Context,
            rightClickListener: View.OnClickListener
        ): CommonDialog {
            val removeVideoshelf = CommonDialog(
                context,
                context.getString(R.string.whether_remove_videoshelf),
                context.getString(R.string.think_twice_please),
                context.getString(R.string.yes_please),
                context.getString(R.string.no_thanks),
                rightClickListener
            )
            removeVideoshelf.show()
            return removeVideoshelf
        }

        fun showRemoveBookshelf(
            context: Context,
            rightClickListener: View.OnClickListener
        ): CommonDialog {
            val removeBookshelf = CommonDialog(
                context,
                context.getString(R.string.whether_remove_bookshelf),
                context.getString(R.string.think_twice_please),
                context.getString(R.string.yes_please),
                context.getString(R.string.no_thanks),
                rightClickListener
            )
            removeBookshelf.show()
            return removeBookshelf
        }
    }


}
