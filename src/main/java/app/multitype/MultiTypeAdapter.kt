/*
 * Asks the delegates for a view type per position, inflates the matching delegate's layout through
 * data binding, and lets that delegate fill the holder. Grid span widths and staggered full-span
 * flags come from the same delegates, so the delegate that claims a row also decides how wide it
 * is.
 */
package app.multitype

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.multitype.base.BindingViewHolder
import app.multitype.base.ItemViewDelegate

/**
 * RecyclerView adapter whose rows come from delegates registered by view type. Each position goes
 * to the first delegate, in the order they were added, whose isForViewType accepts the item. The
 * data list is read live, so callers may refill it in place and notify.
 */
open class MultiTypeAdapter<T>(protected val context: Activity, val dataList: List<T>) :
    RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * LinkedHashMap keeps insertion order, which is the order getItemViewType tries delegates.
     * Registering a view type again keeps that type's original place.
     */
    private val delegates = LinkedHashMap<Int, ItemViewDelegate<T>>()

    /**
     * A later delegate under the same view type replaces the earlier one.
     */
    fun addItemViewDelegate(viewType: Int, delegate: ItemViewDelegate<T>): MultiTypeAdapter<T> {
        delegates[viewType] = delegate
        return this
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * A position that no delegate accepts is a programming error and throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        for ((viewType, delegate) in delegates) {
            if (delegate.isForViewType(item, position)) {
                return viewType
            }
        }
        throw IllegalArgumentException("No ItemViewDelegate matches the item at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val delegate = delegates[viewType]
            ?: throw IllegalArgumentException("No ItemViewDelegate for view type $viewType")
        // attachToParent is false because RecyclerView adds the row to itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), delegate.getItemViewLayoutId(), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A view type with no delegate is skipped quietly here, unlike in onCreateViewHolder,
        // which throws.
        delegates[holder.itemViewType]?.convert(holder, dataList[position], position)
        // Applies the new data to the views now rather than on the next frame, so the row measures
        // with it.
        holder.viewDataBinding.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The lookup replaces any lookup already on the grid manager, and it is set only when
            // the adapter attaches.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Each query calls getItemViewType, which walks the delegates again. With
                    // spanCount 3, a full-span row takes 3, a span size of 5 becomes 3, and 0
                    // becomes 1.
                    val delegate = delegates[getItemViewType(position)] ?: return 1
                    if (delegate.isItemFullSpan()) return layoutManager.spanCount
                    return delegate.getItemSpanSize().coerceIn(1, layoutManager.spanCount)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val params = holder.itemView.layoutParams
        if (params is StaggeredGridLayoutManager.LayoutParams) {
            // This is set on every attach because a recycled view may still carry another row
            // type's flag.
            params.isFullSpan = delegates[holder.itemViewType]?.isItemFullSpan() == true
        }
    }
}
