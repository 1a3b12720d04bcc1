/*
 * Keeps a process-wide stack of weak references to activities in attach order, so the last entry
 * is the most recently attached one. attach and detach prune cleared references as they go, and
 * both run under a lock on the object. The getters read the top or the entry below it to report
 * the current and previous activity or class name.
 */
package com.bribelia.module_base.util

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

object AtyManager {

    private val activityStack: Stack<WeakReference<Activity>> = Stack()

    fun attach(activity: Activity) {
        synchronized(this) {
            // Removing any existing entry first keeps each activity at most once and moves a
            // re-attached one to the top.
            activityStack.removeAll { it.get() == null || it.get() == activity }
            activityStack.push(WeakReference(activity))
        }
    }

    fun detach(activity: Activity) {
        synchronized(this) {
            activityStack.removeAll { it.get() == null || it.get() == activity }
        }
    }

    fun finish(finishActivityClassName: String) {
        // Searches from the oldest entry, so with several instances of one class the earliest
        // attached is finished. Its entry stays until detach.
        val weakReference = activityStack.firstOrNull { it.get()?.javaClass?.canonicalName == finishActivityClassName }
        val activity = weakReference?.get()
        activity?.finish()
    }

    fun finishAll() {
        synchronized(this) {
            // Finishes every live activity and then empties the stack, so later detach calls find
            // nothing to remove.
            activityStack.forEach { it.get()?.finish() }
            activityStack.clear()
        }
    }

    val currentActivity: Activity?
        get() {
            val weakReference = activityStack.lastOrNull()
            val activity = weakReference?.get()
            return activity
        }

    val currentClassName: String?
        get() {
            val weakReference = activityStack.lastOrNull()
            val activity = weakReference?.get()
            return activity?.javaClass?.canonicalName
        }

    val preActivity: Activity?
        //获取上一个activity
        get() {
            if (activityStack.size >= 2) {
                // Index size - 2 is the entry just below the top. Cleared references still count
                // toward size, so this can return null even with two entries.
                val activityWeakReference = activityStack.toList()[activityStack.size - 2]
                return activityWeakReference.get()
            }
            return null
        }

    val previousClassName: String?
        get() {
            if (activityStack.size >= 2) {
                val weakReference = activityStack.toList()[activityStack.size - 2]
                val activity = weakReference.get()
                return activity?.javaClass?.canonicalName
            }
            return null
        }
}
