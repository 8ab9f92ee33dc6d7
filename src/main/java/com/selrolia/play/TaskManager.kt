/*
 * Tracks registered objects through weak references, so registration never keeps them alive.
 * register() skips null and identity duplicates, and refresh() prunes references whose object was
 * collected.
 */
package com.selrolia.play

import java.lang.ref.WeakReference

/**
 * Registry of the presenters (request holders) that screens register while they live. It holds
 * them weakly, so a finished screen's presenter is not kept; refresh() drops those gone.
 */
class TaskManager {

    private val tasks = ArrayList<WeakReference<Any>>()

    fun register(task: Any?) {
        if (task == null) return
        synchronized(tasks) {
            if (tasks.none { it.get() === task }) tasks.add(WeakReference(task))
        }
    }

    fun refresh() {
        synchronized(tasks) {
            tasks.removeAll { it.get() == null }
        }
    }
}
