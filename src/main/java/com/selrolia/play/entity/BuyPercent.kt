/*
 * Amounts stay strings as sent, defaulting to "0", so any arithmetic needs them parsed first.
 */
package com.selrolia.play.entity

/**
 * A batch purchase option of a novel: id, its label (title, e.g. "next 50 chapters"), the share
 * of the remaining chapters it covers (percent), its price and the coins it costs (text).
 */
class BuyPercent {
    var id: Int = 0
    var title: String = ""
    var percent: Int = 0
    var price: String = "0"
    var coins: String = "0"
}
