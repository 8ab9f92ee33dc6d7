/*
 * An unset status stays empty, which equals neither "success" nor "fail"; coins defaults to 0.
 */
package com.selrolia.play.entity

/**
 * The outcome of an action (follow, buy, verify an order ...): status "success", or "fail" with
 * the reason in desc. coins is the balance the action left or credited (0 when the action has
 * none). The network layer hands a "fail" SimpleReturn to its caller, which shows desc.
 */
class SimpleReturn {
    var status: String = ""
    var desc: String = ""
    var coins: Int = 0
}
