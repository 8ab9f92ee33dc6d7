/*
 * MultiTypeAdapter calls isForViewType to claim a position, getItemViewLayoutId for each new
 * holder, and convert on every bind with that holder.
 */
package app.multitype.base

/**
 * One row type of a MultiTypeAdapter: its layout, whether it takes an item, how to fill it and how
 * wide it is in a grid.
 */
interface ItemViewDelegate<T> {
    /**
     * Columns taken in a GridLayoutManager; 0 or less counts as 1. Ignored when isItemFullSpan().
     */
    fun getItemSpanSize(): Int

    fun getItemViewLayoutId(): Int

    /**
     * True when the row spans the whole width of a grid.
     */
    fun isItemFullSpan(): Boolean

    fun isForViewType(item: T?, position: Int): Boolean

    fun convert(holder: BindingViewHolder?, info: T?, position: Int)
}
