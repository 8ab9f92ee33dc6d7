/*
 * Keeps a bounded in-memory list of analytics events, each stamped with its kind and the current
 * time, and echoes each one to logcat. Every tracking method funnels into record(), which
 * synchronizes on the list so that events() can copy it safely from another thread.
 */
package com.selrolia.play

import android.util.Log
import java.util.ArrayList

/**
 * The app's analytics: records named events (clicks, page views, screen events, revenue) in an
 * in-app log, newest last, keeping the latest MAX_EVENTS.
 */
class EventTracker {

    class Event(val kind: String, val name: String, val time: Long)

    private val events = ArrayList<Event>()

    /** A copy of the recorded events, oldest first. */
    fun events(): List<Event> = synchronized(events) { ArrayList(events) }

    fun trackEvent(name: String) = record(KIND_EVENT, name)

    fun trackClick(name: String) = record(KIND_CLICK, name)

    fun trackPageView(name: String) = record(KIND_PAGE, name)

    /** Records a purchase amount (as the text it was stored with, "0" when unknown). */
    fun recordRevenue(amount: String?) = record(KIND_REVENUE, amount ?: "0")

    private fun record(kind: String, name: String) {
        synchronized(events) {
            // Once 500 events are held, the oldest is dropped before the new one is added, so the
            // list never grows past MAX_EVENTS.
            if (events.size >= MAX_EVENTS) events.removeAt(0)
            events.add(Event(kind, name, System.currentTimeMillis()))
        }
        Log.d(TAG, "$kind: $name")
    }

    companion object {
        const val KIND_EVENT = "event"
        const val KIND_CLICK = "click"
        const val KIND_PAGE = "page"
        const val KIND_REVENUE = "revenue"
        private const val MAX_EVENTS = 500
        private const val TAG = "EventTracker"
    }
}
