/*
 * Asynchronous task that configures and initializes the headphone SDK, then asks the Hilt-provided
 * device repository to reconnect all devices.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_func_device.data.datasource.HeadphoneSdkManager

import dagger.hilt.EntryPoints

import eltetec.user.android.com.application.di.HeadphoneEntryPoint
import eltetec.user.android.com.application.task.TaskCenterHelper

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class HeadphoneTask :
    AppTask(TaskCenterHelper.TASK_HEADPHONE, true) {
    override fun taskDo(taskName: String) {
        try {
            HeadphoneSdkManager.configure(appKey = "YOUR_ACCESS_KEY", appSecret = "YOUR_SECRET_KEY")
            runBlocking { HeadphoneSdkManager.initialize(AppKit.context) }
        } catch (e: Exception) {
            Timber.e(e, "HeadphoneTask init failed")
        }
        // This step sits in its own try block, so a failed SDK setup above is logged and the
        // auto-connect step is still attempted.
        try {
            val repo = EntryPoints.get(AppKit.context, HeadphoneEntryPoint::class.java).deviceRepository()
            // runBlocking holds this task's thread until the suspend call returns, so the task
            // counts as finished only after auto-connect completes.
            runBlocking { repo.autoConnectAll(AppKit.context) }
        } catch (e: Exception) {
            Timber.e(e, "HeadphoneTask autoConnectAll failed")
        }
    }
}
