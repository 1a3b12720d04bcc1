package com.bribelia.module_net.interceptor.logging

import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.file.FileUtils
import com.bribelia.module_net.AppLogConstant
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Appends a line per request (method, url, status or failure) to the all-link log, which is
 * uploaded with the other logs.
 */
class UploadLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val line = "当前时间:${DateUtil.formatDate()}  ${request.method} ${request.url}"
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            write("$line  失败:${e.message}\n")
            throw e
        }
        write("$line  ${response.code}\n")
        return response
    }

    private fun write(text: String) {
        synchronized(UploadLogInterceptor::class.java) {
            FileUtils.writeFile(AppLogConstant.LogForAllLink.allLinkLogFile, text, true)
        }
    }
}
