/*
 * Shows a dialog with a titled text field prefilled from content, a clear icon and a live length
 * counter, plus two buttons that dismiss and then call optional listeners. createView inflates
 * layoutId and hands the view to bindViews, which stores the field in editText; inputText reads it
 * afterwards, so it reflects input only once the view has been created. A positive editMaxLength
 * caps input through a LengthFilter.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.selrolia.play.R
import base.LayoutDialog

/**
 * desc   : 带输入框的对话框
 */
class EditDialog constructor(
    context: Context,
    val title: String? = null ,
    val content:String? = null,
    val leftText: String? = null ,
    val rightText: String? = null,
    val editMaxLength:Int = 0,
    val leftClickListener: View.OnClickListener? = null,
    val rightClickListener: View.OnClickListener? = null,
    val layoutId:Int=  R.layout.dialog_edit_name
) : LayoutDialog(context) {
    var editText:EditText?=null

    /**
     * 获取输入的数据
     */
    val inputText get() = editText?.text.toString()

    @SuppressLint("SetTextI18n")
    override fun createView(layoutInflater: LayoutInflater): View {
        val view = layoutInflater.inflate(layoutId, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        //标题
        if (!title.isNullOrBlank()){
            // Unlike CommonDialog, tvTitle is not null-checked here, so the layout must contain
            // tvTitle.
            tvTitle.text = title
        }else{
            tvTitle.visibility = View.GONE
        }
        //控件绑定
        bindViews(view)

        //设置左右选项
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        // Both buttons stay visible even with a null label; only their text keeps the layout
        // default.
        if(null != leftText && null != tvLeft) tvLeft.text = leftText
        tvLeft?.setOnClickListener {
            this.dismiss()
            leftClickListener?.onClick(tvLeft)
        }
        val tvRight = view.findViewById<TextView>(R.id.tv_right)
        if(null != rightText && null != tvRight) tvRight.text = rightText
        tvRight?.setOnClickListener {
            this.dismiss()
            rightClickListener?.onClick(tvRight)
        }
        return view
    }


    fun bindViews(view: View) {
        val ivClear = view.findViewById<ImageView>(R.id.clear)
        val tvLength = view.findViewById<TextView>(R.id.editLength)
        // Starts hidden; setText(content) runs before the watcher is added, so prefilled content
        // leaves the icon hidden and the counter at its layout value until the next edit.
        ivClear?.visibility = View. INVISIBLE
        //edittext内容变化监听
        editText = view.findViewById<EditText>(R.id.edit)
        //初始化设置内容
        editText?.setText(content)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) { }
            override fun afterTextChanged(editable: Editable?) {
                ivClear?.visibility = if (editable.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                tvLength?.text = editable?.length.toString()
            }

        })
        // Clearing triggers the watcher, which hides the icon and sets the counter to 0.
        ivClear?.setOnClickListener {
            editText?.setText("")
        }
        //设置输入的最大长度 (0, the default, sets none)
        if (editMaxLength > 0) editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(editMaxLength))
    }


}
