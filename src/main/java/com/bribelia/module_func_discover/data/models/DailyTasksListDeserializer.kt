/*
 * Gson deserializer that lets a daily-task list field arrive as either a JSON array or a single
 * object. Each array element is deserialized as DailyTask through the context, and JSON null
 * elements stay as null entries.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * 每日任务列表：标准写法为 JSON 数组；若返回单个对象，兼容为 `[item]`。
 */
@Keep
class DailyTasksListDeserializer : JsonDeserializer<List<DailyTask?>?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): List<DailyTask?>? {
        if (json == null || json.isJsonNull) return null
        // Primitives such as strings or numbers match neither branch, so they yield null instead
        // of an error.
        return when {
            json.isJsonArray -> {
                val arr = json.asJsonArray
                arr.map { el ->
                    if (el.isJsonNull) null else context.deserialize<DailyTask>(el, DailyTask::class.java)
                }
            }

            json.isJsonObject -> {
                listOf(context.deserialize<DailyTask>(json, DailyTask::class.java))
            }

            else -> null
        }
    }
}
