/*
 * Builds its whole view in code: a header with the cover and title, then a six-column grid whose
 * cells show episode numbers and look different when the episode is locked. A tap goes through
 * onEpisodeClick, which looks up the chapter by the cell's adapter position, so list order sets
 * both the numbering and which chapter is chosen. The inputs live in constructor fields rather
 * than fragment arguments, so an instance the system recreates goes through the empty constructor
 * and loses them.
 */
package app.player

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ChapterAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrolia.play.R
import com.selrolia.play.db.entity.VideoChapter
import image.ImageLoader

/**
 * Episode picker of the player: the video's cover and title over a grid of its episodes. Picking
 * an open episode reports it to [pageSelectCallback] and closes; picking a locked one opens the
 * buy sheet on [fm], which reports a purchase to [buyCallback].
 */
class ChapterDialog(
    private val fm: FragmentManager?,
    videoId: Int,
    private val title: String,
    private val thumb: String,
    private val chapters: ArrayList<VideoChapter>,
    private val buyListener: VideoBuySheet.Listener?,
    private val pageSelectCallback: ChapterAdapter.PageSelectCallback?,
    private val buyCallback: ChapterAdapter.BuyCallback?
) : BottomSheetDialogFragment() {

    /** Used when the system recreates the dialog; it then lists no episodes. */
    constructor() : this(null, 0, "", "", ArrayList(), null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when it is called before the dialog is created, and onCreate
        // runs before that.
        setStyle(STYLE_NORMAL, R.style.VideoListBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp(16), dp(16), dp(16), dp(16))
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // The cover is a fixed 48 by 64 dp box, and CENTER_CROP fills it, cropping images with
        // other ratios.
        header.addView(cover, LinearLayout.LayoutParams(dp(48), dp(64)))
        ImageLoader.loadImage(cover, thumb)
        header.addView(TextView(context).apply {
            text = title
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            typeface = Typeface.DEFAULT_BOLD
            setPadding(dp(12), 0, 0, 0)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(header)
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, COLUMNS)
            adapter = EpisodeAdapter()
            setPadding(0, dp(12), 0, 0)
        }
        root.addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    private fun onEpisodeClick(position: Int) {
        val chapter = chapters[position]
        if (ChapterAdapter.isLocked(chapter)) {
            // The buy sheet opens on top while this dialog stays open. Without a given manager it
            // uses this fragment's parent manager.
            val manager = fm ?: parentFragmentManager
            VideoPayBottomSheet(
                chapter, pageSelectCallback, buyCallback, null, position, false, buyListener, true
            ).show(manager, null)
        } else {
            // The callback gets the zero-based position and the chapter id, while the cells show
            // position plus one. The dialog closes only when an open episode is picked.
            pageSelectCallback?.onPageChosen(position, chapter.id)
            dismiss()
        }
    }

    private inner class EpisodeAdapter : RecyclerView.Adapter<EpisodeHolder>() {
        override fun getItemCount(): Int = chapters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder {
            val cell = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // Cells are 44 dp tall with 4 dp margins all round, so grid rows sit 52 dp apart.
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)).apply {
                    setMargins(dp(4), dp(4), dp(4), dp(4))
                }
            }
            return EpisodeHolder(cell)
        }

        override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
            val locked = ChapterAdapter.isLocked(chapters[position])
            holder.cell.text = (position + 1).toString()
            holder.cell.setTextColor(if (locked) Color.GRAY else Color.BLACK)
            holder.cell.setBackgroundColor(if (locked) Color.parseColor("#EEEEEE") else Color.parseColor("#FDE7E7"))
            // The position is read at tap time instead of being captured at bind, so it follows
            // the row after items move.
            holder.cell.setOnClickListener { onEpisodeClick(holder.bindingAdapterPosition) }
        }
    }

    private class EpisodeHolder(val cell: TextView) : RecyclerView.ViewHolder(cell)

    /**
     * Converts with the screen density and truncates, so 16 dp at density 2.75 is 44 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        /**
         * With six columns, 20 episodes take four rows, and the last row holds two.
         */
        const val COLUMNS = 6
    }
}
