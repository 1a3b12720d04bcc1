package com.bribelia.module_net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again when it fails with an I/O error, at most [maxRetry] more times; the last
 * failure is thrown. A cancelled call is not retried. Answers, whatever their status, are returned
 * as they are.
 */
class RetryInterceptor(private val maxRetry: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var retried = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (retried >= maxRetry || chain.call().isCanceled()) throw e
                retried++
            }
        }
    }
}
