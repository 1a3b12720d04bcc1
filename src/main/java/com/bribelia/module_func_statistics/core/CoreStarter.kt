/*
 * Builds the common parameters attached to each statistics event and sends one event out to the
 * reporters of the chosen StatisticsType values. Callers go through track, trackEvent or
 * uploadEvent, and all of them end in uploadEvent. uploadEvent reads the user and device identity
 * from AppKit and HeaderHelper at call time, builds a fresh base map, and hands it with the
 * caller's attributes to each selected type's processCore. BaseParamsKey names the base parameter
 * keys, and EventType holds the event type strings that the event helpers pass.
 */
package com.bribelia.module_func_statistics.core

import android.content.Context
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import timber.log.Timber

object CoreStarter {


    object BaseParamsKey {
        const val KEY_FOR_TIMESTAMP = "timestamp"
        const val KEY_FOR_USER_ID = "user_id"
        const val KEY_FOR_USER_TOKEN = "user_token"
        const val KEY_FOR_USER_IDENTITY = "user_identity"

        const val KEY_FOR_DEVICE_ID = "device_id"
        const val KEY_FOR_IS_DEBUG = "is_debug"
        const val KEY_FOR_GX_ANALYTICS_ID = "gx_analytics_id"
    }

    object EventType {
        const val EVENT_TYPE_CLICK = "click"
        const val EVENT_TYPE_GOTO = "goto"
        const val EVENT_TYPE_EXPOSE = "expose"
    }


    /** uploadEvent under the parameter names of the version logs that pass every argument. */
    fun track(
        context: Context? = null,
        eventType: String,
        eventId: String,
        eventIdChn: String,
        curMap: Map<String, Any?>? = null,
        types: List<StatisticsType>? = null
    ) = uploadEvent(context, eventType, eventId, eventIdChn, curMap, types)

    /** Reports one event to every StatisticsType, with the app context. */
    fun trackEvent(eventType: String, eventId: String, eventName: String, params: Map<String, Any?>? = null) =
        uploadEvent(eventType = eventType, eventId = eventId, eventName = eventName, map = params)

    fun uploadEvent(
        context: Context? = null,
        eventType: String,
        eventId: String,
        eventName: String,
        map: Map<String, Any?>? = null,
        types: List<StatisticsType>? = null
    ) {
        val appKit = AppKit
        val userId = appKit.userId
        val deviceUUID = appKit.deviceUUID
        // Built fresh on every call, so one timestamp is shared by every reporter of this event,
        // and the same map instance goes to each of them. gx_analytics_id joins the user ID and
        // device UUID with an underscore, using 0 when the user ID is null or empty: user null and
        // device abc give 0_abc.
        val baseParamsMap = hashMapOf(
            BaseParamsKey.KEY_FOR_TIMESTAMP to System.currentTimeMillis(),
            BaseParamsKey.KEY_FOR_USER_ID to userId,
            BaseParamsKey.KEY_FOR_USER_TOKEN to HeaderHelper.userToken,
            BaseParamsKey.KEY_FOR_USER_IDENTITY to HeaderHelper.identity.toString(),
            BaseParamsKey.KEY_FOR_DEVICE_ID to deviceUUID,
            BaseParamsKey.KEY_FOR_IS_DEBUG to if (appKit.OPEN_CUSTOM_HOST_FLAG) "0" else "1",
            BaseParamsKey.KEY_FOR_GX_ANALYTICS_ID to "${userId.takeIf {
                !it.isNullOrEmpty()
            } ?: "0"}_${deviceUUID}"
        )
        // A null or empty types list means every StatisticsType entry. A non-empty list reports
        // only to the listed types, in list order, and a type listed twice is called twice.
        if (types.isNullOrEmpty()) {
            StatisticsType.entries.forEach {

                // A null context falls back to the app context, and a null attribute map becomes
                // an empty map, so processCore never receives null for either.
                it.processCore.uploadEvent(
                    context ?: appKit.context,
                    eventType,
                    eventId,
                    eventName,
                    baseParamsMap,
                    map ?: emptyMap()
                )
                Timber.d("CoreStart-${it.typeName}-uploadEvent eventName=$eventId, params=$map, baseParamsMap=${baseParamsMap - BaseParamsKey.KEY_FOR_USER_TOKEN}")
            }
        } else {
            types.forEach {
                it.processCore.uploadEvent(
                    context ?: appKit.context,
                    eventType,
                    eventId,
                    eventName,
                    baseParamsMap,
                    map ?: emptyMap()
                )
                Timber.d("CoreStart-${it.typeName}-uploadEvent eventName=$eventId, params=$map, baseParamsMap=${baseParamsMap - BaseParamsKey.KEY_FOR_USER_TOKEN}")
            }
        }
    }

}
