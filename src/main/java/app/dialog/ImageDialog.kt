/*
 * Shows one image, loaded from a URI string, in a dialog that closes when the image is tapped; the
 * companion create builds and shows it in one call.
 */
package app.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.selrolia.play.R
import base.BaseDialog

class ImageDialog(context: Context?, url: String) : BaseDialog(context) {

    var url: String


    init {
        this.url = url

    }


    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_img, null)

        // The string is parsed as-is and handed to setImageURI, so it must be a URI the ImageView
        // can resolve, such as a content or file URI.
        val uri = Uri.parse(url)
        val ivBigImage = view.findViewById<ImageView>(R.id.iv_big_image)
        ivBigImage.setImageURI(uri)

        ivBigImage.setOnClickListener { onImageClicked(it) }

        return view
    }

    private fun onImageClicked(view: View) {
        dismiss()
    }




    companion object {
        /**
         * Returns the dialog already showing.
         */
        fun create(context: Context?, url : String): ImageDialog {
            val dialog = ImageDialog(context, url)
            dialog.show()

            return dialog
        }
    }

}
