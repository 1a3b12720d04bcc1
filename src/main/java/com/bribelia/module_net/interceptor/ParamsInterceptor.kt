/*
 * Appends a version field v to GET queries and to form or multipart POST bodies. On the listed
 * payment paths it also appends lastFrom, taken from AppStorage.payLastFrom when that is set. Form
 * bodies are rebuilt field by field with the extra fields last, and multipart bodies are rebuilt
 * with their original boundary and type. Any other POST body goes out unchanged, and any other
 * method keeps the original request as copied into the builder.
 */
package com.bribelia.module_net.interceptor

import com.bribelia.module_base.AppStorage
import com.bribelia.module_net.interceptor.helper.ParamsHelper
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

class ParamsInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val method = request.method
        val newRequestBuilder = request.newBuilder()
        val urlBuilder = request.url.newBuilder()
        val oldBody = request.body
        val path = request.url.encodedPath

        // Exact string match on the encoded path: /pay/goods counts, but /pay/goods/ or /api/pay
        // does not.
        val isPayPath = PAY_PATHS.contains(path)

        // Read once per request; when it is null, lastFrom is added to neither the query nor the
        // body.
        val lastFrom = AppStorage.payLastFrom
        when (method) {
            METHOD_GET -> {
                val versionParams = ParamsHelper.INSTANCE.paramsKeyV
                // addQueryParameter appends, so a URL that already carries v keeps its own value
                // next to the new one.
                urlBuilder.addQueryParameter(KEY_VERSION, versionParams)
                // 添加购买来源
                if (isPayPath && lastFrom != null)
                    urlBuilder.addQueryParameter(KEY_LAST_FROM, lastFrom.lastFrom)
                newRequestBuilder.url(urlBuilder.build())
            }
            METHOD_POST -> {
                if (oldBody is FormBody) {
                    val bodyBuilder = FormBody.Builder()
                    for (i in 0 until oldBody.size) {
                        // Names and values are copied in their encoded form, so existing fields
                        // are not encoded a second time.
                        bodyBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i))
                    }
                    val versionParams = ParamsHelper.INSTANCE.paramsKeyV
                    // addEncoded treats versionParams as already form-encoded and does not escape
                    // it.
                    bodyBuilder.addEncoded(KEY_VERSION, versionParams)
                    // 添加购买来源
                    if (isPayPath && lastFrom != null) {
                        bodyBuilder.addEncoded(KEY_LAST_FROM, lastFrom.lastFrom)
                    }
                    newRequestBuilder.post(bodyBuilder.build())
                } else if (oldBody is MultipartBody) {
                    // Keeping the old boundary and type keeps the rebuilt body's media type in
                    // line with the original parts.
                    val builder = MultipartBody.Builder(oldBody.boundary)
                    builder.setType(oldBody.type)
                    for (i in oldBody.parts) {
                        builder.addPart(i)
                    }
                    val versionParams = ParamsHelper.INSTANCE.paramsKeyV
                    builder.addFormDataPart(KEY_VERSION, versionParams)
                    // 添加购买来源
                    if (isPayPath && lastFrom != null) {
                        builder.addFormDataPart(KEY_LAST_FROM, lastFrom.lastFrom)
                    }
                    newRequestBuilder.post(builder.build())
                } else if (oldBody != null) {
                    // Bodies such as JSON are reposted untouched and get neither v nor lastFrom; a
                    // POST without a body keeps the builder's copy of the original request.
                    newRequestBuilder.post(oldBody)
                }
            }
        }
        val newRequest = newRequestBuilder.build()
        return chain.proceed(newRequest)
    }
    companion object {
        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"

        private const val KEY_VERSION = "v"
        private const val KEY_LAST_FROM = "lastFrom"

        /**
         * 所有支付接口
         */
        private val PAY_PATHS = listOf(
            "/pay",
            "/prescription/order",
            "/pay/course",
            "/alipay/amount",
            "/group-therapy/order",
            "/pay/prescription",
            "/pay/goods",
        )
    }
}
