/*
 * Both strings start empty, so an order without a payment page has an empty pay_url.
 */
package com.selrolia.play.entity

/** A created payment order: its number and, for PayPal and LianLian, the page that takes the payment. */
class OrderInfo {
    var order_no: String = ""
    var pay_url: String = ""
}
