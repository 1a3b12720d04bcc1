package com.bribelia.module_net.listener

import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.file.FileUtils
import com.bribelia.module_net.AppLogConstant
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

/**
 * Times each call from start to end and writes the duration to the time-consuming log.
 */
class HttpEventListener : EventListener() {

    private var startNanos = 0L

    override fun callStart(call: Call) {
        startNanos = System.nanoTime()
    }

    override fun callEnd(call: Call) = record(call, "")

    override fun callFailed(call: Call, ioe: IOException) = record(call, " 失败:${ioe.message}")

    private fun record(call: Call, suffix: String) {
        val costMs = (System.nanoTime() - startNanos) / 1_000_000
        val line = "当前时间:${DateUtil.formatDate()}  ${call.request().url} 耗时:${costMs}ms$suffix\n"
        synchronized(HttpEventListener::class.java) {
            FileUtils.writeFile(AppLogConstant.LogForTimeConsuming.timeConsumingLogFile, line, true)
        }
    }

    companion object {
        /** One listener per call, so each call keeps its own start time. */
        @JvmField
        val FACTORY: EventListener.Factory = EventListener.Factory { HttpEventListener() }
    }
}
