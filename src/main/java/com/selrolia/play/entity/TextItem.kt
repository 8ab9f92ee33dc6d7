package com.selrolia.play.entity

/**
 * A row of a text list (TextListDialog): its text, what a tap does, a tag and a value the
 * listener reads (e.g. language and region), and the text colour (a colour resource, 0 = the
 * default colour).
 */
class TextItem(
    var text: String,
    var listener: TextItemClickListener?,
    var tag: String? = null,
    var colorRes: Int = 0,
    var value: String? = null,
)
