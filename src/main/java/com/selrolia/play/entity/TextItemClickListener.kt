/*
 * Receives the tapped TextItem itself, so its tag and value reach the handler.
 */
package com.selrolia.play.entity

/** Called when a row of a text list (TextListDialog) is tapped. */
interface TextItemClickListener {
    fun click(item: TextItem)
}
