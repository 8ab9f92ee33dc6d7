/*
 * Holds one shop item as parsed. Only price is nullable, and isFirst turns the is_first flag into
 * a Boolean that only the value 1 makes true.
 */
package com.selrolia.play.entity

/**
 * A goods item of the shop (coins or VIP): id, title, price (a decimal string, e.g. "4.99"),
 * the coins it gives, product_id in the Google Play store, and is_first 1 for an offer that only
 * a user who never recharged may buy.
 */
class GoogsInfo {
    var id: Int = 0
    var title: String = ""
    var price: String? = null
    var coins: Int = 0
    var product_id: String = ""
    var is_first: Int = 0

    /** An offer for the first recharge only. */
    val isFirst: Boolean
        get() = is_first == 1
}
