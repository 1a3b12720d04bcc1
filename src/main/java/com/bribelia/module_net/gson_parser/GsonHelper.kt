/*
 * Holds two shared Gson instances: a plain one, and an app parser that passes types through
 * GsonErrorHandlingAdapterFactory and decodes CommonResponse with AppErrorCodeTypeAdapter.
 */
package com.bribelia.module_net.gson_parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bribelia.module_net.gson_parser.type_adapter.AppErrorCodeTypeAdapter
import com.bribelia.module_net.gson_parser.type_adapter.GsonErrorHandlingAdapterFactory
import com.bribelia.module_net.mvvm.response.CommonResponse

object GsonHelper {

    /**
     * Has no custom adapters, so the fallback paths in AppErrorCodeTypeAdapter use it without
     * going back through that adapter.
     */
    private val defaultInstance: Gson = Gson()

    private val appParserInstance: Gson = GsonBuilder()
        .registerTypeAdapterFactory(GsonErrorHandlingAdapterFactory())
        .registerTypeAdapter(CommonResponse::class.java, AppErrorCodeTypeAdapter())
        .create()

    fun getDefaultGson() = defaultInstance

    fun getAppParserGson() = appParserInstance
}
