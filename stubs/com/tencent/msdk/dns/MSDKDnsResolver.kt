// Stand-in for the Tencent HTTPDNS client (MSDKDnsResolver and its DnsConfig). There is no HTTPDNS
// server here: names are resolved through the system resolver, and the answer keeps the service's
// form "ipv4;ipv6", with "0" for a family that has no address (and "0;0" before init).
package com.tencent.msdk.dns

import android.content.Context
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException

class MSDKDnsResolver private constructor() {
    @Volatile
    private var initialised = false

    fun init(context: Context, config: DnsConfig) {
        initialised = true
    }

    fun getAddrByName(hostname: String): String {
        if (!initialised) return "0;0"
        val addresses = try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: UnknownHostException) {
            emptyList()
        }
        val v4 = addresses.firstOrNull { it is Inet4Address }?.hostAddress ?: "0"
        val v6 = addresses.firstOrNull { it is Inet6Address }?.hostAddress ?: "0"
        return "$v4;$v6"
    }

    companion object {
        private val resolver = MSDKDnsResolver()

        @JvmStatic
        fun getInstance(): MSDKDnsResolver = resolver
    }
}

/** The account, transport, cache and timeout of the HTTPDNS service; the system resolver uses none. */
class DnsConfig private constructor() {
    class Builder {
        fun dnsId(dnsId: String?): Builder = this

        fun https(): Builder = this

        fun token(token: String?): Builder = this

        fun logLevel(level: Int): Builder = this

        fun setCustomNetStack(netStack: Int): Builder = this

        fun setUseExpiredIpEnable(enable: Boolean): Builder = this

        fun setCachedIpEnable(enable: Boolean): Builder = this

        fun timeoutMills(timeoutMs: Int): Builder = this

        fun appId(appId: String?): Builder = this

        fun build(): DnsConfig = DnsConfig()
    }
}
