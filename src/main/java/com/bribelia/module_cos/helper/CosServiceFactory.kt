/*
 * Builds and caches Tencent COS XML service clients, one per region, in a plain HashMap shared by
 * all callers. Both public getters go through obtainService, which returns the cached client
 * unless forceRefresh drops it first; otherwise it builds an HTTPS config, wraps the key pair in
 * short-lived credentials and stores the new client. signRequest is an alternative signer that
 * HMAC-SHA1-signs each request and writes its own Authorization header.
 */
package com.bribelia.module_cos.helper

import android.content.Context
import com.bribelia.module_base.AppKit
import com.bribelia.module_cos.provider.CosSignSourceProvider
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider
import com.tencent.qcloud.core.auth.Utils
import com.tencent.qcloud.core.common.QCloudClientException
import com.tencent.qcloud.core.http.QCloudHttpRequest
import java.util.Locale

object CosServiceFactory {

    private const val DEFAULT_REGION = "ap-shanghai"
    private const val DEBUG_ENABLED = false

    /**
     * Keyed by region alone, so a later call for a cached region with a different secretId or
     * secretKey gets the old client and credentials unless forceRefresh is true.
     */
    private val serviceCache: MutableMap<String, CosXmlService> = HashMap()

    private fun obtainService(
        context: Context,
        region: String,
        secretId: String,
        secretKey: String,
        useQuic: Boolean,
        forceRefresh: Boolean
    ): CosXmlService {
        // Removing the entry first makes the lookup below miss, so a client built from the current
        // keys replaces it.
        if (forceRefresh) {
            serviceCache.remove(region)
        }
        val cached = serviceCache[region]
        if (cached != null) {
            return cached
        }

        val config = buildConfig(region, useQuic)
        val credentialProvider = createCredentialProvider(secretId, secretKey)
        val service = createService(context, config, credentialProvider)
        serviceCache[region] = service
        return service
    }

    /**
     * Timeouts are in milliseconds: 10 s to connect and a 30 s socket timeout. Debug logging is on
     * if either flag is set.
     */
    internal fun buildConfig(region: String, useQuic: Boolean): CosXmlServiceConfig {
        return CosXmlServiceConfig.Builder()
            .setRegion(region)
            .setDebuggable(DEBUG_ENABLED || AppKit.OPEN_CUSTOM_HOST_FLAG)
            .isHttps(true)
            .enableQuic(useQuic)
            .setConnectionTimeout(10000)
            .setSocketTimeout(30000)
            .builder()
    }

    /**
     * Wraps the keys as short-lived credentials lasting 300 seconds, which is the
     * lifecycle-credential type that signRequest casts to.
     */
    private fun createCredentialProvider(
        secretId: String,
        secretKey: String
    ): QCloudCredentialProvider {
        return ShortTimeCredentialProvider(secretId, secretKey, 300)
    }

    /**
     * Installs signRequest as the client's signer, so each request carries the custom
     * Authorization header.
     */
    private fun createSignedService(
        context: Context,
        serviceConfig: CosXmlServiceConfig,
        credentialProvider: QCloudCredentialProvider
    ): CosXmlService {
        // 创建带自定义签名源的服务
        return CosXmlService(context, serviceConfig) { httpRequest: QCloudHttpRequest ->
            signRequest(credentialProvider, httpRequest)
        }
    }

    /**
     * Lets the SDK sign requests itself with the given provider.
     */
    private fun createService(
        context: Context,
        serviceConfig: CosXmlServiceConfig,
        credentialProvider: QCloudCredentialProvider
    ): CosXmlService {
        // 创建默认服务
        return CosXmlService(context, serviceConfig, credentialProvider)
    }

    /**
     * The credentials getter can throw this, and the cast requires the provider to yield
     * QCloudLifecycleCredentials.
     */
    @Throws(QCloudClientException::class)
    private fun signRequest(
        credentialProvider: QCloudCredentialProvider,
        httpRequest: QCloudHttpRequest,
    ){
        var signatureTemplate =
            StringBuilder()
        // 1. get a key, this is a lifecycle key.
        val lifecycleCredentials: QCloudLifecycleCredentials =
            credentialProvider.credentials as QCloudLifecycleCredentials

        // 2. sign key time
        val signKeyTime: String? = httpRequest.keyTime
        // A key time already set on the request wins. Otherwise the credential's own window is
        // used, and q-sign-time then equals q-key-time.
        val keyTime = if (signKeyTime == null) lifecycleCredentials.keyTime else signKeyTime

        // 3. http string
        val formatString: CosSignSourceProvider = CosSignSourceProvider()
        formatString.setSignTime(keyTime)
        val httpString: String = formatString.source(httpRequest)
        // Hex HMAC-SHA1 of the request source under the credential's sign key.
        var signature =
            hmacSha1Hex(
                httpString,
                lifecycleCredentials.signKey
            )

        // 4. get auth
        signatureTemplate
            .append("q-sign-algorithm").append("=").append("sha1").append("&")
            .append("q-ak").append("=").append(lifecycleCredentials.getSecretId()).append("&")
            .append("q-sign-time")
            .append("=").append(keyTime).append("&")
            .append("q-key-time")
            .append("=")
            .append(lifecycleCredentials.getKeyTime())
            .append("&")
            .append("q-header-list").append("=")
            .append(formatString.getRealHeaderList().lowercase(Locale.ROOT))
            .append("&")
            .append("q-url-param-list").append("=")
            .append(formatString.getRealParameterList().lowercase(Locale.ROOT))
            .append("&")
            .append("q-signature").append("=").append(signature)
        // Result has the form
        // q-sign-algorithm=sha1&q-ak=ID&q-sign-time=T&q-key-time=K&q-header-list=...&q-url-param-list=...&q-signature=HEX.
        // Both lists are lowercased with Locale.ROOT so that locale rules cannot change the
        // letters.
        val auth = signatureTemplate.toString()
        var key: String? = "Authorization"
        // Removing before adding leaves exactly one Authorization header, even if the request was
        // signed before.
        httpRequest.removeHeader(key)
        httpRequest.addHeader(key, auth)
    }

    /**
     * Returns the digest as hex text, or an empty string when Utils.hmacSha1 yields null.
     */
    private fun hmacSha1Hex(
        str: String,
        key: String
    ): String {
        val hmacSHA1: ByteArray? = Utils.hmacSha1(str, key)
        return if ((hmacSHA1 != null)) {
            val hex: CharArray = Utils.encodeHex(hmacSHA1)
            String(hex)
        } else
            ""
    }

    /**
     * QUIC is always off here.
     */
    fun getCosXmlService(
        context: Context,
        region: String,
        secretId: String,
        secretKey: String,
        forceRefresh: Boolean
    ): CosXmlService {
        return obtainService(context, region, secretId, secretKey, false, forceRefresh)
    }

    /**
     * Always uses ap-shanghai, so it shares that cache entry with getCosXmlService calls for the
     * same region.
     */
    fun getCosXmlServiceByGetService(
        context: Context,
        secretId: String,
        secretKey: String,
        forceRefresh: Boolean
    ): CosXmlService {
        return obtainService(context, DEFAULT_REGION, secretId, secretKey, false, forceRefresh)
    }
}
