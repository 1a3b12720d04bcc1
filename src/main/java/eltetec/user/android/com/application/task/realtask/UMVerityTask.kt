/*
 * Registers task_u_verify, whose taskDo does nothing when it runs.
 */
package eltetec.user.android.com.application.task.realtask

class UMVerityTask : AppTask("task_u_verify", true) {
    override fun taskDo(taskName: String) {
    }

}
