/*
 * Room type converter that stores an attribute map as a Gson JSON string and reads it back; Gson
 * parses numbers in such a map as Double, so integers come back as Double.
 */
package com.bribelia.module_func_statistics.bury.common

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// 创建一个类型转换器
class AttributesConverter {
    @TypeConverter
    fun fromAttributesMap(attributes: Map<String, Any?>): String {
        val gson = Gson()
        return gson.toJson(attributes)
    }

    @TypeConverter
    fun toAttributesMap(attributesString: String): Map<String, Any> {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(attributesString, type)
    }
}
