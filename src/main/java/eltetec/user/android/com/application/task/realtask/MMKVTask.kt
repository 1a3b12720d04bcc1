/*
 * Asynchronous task that initializes MMKV storage through MMKVHelper using the application
 * context; AppTaskCreator gives it priority 0.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.sharedpreference.mmkv.MMKVHelper

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * MMKV 初始化
 */
class MMKVTask :
    AppTask(TaskCenterHelper.TASK_MMKV, true) {
    override fun taskDo(taskName: String) {
        MMKVHelper.initialize(AppKit.context)
    }
}
