/*
 * Hands all push setup to PushHelper.initPush under the name task_u_push.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_func_push.helper.PushHelper

class UMPushTask : AppTask("task_u_push", true) {

    override fun taskDo(taskName: String) {
        PushHelper.initPush();
    }

}
