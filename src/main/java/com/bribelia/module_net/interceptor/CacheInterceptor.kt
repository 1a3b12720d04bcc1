/*
 * OkHttp interceptor that, only when constructed with online set to false, rewrites each outgoing
 * request to demand the cached copy through CacheControl.FORCE_CACHE. It then proceeds down the
 * chain and returns whatever response comes back, from the network or the cache.
 */
package com.bribelia.module_net.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(
    private val staleDays: Int = 7,
    private val online: Boolean? = true
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only an explicit false forces the cache; true and null both send the request exactly as
        // it arrived.
        if (online == false) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response = chain.proceed(request)
        // The rebuilt responses below are not used; the proceeded response is returned as is.
        when (online) {
            false, null -> {
                val maxAge = 60 * 60
                response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=$maxAge")
                    .build()
                return response
            }
            else        -> {
                val maxStale = 60 * 60 * 24 * staleDays
                response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                    .build()
                return response
            }
        }
    }

}
