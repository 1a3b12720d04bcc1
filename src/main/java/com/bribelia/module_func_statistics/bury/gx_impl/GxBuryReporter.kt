/*
 * Turns one analytics event into a GxEventEntity and hands it to GxReportManager for queued
 * upload. A common field is taken from the common map when it is present with the expected type,
 * otherwise from AppKit or HeaderHelper. Device and app details always come from HeaderHelper.
 */
package com.bribelia.module_func_statistics.bury.gx_impl

import android.content.Context

import com.bribelia.module_base.AppKit
import com.bribelia.module_func_statistics.bury.common.IBuryReporter
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventEntity
import com.bribelia.module_net.interceptor.helper.HeaderHelper

import timber.log.Timber

object GxBuryReporter : IBuryReporter {
    override fun uploadEvent(
        context: Context,
        eventType: String,
        eventId: String,
        eventName: String,
        common: Map<String, Any>,
        attrs: Map<String, Any>
    ) {
        val userId: String? = common.get("user_id") as? String ?: AppKit.userId
        val userToken: String = common.get("user_token") as? String ?: HeaderHelper.userToken
        val identity: String = common.get("user_identity") as? String ?: HeaderHelper.identity.toString()
        val deviceId: String = common.get("device_id") as? String ?: AppKit.deviceUUID
        // When OPEN_CUSTOM_HOST_FLAG is set the fallback is "0", otherwise "1". The value is
        // parsed with toInt, so a non-numeric is_debug in common throws NumberFormatException.
        val isDebug: String = common.get("is_debug") as? String ?: (if(AppKit.OPEN_CUSTOM_HOST_FLAG) "0" else "1")
        // Without gx_analytics_id, userId and deviceId are joined by an underscore, with 0 for a
        // null or empty userId: user 42 on device abc gives 42_abc, and no user gives 0_abc.
        val gxAnalyticsId: String = common.get("gx_analytics_id") as? String ?: "${userId?.takeIf { it.isNotEmpty() } ?: "0"}_$deviceId"
        // The cast succeeds only for a boxed Long, so an Int timestamp in common falls back to the
        // current time.
        val timestamp: Long = common.get("timestamp") as? Long ?: System.currentTimeMillis()
        val isDebugType: Int = isDebug.toInt()
        val eventEntity = GxEventEntity(
            eventType = eventType,
            eventId = eventId,
            eventName = eventName,
            isDebug = isDebugType,
            userId = userId ?: "",
            gxAnalyticsId = gxAnalyticsId,
            timestamp = timestamp,
            attributes = attrs,
            token = userToken,
            identity = identity,
            source = HeaderHelper.androidSource.toString(),
            appVersion = HeaderHelper.appVersion.toInt(),
            appVersionName = HeaderHelper.appVersionName,
            logId = HeaderHelper.logId,
            deviceBrand = HeaderHelper.deviceBrand,
            deviceModel = HeaderHelper.deviceModel,
            osName = HeaderHelper.osName,
            osVersion = HeaderHelper.osVersion,
            deviceType = HeaderHelper.deviceType,
            appChannel = HeaderHelper.appChannel,
            uuid = HeaderHelper.uuid,
            deviceId = deviceId,
            platform = HeaderHelper.platform,
        )
        Timber.tag(GxReportManager.TAG).d("GxBuryReporter 组装事件数据完成，event:$eventEntity")
        GxReportManager.uploadEvent(eventEntity)
    }
}
