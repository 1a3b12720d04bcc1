/*
 * Stamps every outgoing request with user, device, app and tracing headers read from HeaderHelper
 * at call time, so a change there shows up on the next request. Each header except Content-Type is
 * written by removing any existing value and then adding the new one, which leaves exactly one
 * value per name. Most values are skipped when null or empty. Identity, device type, timestamps,
 * log id, source, platform and app id are always written. The rebuilt request is what proceeds
 * down the chain.
 */
package com.bribelia.module_net.interceptor

import android.text.TextUtils
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val userId = HeaderHelper.userId
        if (!TextUtils.isEmpty(userId)) {
            // The same remove-then-add pair is used for every header below, because addHeader
            // alone would keep an earlier value beside the new one.
            builder.removeHeader(HEADER_USER_ID).addHeader(HEADER_USER_ID, userId)
        }
        val gxToken = HeaderHelper.userToken
        if (!TextUtils.isEmpty(gxToken)) {
            builder.removeHeader(HEADER_KEY_USER_TOKEN).addHeader(HEADER_KEY_USER_TOKEN, gxToken)
        }
        val identity = HeaderHelper.identity
        // Written with no emptiness check; whatever identity holds is turned into text with
        // toString() and sent.
        builder.removeHeader(HEADER_KEY_USER_IDENTITY).addHeader(HEADER_KEY_USER_IDENTITY, identity.toString())

        val osName = HeaderHelper.osName
        if (!TextUtils.isEmpty(osName)) {
            builder.removeHeader(HEADER_KEY_OS_NAME).addHeader(HEADER_KEY_OS_NAME, osName)
        }

        // Device type is a fixed literal and does not come from HeaderHelper.
        builder.removeHeader(HEADER_KEY_DEVICE_TYPE).addHeader(HEADER_KEY_DEVICE_TYPE, "1")

        val osVersion = HeaderHelper.osVersion
        if (!TextUtils.isEmpty(osVersion)) {
            // The !! holds because TextUtils.isEmpty returns true for null, so only a non-null,
            // non-empty value gets past the check.
            builder.removeHeader(HEADER_KEY_OS_VERSION).addHeader(HEADER_KEY_OS_VERSION, osVersion!!)
        }

        val deviceModel = HeaderHelper.deviceModel
        if (!TextUtils.isEmpty(deviceModel)) {
            builder.removeHeader(HEADER_KEY_DEVICE_MODEL).addHeader(HEADER_KEY_DEVICE_MODEL, deviceModel!!)
        }

        val deviceBrand = HeaderHelper.deviceBrand
        if (!TextUtils.isEmpty(deviceBrand)) {
            builder.removeHeader(HEADER_KEY_DEVICE_BRAND).addHeader(HEADER_KEY_DEVICE_BRAND, deviceBrand!!)
        }


        val appVersion = HeaderHelper.appVersion
        if (!TextUtils.isEmpty(appVersion)) {
            builder.removeHeader(HEADER_KEY_APP_VERSION).addHeader(HEADER_KEY_APP_VERSION, appVersion)
        }

        val appVersionName = HeaderHelper.appVersionName
        if (!TextUtils.isEmpty(appVersionName)) {
            builder.removeHeader(HEADER_KEY_APP_VERSION_NAME).addHeader(HEADER_KEY_APP_VERSION_NAME, appVersionName)
        }

        val uuid = HeaderHelper.uuid
        if (!TextUtils.isEmpty(uuid)) {
            builder.removeHeader(HEADER_KEY_UUID).addHeader(HEADER_KEY_UUID, uuid)
        }

        val timestamps = HeaderHelper.timestamps
        // The string template turns any value, including null (which becomes the text "null"),
        // into text, so this header is never skipped.
        builder.removeHeader(HEADER_KEY_TIME_STAMPS).addHeader(HEADER_KEY_TIME_STAMPS, "$timestamps")

        val tLogId = HeaderHelper.logId
        // Read from HeaderHelper on every call, like the timestamp, so each request carries
        // whatever value it returns at that moment.
        builder.removeHeader(HEADER_KEY_LOG_ID).addHeader(HEADER_KEY_LOG_ID, "$tLogId")

        val deviceId = HeaderHelper.deviceId
        if (!TextUtils.isEmpty(deviceId)) {
            builder.removeHeader(HEADER_KEY_DEVICE_ID).addHeader(HEADER_KEY_DEVICE_ID, deviceId)
        }

        val androidSource = HeaderHelper.androidSource
        // Like the timestamp and log id, this is always sent, even when the value is null.
        builder.removeHeader(HEADER_KEY_ANDROID_SOURCE).addHeader(HEADER_KEY_ANDROID_SOURCE, "$androidSource")

        val appChannel = HeaderHelper.appChannel
        if (!TextUtils.isEmpty(appChannel)) {
            builder.removeHeader(HEADER_KEY_APP_CHANNEL).addHeader(HEADER_KEY_APP_CHANNEL, appChannel)
        }

        val currentIp = HeaderHelper.currentIp
        if (!TextUtils.isEmpty(currentIp)) {
            builder.removeHeader(HEADER_CURRENT_IP).addHeader(HEADER_CURRENT_IP, currentIp)
        }

        builder.removeHeader(HEADER_PLAT_FORM).addHeader(HEADER_PLAT_FORM, "android")

        // Sent under the name App-ID with HeaderHelper.selfAppId as its value and no emptiness
        // check.
        builder.removeHeader(HEADER_APP_IP).addHeader(HEADER_APP_IP, HeaderHelper.selfAppId)

        // Appended without a prior removal, so a request that already has a Content-Type header
        // ends up with two.
        builder.addHeader("Content-Type", "application/json;charset=UTF-8")

        return chain.proceed(builder.build())
    }

    /**
     * Header names are sent exactly as spelled here, mixed casing and the underscore in current_ip
     * included; OkHttp matches names case-insensitively when removing them.
     */
    companion object {

        const val HEADER_USER_ID = "UserId"
        const val HEADER_KEY_USER_TOKEN = "token"
        const val HEADER_KEY_USER_IDENTITY = "Identity"

        const val HEADER_KEY_OS_NAME = "Os-Name"
        const val HEADER_KEY_OS_VERSION = "Os-Version"
        const val HEADER_KEY_DEVICE_MODEL = "Device-Model"
        const val HEADER_KEY_DEVICE_BRAND = "Device-Brand"
        const val HEADER_KEY_DEVICE_ID = "DeviceId"

        const val HEADER_KEY_TIME_STAMPS = "Time-Stamps"
        const val HEADER_KEY_LOG_ID = "LogId"

        const val HEADER_KEY_APP_VERSION = "App-Version"
        const val HEADER_KEY_APP_VERSION_NAME = "App-Version-Name"
        const val HEADER_KEY_DEVICE_TYPE = "Device-Type"
        const val HEADER_KEY_UUID = "Uuid"
        const val HEADER_KEY_ANDROID_SOURCE = "Source"
        const val HEADER_KEY_APP_CHANNEL = "App-Channel"

        const val HEADER_PLAT_FORM = "Platform"

        const val HEADER_APP_IP = "App-ID"

        const val HEADER_CURRENT_IP = "current_ip"
    }

}
