/*
 * Creates Retrofit API service proxies from one lazily created builder that carries the shared
 * OkHttp client and the app's Gson converter. getApiService uses the app's base URL, while
 * getCustomApiService takes any other URL.
 */
package com.bribelia.module_net.retrofit

import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.httpclient.HttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private val builderLazy = lazy { createBuilder() }

    private fun createBuilder() = Retrofit.Builder()
        .client(HttpClient.okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonHelper.getAppParserGson()))


    private fun getBuilder() = builderLazy.value

    /**
     * Every call sets the base URL on the shared builder just before build, so a custom URL from
     * an earlier call does not carry over. A new Retrofit instance is built each time.
     */
    fun <T> getApiService(apiServiceClass: Class<T>): T = getBuilder()
        .baseUrl(AppEnvHelper.APP.getAppBaseUrl())
        .build()
        .create(apiServiceClass)

    fun <T> getCustomApiService(apiServiceClass: Class<T>, customBaseUrl: String): T = getBuilder()
        .baseUrl(customBaseUrl)
        .build()
        .create(apiServiceClass)

}
