/*
 * Turns a JSON envelope into a CommonResponse. It reads message and code, and when the code is in
 * one of three error lists it posts the matching EventBus event and returns early without data.
 * Otherwise the data field is deserialized through the context into the first type argument. Raw
 * types, types without arguments and null JSON go to the plain Gson instead.
 */
package com.bribelia.module_net.gson_parser.type_adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.gson_parser.event.ParserConfigRefreshEvent
import com.bribelia.module_net.gson_parser.event.ParserErrorExitAppEvent
import com.bribelia.module_net.gson_parser.event.ParserUpdateAppEvent
import com.bribelia.module_net.mvvm.response.CommonResponse
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 约定App层接口返回数据
 * {
 *  "code": 1023,
 *  "message":   "....",
 *  "data": {...}
 * }
 */
class AppErrorCodeTypeAdapter : JsonDeserializer<CommonResponse<Any>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CommonResponse<Any> {
        (typeOfT as? ParameterizedType)?.let {
            val typeArguments = typeOfT.actualTypeArguments

            // The JSON must be an object here; asJsonObject throws for arrays or primitives.
            if (json != null && !typeArguments.isNullOrEmpty()) {
                val jsonObject = json.asJsonObject
                val esType = typeArguments[0]

                val commonResponse = CommonResponse<Any>()
                val codeValue = jsonObject["code"]
                val msgValue = jsonObject["message"]
                // Message is read before the code so that handleErrorCode can pass it on. A JSON
                // null leaves the default value in place.
                if (msgValue !=null && msgValue !is JsonNull){
                    commonResponse.message = msgValue.asString
                }
                if (codeValue !=null && codeValue !is JsonNull){
                    commonResponse.code = codeValue.asInt

                    // Example: code 4003 posts ParserConfigRefreshEvent with the message, then
                    // returns with errorHandleLevel 1, and data is never read.
                    if (handleErrorCode(codeValue.asInt, commonResponse.message)){
                        commonResponse.errorHandleLevel = 1
                        return commonResponse
                    }
                }
                val resValue = jsonObject["data"]
                // The context is null-checked; when it is absent, data is left null.
                commonResponse.data = context?.deserialize(resValue, esType)
                return commonResponse
            } else {
                return GsonHelper.getDefaultGson().fromJson(json, typeOfT)
            }
        } ?: kotlin.run {
            return GsonHelper.getDefaultGson().fromJson(json, typeOfT)
        }
    }

    /**
     * Checks exit, update and refresh codes in that order and returns true on the first match. A
     * false result lets the caller go on to parse data.
     */
    fun handleErrorCode(code: Int, message: String?): Boolean {
        if (code in EXIT_APP_ERROR_CODE) {
            // Exit codes count as handled even with no logged-in user; the event is posted only
            // when a user is logged in.
            if (AppKit.hasUserLogin) {
                EventBus.getDefault().post(ParserErrorExitAppEvent(code))
            }
            return true
        }

        if (code in UPDATE_CODE) {
            EventBus.getDefault().post(ParserUpdateAppEvent(code))
            return true
        }

        if (code in REFRESH_CONFIG_CODE) {
            EventBus.getDefault().post(ParserConfigRefreshEvent(code, message))
            return true

        }
        return false
    }

    /**
     * Lists searched by handleErrorCode; a code in none of them is parsed as a normal response.
     */
    companion object {

        @JvmStatic
        val EXIT_APP_ERROR_CODE = listOf<Int>(
            1002, // 账号未登录，且重新登录未果
            1023, // 账号已经登出，或者在另一台设备登录
            10001, // 连续多次性能登录失败
        )

        @JvmStatic
        val UPDATE_CODE = listOf<Int>(96789)

        @JvmStatic
        val REFRESH_CONFIG_CODE = listOf(4003) // 在运行过程，后台UI接口可能更改，配置需要更新...
    }
}
