/*
 * Forwards events raised from H5 pages to CoreStarter.uploadEvent unchanged, with a null context
 * and no type list, so every StatisticsType receives them.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object AppH5Statistics {

    /**
     * H5统一埋点
     */
    fun uploadH5Event(
        eventType: String,
        eventId: String,
        eventName: String,
        map: Map<String, Any?>? = null
    ) {
        CoreStarter.uploadEvent(null, eventType, eventId, eventName, map)
    }

}
