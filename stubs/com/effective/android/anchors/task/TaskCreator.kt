// Stand-in for Anchors' task creator (com.effective.android.anchors.task): makes the task of a name.
package com.effective.android.anchors.task

interface TaskCreator {
    fun createTask(taskName: String): Task
}
