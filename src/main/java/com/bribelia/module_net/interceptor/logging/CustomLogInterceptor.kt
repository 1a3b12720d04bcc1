package com.bribelia.module_net.interceptor.logging

import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_net.interceptor.bean.NetMonitorInfo
import com.bribelia.module_net.interceptor.event.NetLogMonitorEvent
import com.bribelia.module_net.interceptor.helper.NetMonitorHelper
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Logs each request and its answer. With [openMonitor] (the custom-host switch) it also keeps a
 * NetMonitorInfo record in NetMonitorHelper and posts it as a NetLogMonitorEvent for the network
 * monitor panel.
 */
class CustomLogInterceptor(private val openMonitor: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestJson = request.body?.let { body ->
            if (body.isDuplex() || body.isOneShot()) null
            else Buffer().also { body.writeTo(it) }.readUtf8()
        }
        val response = chain.proceed(request)
        // peekBody leaves the body unread for the caller; only the first MB is logged.
        val responseJson = try {
            response.peekBody(MAX_LOGGED_BYTES).string()
        } catch (e: Exception) {
            null
        }
        Timber.tag(TAG).d("${request.method} ${request.url} ${response.code}\n$requestJson\n$responseJson")
        if (openMonitor) {
            val info = NetMonitorInfo(
                requestTime = DateUtil.formatDate(),
                requestPath = request.url.toString(),
                requestJson = requestJson,
                responseJson = responseJson,
                requestMethod = request.method,
                requestHeaderJson = request.headers.toString(),
            )
            NetMonitorHelper.INSTANCE.saveMonitor(info)
            EventBus.getDefault().post(NetLogMonitorEvent(info))
        }
        return response
    }

    private companion object {
        const val TAG = "HttpLog"
        const val MAX_LOGGED_BYTES = 1024L * 1024L
    }
}
