/*
 * Synchronous task that registers a handler with FaultTolerantCallback, forwarding the text of
 * each data-type mismatch to the companion's onDataTypeException.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_net.retrofit.FaultTolerantCallback

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * 数据类型不一致的异常处理
 */
class DataFormatTask :
    AppTask(TaskCenterHelper.TASK_DATA_FORMAT) {
    override fun taskDo(taskName: String) {
        FaultTolerantCallback.handleDataTypeException { text -> onDataTypeException(text) }
    }

    companion object{
        // 示例
        fun onDataTypeException(text: String) {
        }
    }
}
