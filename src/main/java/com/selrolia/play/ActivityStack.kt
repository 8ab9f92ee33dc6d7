/*
 * Keeps each activity at most once: adding removes cleared references and any earlier entry for
 * the same activity, then appends the activity at the end.
 */
package com.selrolia.play

import android.app.Activity
import java.lang.ref.WeakReference

/** The app's screens, oldest first, held weakly: a screen that is gone drops out at the next add. */
class ActivityStack {

    private val activities = ArrayList<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
    }
}
