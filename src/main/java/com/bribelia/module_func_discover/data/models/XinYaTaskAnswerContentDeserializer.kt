/*
 * Converts answer-content JSON into XinYaTaskAnswerContent: primitives become Text, objects become
 * Structured through the Gson context, and any other element yields null.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Keep
class XinYaTaskAnswerContentDeserializer : JsonDeserializer<XinYaTaskAnswerContent> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): XinYaTaskAnswerContent? {
        // JSON null and a missing element both give a null result.
        if (json == null || json.isJsonNull) return null

        return when {
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive
                val text = when {
                    primitive.isString -> primitive.asString
                    // A number is kept as its string form, so 3 becomes Text("3").
                    primitive.isNumber -> primitive.asString
                    primitive.isBoolean -> primitive.asBoolean.toString()
                    else -> return null
                }
                XinYaTaskAnswerContent.Text(text)
            }
            // Only objects reach the structured branch, so a JSON array falls through to a null
            // result.
            json.isJsonObject -> XinYaTaskAnswerContent.Structured(
                context.deserialize(json, DailyTask.Task.AnswerContent::class.java)
            )
            else -> null
        }
    }
}
