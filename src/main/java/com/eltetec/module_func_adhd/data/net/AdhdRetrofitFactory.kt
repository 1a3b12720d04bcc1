/*
 * Builds one shared OkHttpClient and one Retrofit builder for the ADHD API, each created lazily on
 * first use and then reused. getApiService is the entry point. Reading the builder forces the
 * client to be built, then the ADHD base URL is set and a service proxy is created for the given
 * interface.
 */
package com.eltetec.module_func_adhd.data.net

import com.google.gson.Gson
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.httpclient.HttpConfig
import com.bribelia.module_net.listener.HttpEventListener
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AdhdRetrofitFactory {


    private val okHttpClientLazy = lazy {
        createOkHttpClient()
    }

    val okHttpClient: OkHttpClient
        get() = okHttpClientLazy.value


    private val retrofitBuilderLazy = lazy {
        createRetrofitBuilder()
    }

    val retrofitBuilder: Retrofit.Builder
        get() = retrofitBuilderLazy.value


    /**
     * 创建Okhttp实例
     */
    private fun createOkHttpClient(): OkHttpClient {
        // Application interceptors run in the order added, so the custom log interceptor sees the
        // request after the token header has been attached.
        var builder = OkHttpClient().newBuilder()
            .eventListenerFactory(HttpEventListener.FACTORY)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpConfig.INSTANCE.retryInterceptor)
            .addInterceptor(AdhdHeaderInterceptor())
            .addInterceptor(HttpConfig.INSTANCE.customLogInterceptor)
        // The upload log interceptor is added last, and only when the custom host flag is on.
        if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            builder =
                builder.addInterceptor(HttpConfig.INSTANCE.uploadLogInterceptor)
        }

        return builder.build()
    }

    /**
     * 创建 Retrofit builder实例
     */
    private fun createRetrofitBuilder() =
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))

    /**
     * 创建Retrofit Service实例
     */
    fun <T> getApiService(apiServiceClass: Class<T>): T {

        // The base URL is read on every call and set on the one shared builder. Each service
        // therefore binds to the URL current when it is created.
        return retrofitBuilder.baseUrl(AppEnvHelper.ADHD.getAdhdBaseUrl()).build()
            .create(apiServiceClass)

    }
}
