/*
 * Sends one event to Umeng's MobclickAgent. The common and event attributes are merged, with attrs
 * winning on a shared key, and the user token is dropped before sending. If the merged map is
 * empty, it uses the parameterless onEvent call; otherwise it uses onEventObject with the map.
 */
package com.bribelia.module_func_statistics.bury.um_impl

import android.content.Context
import com.bribelia.module_func_statistics.bury.common.IBuryReporter
import com.bribelia.module_func_statistics.core.CoreStarter
import com.umeng.analytics.MobclickAgent
import timber.log.Timber

object UMBuryReporter : IBuryReporter {

    override fun uploadEvent(
        context: Context,
        eventType: String,
        eventId: String,
        eventName: String,
        common: Map<String, Any>,
        attrs: Map<String, Any>,
    ) {
        val map = (common + attrs) - CoreStarter.BaseParamsKey.KEY_FOR_USER_TOKEN
        if (map.isEmpty()) {
            MobclickAgent.onEvent(
                context,
                eventId,
            )
        } else {
            MobclickAgent.onEventObject(context, eventId, map)
        }
        // the user token is left out of the log
        Timber.d("eventId: $eventId, \nparams: ${map - CoreStarter.BaseParamsKey.KEY_FOR_USER_TOKEN}")
    }
}
