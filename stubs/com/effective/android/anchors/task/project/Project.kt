// Stand-in for Anchors' project (com.effective.android.anchors.task.project): holds TaskFactory, which
// makes each named task once through a TaskCreator and hands out that instance afterwards.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

class Project private constructor() {
    open class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, Task>()

        @Synchronized
        fun getTask(name: String): Task = tasks.getOrPut(name) { creator.createTask(name) }
    }
}
