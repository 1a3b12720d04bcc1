package com.bribelia.module_func_log.helper

import com.bribelia.module_base.AppKit
import com.bribelia.module_cos.helper.TencentCosHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Uploads the app's log files to COS (folder log/Android) and reports their URLs
 * (LogUploadResultListener). An upload starts only when the given interval has passed since the
 * last one started in this process.
 */
object LogUploadHelper {

    enum class TimeInterval(val millis: Long) {
        ACTION_NOW(0L)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var lastUploadAt = 0L

    fun uploadInterval(interval: TimeInterval) {
        val now = System.currentTimeMillis()
        if (lastUploadAt != 0L && now - lastUploadAt < interval.millis) return
        lastUploadAt = now
        scope.launch {
            UploadLogFilesAction { files ->
                TencentCosHelper.uploadLogWithPath(
                    files.map { it.absolutePath }.toTypedArray(),
                    LogUploadResultListener(files)
                )
            }
        }
    }

    fun currentUserTag(): String = AppKit.userId.orEmpty()

    /**
     * Copies a log to the upload name. A log not written yet gives an empty file, so every
     * prepared path exists and the upload can report all of them.
     */
    fun prepareUploadFile(source: File, targetPath: String): File {
        val target = File(targetPath)
        target.parentFile?.mkdirs()
        if (source.exists()) source.copyTo(target, overwrite = true) else target.writeText("")
        return target
    }
}
