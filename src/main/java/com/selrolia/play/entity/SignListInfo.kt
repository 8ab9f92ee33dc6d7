/*
 * Both values are kept as text, as sent, and start empty.
 */
package com.selrolia.play.entity

/** One day of the 7-day sign-in: its label (days) and the coins it gives. */
class SignListInfo {
    var days: String = ""
    var coins: String = ""
}
