/*
 * Registers a parse-exception callback with GsonFactory that turns each type mismatch into a
 * readable message and hands it to the caller's block. There are three cases: a list item, a map
 * entry or an object field whose JSON token type does not fit the target type. Each call to
 * handleDataTypeException sets a new callback bound to the block it was given.
 */
package com.bribelia.module_net.retrofit

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.hjq.gson.factory.GsonFactory
import com.hjq.gson.factory.ParseExceptionCallback

object FaultTolerantCallback {

    fun handleDataTypeException(handleGsonBlock: (String) -> Unit) {
        GsonFactory.setParseExceptionCallback(object : ParseExceptionCallback {

            override fun onParseListItemException(
                listType: TypeToken<*>, fieldName: String,
                listItemType: JsonToken
            ) {
                // The message joins the list's TypeToken and field name with '#', then names the
                // JSON token type actually met.
                val exceptionMessage = "解析 List 异常：" + listType + "#" + fieldName + "，后台返回的条目类型为：" + listItemType
                handleGsonBlock.invoke(exceptionMessage)
            }

            override fun onParseMapItemException(
                mapType: TypeToken<*>, fieldName: String,
                mapItemKey: String, mapItemValue: JsonToken
            ) {
                // Same layout as the list case, plus the key of the map entry that failed.
                val exceptionMessage = "解析 Map 异常：" + mapType + "#" + fieldName + "，mapItemKey = " + mapItemKey +
                        "，后台返回的条目类型为：" + mapItemValue
                handleGsonBlock.invoke(exceptionMessage)
            }

            override fun onParseObjectException(
                typeToken: TypeToken<*>, fieldName: String,
                jsonToken: JsonToken
            ) {
                val exceptionMessage = "解析对象析异常：" + typeToken + "#" + fieldName + "，后台返回的类型为：" + jsonToken
                handleGsonBlock.invoke(exceptionMessage)
            }
        })
    }
}
