/*
 * Reports API errors by posting the message to the goweb/api/sendChatMsg endpoint, addressed to
 * "@all". notifyApiError first filters the URL through shouldNotify, then sends the request on a
 * background coroutine using a lazily built Retrofit service.
 */
package com.bribelia.module_net.mvvm.exception

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.ioScope
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import kotlinx.coroutines.launch
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 异常日志通知服务
 */
object ExceptionLogNotifyHelper {
    /**
     * Matched by substring, so any URL that contains this path is skipped.
     */
    private val ignoredUrls = listOf("goweb/api/sendChatMsg")

    /**
     * The service is created on the first notification, not when the object loads.
     */
    private val apiService by lazy {
        RetrofitFactory.getApiService(ErrorNotifyApiService::class.java)
    }

    private fun shouldNotify(url : String?): Boolean {

        // A missing or empty URL cannot match an ignored path, so the error is still reported.
        if (url.isNullOrEmpty()) return true
        ignoredUrls.forEach {
            if (url.contains(it)) return false
        }

        return true
    }



    /**
     * 网络请求错误通知
     */
    fun notifyApiError(
        errorMsg: String,
        url: String?,
        chat: String?) {

        if (shouldNotify(url)) {
            // Fire-and-forget: the caller returns before the request finishes.
            ioScope().launch {
                try {
                    apiService.notifyApiError(msg = errorMsg, chat = chat, mobile = null, toUser = "@all")
                } catch (e: Exception) {
                    // Failures of the notification are swallowed; the stack trace is printed only
                    // when this flag is set.
                    if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                        e.printStackTrace()
                    }
                }

            }

        }

    }


    interface ErrorNotifyApiService {
        @FormUrlEncoded
        @POST("goweb/api/sendChatMsg")
        suspend fun notifyApiError(
            @Field("msg") msg: String?,
            @Field("chat") chat: String?,
            @Field("mobile") mobile: String?,
            @Field("toUser") toUser: String?
        ): CommonResponse<Any>
    }

}
