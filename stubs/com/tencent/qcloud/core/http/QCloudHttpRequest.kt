// Stand-in for the Tencent Cloud SDK core's HTTP request, as a signer sees it: its sign key time
// and its headers.
package com.tencent.qcloud.core.http

class QCloudHttpRequest(val keyTime: String?) {
    private val headers = LinkedHashMap<String?, MutableList<String?>>()

    fun addHeader(name: String?, value: String?) {
        headers.getOrPut(name) { ArrayList() }.add(value)
    }

    fun removeHeader(name: String?) {
        headers.remove(name)
    }
}
