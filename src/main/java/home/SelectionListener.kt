/*
 * Receives the counts and the id map that SelectableVideoAdapter reports after each tap in edit
 * mode.
 */
package home

/**
 * Selection change on the shelf: selectable entries, selected entries, and the selected video ids
 * (key and value are both the video id).
 */
interface SelectionListener {
    fun onSelectionChanged(totalCount: Int, seleteCount: Int, selectedIds: HashMap<Int, Int>)
}
