/*
 * Sets up the HTTPDNS resolver, looks up host addresses through it, and reports whether a system
 * HTTP proxy is configured. int initialises the MSDKDnsResolver singleton that getAddressByName
 * later queries, so int is called first.
 */
package com.bribelia.module_net

import android.content.Context
import android.util.Log
import com.bribelia.module_base.AppKit
import com.tencent.msdk.dns.DnsConfig
import com.tencent.msdk.dns.MSDKDnsResolver
import timber.log.Timber

/**
 * 腾讯云域名解析（HTTPDNS），使用IP地址替换域名地址进行请求
 */
object HttpDnsManager {
    const val DNS_ID = "YOUR_DNS_ID"
    const val DNS_TOKEN = "YOUR_DNS_TOKEN"

    /**
     * 初始化 HTTPDNS 解析服务
     */
    fun int(context: Context) {
        val applicationContext = context.applicationContext
        // Lets the resolver use expired and cached IPs, sets a 2000 ms timeout, and sends the
        // app's package name as appId.
        val msdkDnsConfig = DnsConfig.Builder()
            .dnsId(DNS_ID)
            .https()
            .token(DNS_TOKEN)
            .logLevel(Log.VERBOSE)
            .setCustomNetStack(3) // 3：IPv4 与 IPv6 双栈
            .setUseExpiredIpEnable(true)
            .setCachedIpEnable(true)
            .timeoutMills(2000)
            .appId(AppKit.getPackageName())
            .build()
        MSDKDnsResolver.getInstance().init(applicationContext, msdkDnsConfig)
        Timber.tag("HTTPDNS").d("初始化完成！")
    }

    fun getAddressByName(hostname: String): String? {
        return MSDKDnsResolver.getInstance().getAddrByName(hostname)
    }

    /**
     * 判定代理ip和port是否有值
     */
    fun hasOpenProxy(): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        // True only when both properties are non-empty. For example, a proxy host with no port
        // gives false.
        return !(proxyHost.isNullOrEmpty() || proxyPort.isNullOrEmpty())
    }
}
