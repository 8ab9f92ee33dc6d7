/*
 * WatchHistoryAdapter passes onSelectChange as a method reference to the selection callback of its
 * base adapter.
 */
package adapter

/**
 * Selection change in an edit-mode list: total selectable entries, how many are selected, and the
 * selected entries keyed by record id with the video id as value.
 */
interface OnSelectChangeListener {
    fun onSelectChange(select: Int, selectedCount: Int, idMap: HashMap<Int, Int>)
}
