/*
 * Lets Room store a Map<String, Any?> column as a Gson JSON string and read it back.
 */
package com.bribelia.module_net.cache.db

import androidx.room.TypeConverter
import com.google.gson.Gson

class AttributesConverter {

    @TypeConverter
    fun fromAttributesMap(attributes: kotlin.collections.Map<kotlin.String, kotlin.Any?>): kotlin.String {
        return Gson().toJson(attributes)
    }

    @TypeConverter
    fun toAttributesMap(attributesString: kotlin.String): kotlin.collections.Map<kotlin.String, kotlin.Any?> {
        // The TypeToken keeps the generic map type at runtime; Gson then reads JSON numbers as
        // Double, so a stored 1 comes back as 1.0.
        val attributesMapType =
            object : com.google.gson.reflect.TypeToken<kotlin.collections.Map<kotlin.String, kotlin.Any?>>() {}.type
        return Gson().fromJson(attributesString, attributesMapType)
    }

}
