/*
 * The channel list starts empty, and an unset default is 0, which equals the Google Play code.
 */
package com.selrolia.play.entity

/**
 * The payment channels offered: codes in channel (0 Google Play, 1 PayPal, 2 LianLian), the one
 * chosen by default, and the PayPal account that receives PayPal payments.
 */
class PaymentInfo {
    var channel: ArrayList<Int> = ArrayList()
    var default: Int = 0
    var paypal_account: String = ""
}
