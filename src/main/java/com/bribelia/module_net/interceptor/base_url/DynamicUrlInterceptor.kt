/*
 * Rewrites outgoing request URLs so the scheme and host are replaced by the app's base URL while
 * the rest of the URL is kept. intercept first checks the custom-host flag, then the exact-URL
 * whitelist and the host whitelist, and only then uses extractHost to find the host to cut out. A
 * URL with no host, or one that cannot be rebuilt, is sent unchanged.
 */
package com.bribelia.module_net.interceptor.base_url

import android.text.TextUtils
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.AppWhiteUrlConstant
import java.util.regex.Pattern
import okhttp3.Response
import timber.log.Timber

/**
 * 自定义url的拦截器
 *
 */
class DynamicUrlInterceptor : okhttp3.Interceptor {

    /***
     * 1、替换host
     * 2、获取到旧url保留path部分，拼接上新的host就是现在的新url了，所以只需要保存host就可以了
     *
     */

    /***
     * 提取host
     * 从url中提取 host，不匹配时返回空字符串
     */
    fun extractHost(url: String): String {
        val pattern =
            Pattern.compile("""^(https?://)([^/:]+)(:[0-9]+)?(/.*)?${'$'}""")
        val matcher = pattern.matcher(url)
        return if (matcher.matches()) {
            matcher.group(2) ?: ""
        } else {
            ""
        }
    }

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        //未开启自定义host时直接放行
        if (!AppKit.OPEN_CUSTOM_HOST_FLAG) {
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        val url = request.url.toString()
        Timber.w("transform before url = $url")
        //特殊链接不需要处理
        if (AppWhiteUrlConstant.WHITE_URL.contains(url)) {
            return chain.proceed(request)
        }
        val host =  extractHost(url)
        //域名白名单列表
        if (AppWhiteUrlConstant.DOMAIN_NAME_WHITE_LIST.contains(host)){
            return chain.proceed(request)
        }
        if (TextUtils.isEmpty(host)) {
            return chain.proceed(request)
        } else {
            try {
                val splitUrlList = url.split(host)
                val newUrl: String = AppEnvHelper.APP.getAppBaseUrl() + splitUrlList[1]
                val request = request.newBuilder().url(newUrl).build()
                Timber.w("transform after url = $newUrl")
                return chain.proceed(request)
            } catch (e: Exception) {
                return chain.proceed(request)
            }
        }
    }
}
