// Stand-in for the Tencent Cloud SDK core's HTTP request, as a signer sees it: its method, URL,
// sign key time and headers.
package com.tencent.qcloud.core.http

import java.net.URL

class QCloudHttpRequest(val keyTime: String?, private val method: String = "GET", private val url: URL = URL("https://localhost/")) {
    private val headers = LinkedHashMap<String?, MutableList<String?>>()

    fun method(): String = method

    fun url(): URL = url

    fun headers(): Map<String?, List<String?>> = headers

    fun addHeader(name: String?, value: String?) {
        headers.getOrPut(name) { ArrayList() }.add(value)
    }

    fun removeHeader(name: String?) {
        headers.remove(name)
    }
}
