/*
 * Takes events raised from Flutter, logs them under TAG, then passes them to
 * CoreStarter.uploadEvent with a null context and no type list, so the app context and every
 * StatisticsType are used.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter
import timber.log.Timber

object AppFlutterStatistics {

    const val TAG = "AppFlutterStatistics"

    /**
     * flutter统一埋点.
     */
    fun uploadFlutterEvent(
        eventType: String,
        eventId: String,
        eventName: String,
        map: Map<String, Any?>? = null
    ) {
        Timber.tag(TAG)
            .d("uploadFlutterEvent = $eventType,eventId=$eventId,eventName=$eventName")
        CoreStarter.uploadEvent(null, eventType, eventId, eventName, map)
    }
}
