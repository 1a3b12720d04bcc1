/*
 * Turns a tracking call into a GxEventV2Entity and hands it to GxReportV2Manager for queuing.
 * uploadEvent reads the user and device identifiers and stamps the current wall-clock time. It
 * takes the previous and current page class names from AtyManager. From its own arguments it
 * copies only eventId and attrs into the entity.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl

import android.content.Context
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.AtyManager
import com.bribelia.module_func_statistics.bury.common.IBuryReporter
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Entity
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import timber.log.Timber

/**
 * GX数据上报实现
 * 1.http请求的一些固定的Header，包括：
 * 1.1.设备端唯一标识
 * 1.2.用户ID
 * 2.事件的时间、事件的自增ID
 * 3.上一语义的页面类名、当前语义的页面类名
 * 4.事件的属性
 *
 */
object GxBuryV2Reporter : IBuryReporter {


    override fun uploadEvent(
        context: Context,
        eventType: String,
        eventId: String,
        eventName: String,
        common: Map<String, Any>,
        attrs: Map<String, Any>
    ) {
        // A null or empty user ID falls back to the device ID, so the NOT NULL userId column gets
        // a value: null gives deviceId, "" gives deviceId, and "u1" stays "u1".
        val userId: String = AppKit.userId?.ifEmpty { HeaderHelper.deviceId } ?: HeaderHelper.deviceId
        val deviceId: String = HeaderHelper.deviceId
        val time: Long = System.currentTimeMillis()


        // Either page name may be null, which the nullable screen-name columns of the table
        // accept.
        val previousSemanticPageSimpleClassName: String? = AtyManager.previousClassName
        val currentSemanticPageSimpleClassName: String? = AtyManager.currentClassName

        //组装GxEventV2Entity
        val gxEventEntity = GxEventV2Entity(
            userId = userId,
            deviceId = deviceId,
            time = time,
            event = eventId,
            propertiesReferrerScreenName = previousSemanticPageSimpleClassName,
            propertiesScreenName = currentSemanticPageSimpleClassName,
            propertiesCustom = attrs
        )
        Timber.tag("GxReportV2Manager").d("GxBuryV2Reporter 组装时间数据完成，event:$gxEventEntity")
        GxReportV2Manager.uploadEvent(gxEventEntity)
    }
}
