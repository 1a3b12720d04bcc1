/*
 * Sets User-Agent on every outgoing request to UserAgentHelper.userAgent, replacing any earlier
 * value, when that value is non-empty. When it is null or empty, the request proceeds with its
 * headers unchanged.
 */
package com.bribelia.module_net.interceptor

import android.text.TextUtils
import com.bribelia.module_net.interceptor.helper.UserAgentHelper
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val userAgent = UserAgentHelper.userAgent
        if (TextUtils.isEmpty(userAgent)) {
            return chain.proceed(builder.build())
        }
        builder.removeHeader(HEADER_USER_AGENT).addHeader(HEADER_USER_AGENT, userAgent)
        return chain.proceed(builder.build())
    }
    companion object {

        /**
         * 浏览器 UA
         */
        private const val HEADER_USER_AGENT = "User-Agent"
    }
}
