/*
 * Forwards bound urls to ImageLoader.loadImage with no placeholder or error drawable.
 */
package image

import android.widget.ImageView

/** Binding adapter for image views bound to a url (called by the hand-written binding classes). */
object ImageBindingAdapter {

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?) = ImageLoader.loadImage(view, url)
}
