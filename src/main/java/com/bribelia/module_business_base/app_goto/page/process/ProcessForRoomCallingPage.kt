/*
 * Enters a calling room from a goto command whose room_params value is itself a JSON string. That
 * string is decoded with a new Gson instance into RoomWanDianParams. Its fields are copied into a
 * RoomCallingParams, which is sent as an object extra to the route that
 * ProcessForRoomCallingFlutter supplies. Missing, empty or undecodable room params end in a toast
 * without navigation.
 */
package com.bribelia.module_business_base.app_goto.page.process

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener
import com.bribelia.module_business_base.app_goto_flutter.process.ProcessForRoomCallingFlutter
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * 内部房间页面
 */
object ProcessForRoomCallingPage : ProcessGotoListener {
    /**
     * 跳转到房间
     */
    const val GOTO_PATH = "room_calling_page"

    /**
     * 参数key
     */
    object ParamsKey {
        const val KEY_ROOM_PARAMS = "room_params"
    }

    override fun parseParamsElement(element: JsonElement?) {
        try {
            if (element is JsonObject) {
                // 解析进房间的json参数
                val roomParams = if (element.has(ParamsKey.KEY_ROOM_PARAMS)) {
                    // asString needs a primitive, so room_params must arrive as an escaped JSON
                    // string. A nested object would throw here and reach the outer catch.
                    element[ParamsKey.KEY_ROOM_PARAMS].asString
                } else ""
                if (roomParams.isNullOrEmpty()) {
                    Toaster.showShort("goto参数类型错误:room_params is NULL")
                    return
                }
                val entity:RoomWanDianParams? = try {
                    // Malformed JSON throws and becomes null. The text "null" also decodes to
                    // null, and both cases lead to the toast below.
                    Gson().fromJson(roomParams, RoomWanDianParams::class.java)
                } catch (e: Exception) {
                    null
                }
                if(entity == null){
                    Toaster.showShort("进房间参数错误，无法进入房间")
                    return
                }
                val appointmentType = entity.appointmentType
                val appointmentId = entity.id
                val startTime = entity.starTime
                val endTime = entity.endTime
                val workerId = entity.workerId
                val callingParams = RoomCallingParams(
                    appointmentType,
                    startTime,
                    endTime,
                    appointmentId,
                    if(entity.from == "TUTOR") "TUTOR" else "DOCTOR",
                    workerId
                )
                // The destination comes from the Flutter handler's routerLocalPath, not from this
                // object's own login-dependent path.
                TheRouter.build(ProcessForRoomCallingFlutter.routerLocalPath()).run {
                    withObject("callingParams", callingParams)
                }.navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }

    override fun routerLocalPath(): String {
        return if(AppKit.hasUserLogin){
            "/service/room_calling"
        }else{
            "/login/register_and_login"
        }
    }
}
