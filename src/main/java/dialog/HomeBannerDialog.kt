/*
 * Shows a popup of banner images in a ViewPager2 above a close button, all built in code. The
 * companion's show records the time of each showing in KvStore. canShow compares that time with
 * the configured number of days, so callers should check canShow before show. Tapping a banner
 * dismisses the popup and then calls the item's jump with the activity. The dialog keeps its own
 * copy of the items.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrolia.play.entity.HomeBannerInfo
import image.ImageLoader
import manager.AppConfig
import storage.KvStore

/**
 * The home popup: the server's popup banners, one page each, above a close button. Tapping a
 * banner opens what it points to and closes the popup. How often it may show comes from the
 * start-up settings (AppConfig.homePopupFrequency).
 */
class HomeBannerDialog private constructor(
    private val activity: Activity,
    private val items: List<HomeBannerInfo>
) : Dialog(activity) {

    /**
     * The constructor is private, so the companion's show is the only way to make one.
     */
    init {
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(createView())
        // A transparent window background, so only the pager and the close button are seen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A touch outside does not close it; the close button does.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Rounds to the nearest pixel: 36 dp at density 2.625 is 94.5, plus 0.5, giving 95.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun createView(): View {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL

        val pager = ViewPager2(context)
        pager.adapter = BannerAdapter()
        // Fixed at 280 by 373 dp whatever the image sizes; CENTER_CROP fills the page.
        root.addView(pager, LinearLayout.LayoutParams(dp(280), dp(373)))

        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        // Closing keeps the stored show time, so canShow still counts from this showing.
        close.setOnClickListener { dismiss() }
        val closeParams = LinearLayout.LayoutParams(dp(36), dp(36))
        closeParams.topMargin = dp(16)
        root.addView(close, closeParams)
        return root
    }

    private inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // ViewPager2 pages must fill the pager.
            image.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Reads the dialog's private copy, so the page count matches getItemCount.
            val item = items[position]
            val image = holder.itemView as ImageView
            ImageLoader.load(image, item.thumb, 8)
            image.setOnClickListener {
                // Dismissed first, so the popup is gone before the target opens.
                dismiss()
                item.jump(activity)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * Holds the time in milliseconds of the last show; it is absent until the first one.
         */
        private const val KEY_LAST_SHOWN = "home_popup_last_shown"
        /**
         * 86,400,000 ms.
         */
        private const val DAY_MS = 24L * 60 * 60 * 1000

        /** Shows the popup with items (nothing for an empty list or a closing screen). */
        @JvmStatic
        fun show(activity: Activity?, items: List<HomeBannerInfo>?): HomeBannerDialog? {
            // Returns null without touching the stored time, so an empty list or a closing screen
            // does not count as a showing.
            if (activity == null || activity.isFinishing || items.isNullOrEmpty()) return null
            // Copies the list, so later changes to the caller's list do not alter the pages.
            val dialog = HomeBannerDialog(activity, ArrayList(items))
            dialog.show()
            // Stored right after show, so canShow counts from this moment.
            KvStore.mmkv().encode(KEY_LAST_SHOWN, System.currentTimeMillis())
            return dialog
        }

        /**
         * Whether the popup may show now: always with a frequency of 0, otherwise when it has not
         * shown during the last N days.
         */
        @JvmStatic
        fun canShow(): Boolean {
            val days = AppConfig.getConfig().homePopupFrequency
            if (days <= 0) return true
            val last = KvStore.mmkv().decodeLong(KEY_LAST_SHOWN, 0L)
            // Example: with 1 day and a last showing 20 hours ago, 72,000,000 < 86,400,000 gives
            // false. A stored 0 (never shown) gives true.
            return last == 0L || System.currentTimeMillis() - last >= days * DAY_MS
        }
    }
}
