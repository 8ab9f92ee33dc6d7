/*
 * Stores the pending order numbers as one comma-joined string per user, reading and rewriting the
 * whole list on each save or remove; refreshAll only forwards to the app view model.
 */
package com.selrolia.play

import storage.KvStore
import user.UserLogin

/**
 * The app's caches around payments: the orders created but not yet verified (kept per user in
 * the key-value store, so they survive a restart), and the account data that a payment or a gift
 * changes, which refreshAll() reloads.
 */
class AppCache(private val viewModel: AppViewModel) {

    /** Remembers an order that is waiting for its payment to be verified. */
    fun saveOrder(orderNo: String?) {
        if (orderNo.isNullOrEmpty()) return
        val orders = pendingOrders()
        // An order number already stored is not written a second time, so saving the same order
        // twice leaves one entry.
        if (!orders.contains(orderNo)) {
            orders.add(orderNo)
            storeOrders(orders)
        }
    }

    /** Forgets an order once it is verified. */
    fun removeOrder(orderNo: String?) {
        if (orderNo.isNullOrEmpty()) return
        val orders = pendingOrders()
        if (orders.remove(orderNo)) storeOrders(orders)
    }

    /** Reloads the account data (coins, VIP) so that every screen shows the current values. */
    fun refreshAll() = viewModel.refreshUser()

    /**
     * The user id prefixes the key, so each account reads and writes only its own order list.
     */
    private fun key() = UserLogin.getUserId() + "pending_orders"

    private fun pendingOrders(): MutableList<String> {
        val stored = KvStore.mmkv().decodeString(key(), "") ?: ""
        // Order numbers must not contain commas, since the joined string is split on them; empty
        // pieces are dropped, so an empty stored string reads as no orders.
        return stored.split(",").filter { it.isNotEmpty() }.toMutableList()
    }

    private fun storeOrders(orders: List<String>) {
        KvStore.mmkv().encode(key(), orders.joinToString(","))
    }
}
