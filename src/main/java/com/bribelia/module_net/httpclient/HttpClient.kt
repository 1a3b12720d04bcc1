/*
 * Builds one shared OkHttpClient lazily, on first access of okHttpClient. Unless HttpDnsManager
 * reports an open proxy, hostnames resolve through HttpDnsResolver, which uses HttpDnsManager's
 * addresses and falls back to the system resolver. Requests pass through HttpConfig's interceptors
 * in the order they are added, with 60-second read, write and connect timeouts. The upload-log
 * interceptor is added only when AppKit's custom-host flag is set.
 */
package com.bribelia.module_net.httpclient

import com.efs.sdk.net.OkHttpInterceptor
import com.efs.sdk.net.OkHttpListener
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.HttpDnsManager
import okhttp3.Dns
import okhttp3.OkHttpClient
import timber.log.Timber
import java.net.InetAddress
import java.util.concurrent.TimeUnit

object HttpClient {

    /**
     * Kotlin's lazy is synchronized by default, so callers that arrive at the same time on first
     * use share one client.
     */
    private val okHttpClientLazy = lazy { buildOkHttpClient() }

    val okHttpClient: OkHttpClient
        get() = okHttpClientLazy.value

    /**
     * Each call builds a new client; okHttpClient returns the shared one.
     */
    fun buildOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        if (!HttpDnsManager.hasOpenProxy()) {
            builder.dns(HttpDnsResolver())
            Timber.tag("HTTPDNS").d("okHttpClient 未使用本地代理，设置完成")
        }
        val connectTimeout = 60L

        builder.eventListenerFactory(OkHttpListener.get())
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .addInterceptor(HttpConfig.INSTANCE.retryInterceptor)
            .addInterceptor(HttpConfig.INSTANCE.dynamicUrlInterceptor)
            .addInterceptor(HttpConfig.INSTANCE.userAgentInterceptor)
            .addInterceptor(HttpConfig.INSTANCE.headerInterceptor)
            .addInterceptor(HttpConfig.INSTANCE.paramsInterceptor)
            .addInterceptor(HttpConfig.INSTANCE.customLogInterceptor)
            .addNetworkInterceptor(OkHttpInterceptor())
        // Appended after the other application interceptors, so it runs after the log interceptor.
        if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            builder.addInterceptor(HttpConfig.INSTANCE.uploadLogInterceptor)
        }

        return builder.build()
    }

    private class HttpDnsResolver : Dns {

        override fun lookup(hostname: String): List<InetAddress> {
            val ip = HttpDnsManager.getAddressByName(hostname)

            // A null, empty or "0;"-prefixed value is handed straight to the system resolver.
            if (ip == null || ip.isEmpty() || ip.startsWith("0;")) {
                return Dns.SYSTEM.lookup(hostname)
            }

            try {
                val ipAddressArray = ip.split(";")
                if (ipAddressArray.isNotEmpty()) {
                    val inetAddressList = ipAddressArray
                        .filter { it != "0" }
                        .mapNotNull {
                            try {
                                // An entry that fails to parse is skipped instead of failing the
                                // whole lookup.
                                InetAddress.getByName(it)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        .mapTo(mutableListOf()) { it }
                    if (inetAddressList.isNotEmpty()) {
                        return inetAddressList
                    }
                }
            } catch (e: Exception) {
            }
            // Reached when every entry was dropped or an exception was thrown.
            return Dns.SYSTEM.lookup(hostname)
        }
    }
}
