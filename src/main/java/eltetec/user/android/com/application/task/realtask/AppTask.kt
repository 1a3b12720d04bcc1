/*
 * Base startup task: run forwards to taskDo, and either a null or a false async argument makes the
 * task synchronous.
 */
package eltetec.user.android.com.application.task.realtask

import com.effective.android.anchors.task.Task

abstract class AppTask(
    taskId: String,
    async: Boolean? = false
) : Task(taskId, async == true) {

    abstract fun taskDo(taskName: String)

    override fun run(name: String) {
        this.taskDo(name)
    }
}
