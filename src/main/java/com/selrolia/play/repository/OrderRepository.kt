/*
 * Reports order states to the server through a signed App.Pay.OrderStatus call. orderEnd is the
 * same report with the status fixed to completed and an empty note.
 */
package com.selrolia.play.repository

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest

/**
 * The state of a payment order on the server, as the web payments (PayPal, LianLian) move it
 * along: paid but not yet verified, then completed.
 */
class OrderRepository : BaseRequest<Any>() {

    /** Reports the order's payment state (e.g. "payed_not_completed") with a note. */
    fun paypalPayOrder(orderNo: String, status: String, desc: String) {
        // The status and note are sent exactly as given; nothing here checks them against known
        // states.
        val signedRequest = RequestBuilder.request("App.Pay.OrderStatus")
            .add("order_no", orderNo)
            .add("status", status)
            .add("desc", desc)
            .build()
        // Only a report: the verification answer already told the screen the outcome.
        execute(retrofit(ApiService::class.java).orderStatus(signedRequest)) { }
    }

    /** Reports the order as completed once its payment was verified. */
    fun orderEnd(orderNo: String) {
        // The empty note is still sent as the desc field.
        paypalPayOrder(orderNo, STATUS_COMPLETED, "")
    }

    companion object {
        /**
         * The one status string defined here; callers pass the other states as plain strings.
         */
        const val STATUS_COMPLETED = "completed"
    }
}
