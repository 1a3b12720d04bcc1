/*
 * OkHttp interceptor that adds the locally saved token as a bearer Authorization header when an
 * outgoing request has none, then passes the request on down the chain.
 */
package com.eltetec.module_func_adhd.data.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AdhdHeaderInterceptor : Interceptor {

    companion object {

        //请求头标识的key
        const val AUTHORIZATION_HEADER = "Authorization"
    }

    // 请求头中没有token时，补上本地保存的token
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // 获取请求头头标识
        val headerToken = chain.request().headers[AUTHORIZATION_HEADER]
        // 获取请求
        var newBuilder = chain.request().newBuilder()


        val token = AdhdDs.token

        // A non-blank header set by the caller is kept, and with no saved token the request goes
        // out unchanged. For example, a blank header plus stored token abc is sent as "bearer
        // abc".
        if ((headerToken.isNullOrBlank()) && token.isNotBlank()) {
            // 重新添加请求头
            newBuilder = newBuilder.removeHeader(AUTHORIZATION_HEADER)
                .addHeader(AUTHORIZATION_HEADER, "bearer $token")
        }

        // 继续请求
        return chain.proceed(newBuilder.build())
    }


}
