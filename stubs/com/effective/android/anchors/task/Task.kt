// Stand-in for Anchors' start-up task (com.effective.android.anchors.task): a named piece of start-up
// work that runs on the starting thread, or on a worker thread when it is async; higher priority first.
package com.effective.android.anchors.task

abstract class Task(val id: String, val isAsyncTask: Boolean) {
    var priority: Int = 0

    abstract fun run(name: String)
}
