/*
 * Forwards page-navigation events to CoreStarter.uploadEvent with a null context and no type list,
 * so the app context and every StatisticsType are used.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * 页面跳转相关统计
 */
object AppGotoStatistics {

    fun uploadGotoEvent(
        eventType: String,
        eventId: String,
        eventName: String,
        map: Map<String, Any?>? = null
    ) {
        CoreStarter.uploadEvent(null, eventType, eventId, eventName, map)
    }
}
