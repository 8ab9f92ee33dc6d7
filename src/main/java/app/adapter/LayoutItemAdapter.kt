/*
 * Inflates one binding per row, sets the item as a binding variable and applies it at once, then
 * wires clicks and calls onBindItem, in that order. Click wiring covers the root and, recursively,
 * every descendant that has an id, skipping nested RecyclerViews and their contents. Every wired
 * view goes through onItemViewClick, which a subclass may override to catch taps before the
 * listener sees them.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.multitype.base.BindingViewHolder

/**
 * Data-binding list adapter: every row is [layoutId], inflated through DataBindingUtil, and gets
 * its item as the binding variable [variableId] (6 is "item"). Subclasses finish a row in
 * [onBindItem]. The list is held by reference, so a caller may change it in place and notify.
 *
 * With an item click listener set, taps on the row and on every child view that has an id are
 * reported to it with the tapped view, so callers tell the targets apart by view id.
 */
open class LayoutItemAdapter<T> @JvmOverloads constructor(
    val variableId: Int,
    @LayoutRes val layoutId: Int,
    list: List<T> = ArrayList()
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Only setList or a subclass replaces the list, so outside code cannot swap it without the
     * redraw.
     */
    var items: List<T> = list
        protected set

    protected var itemClickListener: ItemClickListener<T>? = null

    /**
     * Shows [items] from now on (the list itself is kept, not copied) and redraws every row.
     */
    open fun setList(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemClickListener<T>?) {
        itemClickListener = listener
        // The redraw lets rows already bound get the click wiring. After the listener is cleared,
        // wired views stay clickable but their taps reach no listener.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.viewDataBinding
        // The current list is indexed by the bound position, so it must not shrink without a
        // notify.
        val item = items[position]
        binding.setVariable(variableId, item)
        // The variable is applied now, so onBindItem works on filled views and a pending binding
        // does not overwrite its changes.
        binding.executePendingBindings()
        if (itemClickListener != null) {
            // This runs before onBindItem, so a listener that a subclass sets on the same view
            // there replaces this wiring.
            bindClicks(binding.root, item, position)
        }
        onBindItem(binding, item, position)
    }

    /**
     * Called after the item variable is bound; the default does nothing.
     */
    open fun onBindItem(binding: ViewDataBinding, item: T, position: Int) {
    }

    /**
     * Every reported tap goes through here; the default hands it to the item click listener.
     */
    open fun onItemViewClick(view: View, item: T, position: Int) {
        itemClickListener?.onItemClick(view, item, position)
    }

    private fun bindClicks(root: View, item: T, position: Int) {
        // The captured position is fixed at bind time and stays correct only while rows are
        // rebound after every change.
        root.setOnClickListener { onItemViewClick(it, item, position) }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                bindChildClicks(root.getChildAt(i), item, position)
            }
        }
    }

    private fun bindChildClicks(view: View, item: T, position: Int) {
        // Views without an id get no listener but are still searched, and nested RecyclerViews are
        // skipped entirely so their own rows keep their own clicks.
        if (view.id != View.NO_ID && view !is RecyclerView) {
            view.setOnClickListener { onItemViewClick(it, item, position) }
        }
        if (view is ViewGroup && view !is RecyclerView) {
            for (i in 0 until view.childCount) {
                bindChildClicks(view.getChildAt(i), item, position)
            }
        }
    }

    /**
     * Tap on a row (view is the row root) or on one of its child views that has an id.
     */
    fun interface ItemClickListener<T> {
        fun onItemClick(view: View, data: T, position: Int)
    }

    /**
     * The same listener under the name some callers use.
     */
    fun interface OnItemClickListener<T> : ItemClickListener<T>
}
