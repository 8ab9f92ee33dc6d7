package com.selrolia.play

import android.app.Activity
import java.lang.ref.WeakReference

/** The app's open screens, oldest first; screens leave it when they are destroyed. */
class ActivityStack {

    private val activities = ArrayList<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
    }

    fun removeActivity(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
        }
    }
}
