package com.bribelia.module_net.mvvm.exception

import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.file.FileUtils
import com.bribelia.module_net.AppLogConstant
import timber.log.Timber

/**
 * Keeps a line per request failure in the exception log.
 */
object ExceptionLogHelper {

    @Synchronized
    fun recordEventLog(e: Throwable) {
        Timber.tag("ExceptionLog").w(e)
        try {
            FileUtils.writeFile(
                AppLogConstant.LogForException.exceptionLogFile,
                "当前时间:${DateUtil.formatDate()}  ${e.javaClass.name}: ${e.message}\n",
                true
            )
        } catch (ignored: Exception) {
            // No app context (or no disk): the failure itself is still handled by the caller.
        }
    }
}
