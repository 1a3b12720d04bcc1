/*
 * Pretty-prints JSON: format2JsonStr serializes any value with Gson, and formatJson re-indents a
 * JSON string. Both fall back to plain text when formatting fails.
 */
package com.bribelia.module_base.util

import com.google.gson.GsonBuilder

import org.json.JSONArray
import org.json.JSONObject

/**
 * 格式化json数据内容
 */
fun Any?.format2JsonStr(): String {
    if (this == null) {
        return "null"
    }
    return try {
        GsonBuilder().setPrettyPrinting().create().toJson(this)
    } catch (e: Exception) {
        toString()
    }
}

fun String.formatJson(): String {
    return try {
        val jObj = JSONObject(this)
        // An object is tried first, then an array, each with a two-space indent; any other input
        // is returned unchanged.
        return jObj.toString(2)
    } catch (e: Exception) {
        try {
            val jAry = JSONArray(this)
            return jAry.toString(2)
        } catch (e: Exception) {
        }
        return this
    }

}
