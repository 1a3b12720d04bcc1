package eltetec.user.android.com.application.helper

import com.bribelia.module_net.mvvm.exception.ExceptionLogHelper

/**
 * 全局异常捕获: keeps each uncaught exception in the exception log, then hands it on to the handler
 * that was installed before, so the process ends as it would have.
 */
class GlobalCrashHandler : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        ExceptionLogHelper.recordEventLog(throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
