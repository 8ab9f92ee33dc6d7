/*
 * Every load first goes through glideFor. glideFor returns no request manager for a null view or
 * for a finishing or destroyed Activity, and in that case the load is skipped. Otherwise one Glide
 * request is built and sent into the view.
 */
package image

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** The app's image loading, over Glide. Loads into a view whose screen is gone are skipped. */
object ImageLoader {

    /** Loads url into iv, with optional placeholder and error drawables (0 = none). */
    @JvmStatic
    fun loadImage(iv: ImageView?, url: String?, placeholderRes: Int = 0, errorRes: Int = 0) {
        // glideFor answers only for a non-null view, so the iv!! below cannot throw.
        val glide = glideFor(iv) ?: return
        var request = glide.load(url)
        if (placeholderRes != 0) request = request.placeholder(placeholderRes)
        if (errorRes != 0) request = request.error(errorRes)
        request.into(iv!!)
    }

    /** Loads url into iv, cropped to fill it, with corners rounded by radius dp. */
    @JvmStatic
    fun load(iv: ImageView?, url: String?, radius: Int) {
        val glide = glideFor(iv) ?: return
        // Converts dp to px, rounded to the nearest pixel and kept at least 1 because
        // RoundedCorners rejects a zero radius. Radius 5 at density 2.75 gives 13.75 + 0.5 =
        // 14.25, so 14 px, and radius 0 gives 1.
        val px = (radius * iv!!.resources.displayMetrics.density + 0.5f).toInt().coerceAtLeast(1)
        glide.load(url).transform(CenterCrop(), RoundedCorners(px)).into(iv)
    }

    /** Loads an avatar as a circle. */
    @JvmStatic
    fun loadAvatar(iv: ImageView?, url: String?) {
        val glide = glideFor(iv) ?: return
        glide.load(url).circleCrop().into(iv!!)
    }

    /** Shows a local drawable through the same pipeline (so a pending url load is replaced). */
    @JvmStatic
    fun loadResource(iv: ImageView?, @DrawableRes res: Int) {
        val glide = glideFor(iv) ?: return
        glide.load(res).into(iv!!)
    }

    private fun glideFor(iv: ImageView?): RequestManager? {
        if (iv == null) return null
        val ctx = iv.context
        // Glide refuses to start a load for a destroyed Activity, so such loads are dropped here
        // instead.
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return null
        return Glide.with(iv)
    }
}
