/*
 * Plain holder of two ints, both 0 until filled.
 */
package com.selrolia.play.entity

/** The new-user gift box: is_get 1 = already claimed, 0 = not yet; coins = what it holds. */
class GiftInfo {
    var is_get: Int = 0
    var coins: Int = 0
}
