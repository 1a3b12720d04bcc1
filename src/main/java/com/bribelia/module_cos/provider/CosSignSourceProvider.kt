package com.bribelia.module_cos.provider

import com.tencent.qcloud.core.http.QCloudHttpRequest
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale

/**
 * The text that a COS request signature is computed over: the request's method, path, query
 * parameters and headers, each list sorted by lower-case name, hashed and put after the sign time.
 * getRealHeaderList and getRealParameterList name, joined by ";", what was signed.
 */
class CosSignSourceProvider {

    private var signTime: String? = null
    private var realHeaderList = ""
    private var realParameterList = ""

    fun setSignTime(signTime: String?) {
        this.signTime = signTime
    }

    fun getRealHeaderList(): String = realHeaderList

    fun getRealParameterList(): String = realParameterList

    fun source(request: QCloudHttpRequest): String {
        val url = request.url()
        val parameters = url.query.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val pair = it.split("=", limit = 2)
            decode(pair[0]) to decode(pair.getOrElse(1) { "" })
        }
        val headers = request.headers().entries.associate { it.key.orEmpty() to it.value.firstOrNull().orEmpty() }
        val (parameterText, parameterNames) = encodeSorted(parameters)
        val (headerText, headerNames) = encodeSorted(headers)
        realParameterList = parameterNames
        realHeaderList = headerNames
        val formatString = "${request.method().lowercase(Locale.ROOT)}\n${decode(url.path)}\n" +
            "$parameterText\n$headerText\n"
        return "sha1\n$signTime\n${sha1Hex(formatString)}\n"
    }

    /** "a=1&b=2" and "a;b" from the entries, by lower-case name. */
    private fun encodeSorted(entries: Map<String, String>): Pair<String, String> {
        val sorted = entries.map { encode(it.key).lowercase(Locale.ROOT) to encode(it.value) }.sortedBy { it.first }
        return sorted.joinToString("&") { "${it.first}=${it.second}" } to sorted.joinToString(";") { it.first }
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private fun decode(text: String) = java.net.URLDecoder.decode(text, "UTF-8")

    private fun sha1Hex(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
