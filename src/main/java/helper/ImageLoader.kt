package helper

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Image loading for the "mine" screen; the same loader as image.ImageLoader. */
object ImageLoader {

    @JvmStatic
    fun loadImage(iv: ImageView?, url: String?) = image.ImageLoader.loadImage(iv, url)

    @JvmStatic
    fun loadAvatar(iv: ImageView?, url: String?) = image.ImageLoader.loadAvatar(iv, url)

    @JvmStatic
    fun loadResource(iv: ImageView?, @DrawableRes res: Int) = image.ImageLoader.loadResource(iv, res)
}
