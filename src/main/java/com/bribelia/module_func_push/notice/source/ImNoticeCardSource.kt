/*
 * Turns a raw IM message JSON string into a UnifiedNoticeCard, or null when it can't be used.
 * parse picks the payload with getDataObject and reads its fields through the blank-filtering
 * JSONObject helpers. It maps msg_type to a card style with parseStyle and gathers the remaining
 * fields with buildExtras. Messages without text, or with an unrecognized msg_type, are dropped.
 */
package com.bribelia.module_func_push.notice.source

import com.bribelia.module_func_push.notice.model.NoticeCardStyle
import com.bribelia.module_func_push.notice.model.NoticeSource
import com.bribelia.module_func_push.notice.model.NoticeTriggerType
import com.bribelia.module_func_push.notice.model.UnifiedNoticeCard
import org.json.JSONObject

class ImNoticeCardSource : INoticeCardSource {

    /**
     * Invalid JSON or any other exception yields null through getOrNull. Because runCatching is
     * inline, each return null inside the block leaves parse directly.
     */
    override fun parse(rawMessage: String): UnifiedNoticeCard? = runCatching {
        val json = JSONObject(rawMessage)
        val data = json.getDataObject()

        // 自定义提醒默认标题
        val title = data.getNonBlankString("title") ?: "消息提醒"
        val text = data.getNonBlankString("text") ?: return null
        val path = data.getNonBlankString("goto") ?: ""

        val style = parseStyle(data.getNonBlankString("msg_type")) ?: return null

        // Without message_id, the id combines the current time and the message hash, so parsing
        // the same message again can give another id.
        UnifiedNoticeCard(
            uniqueId = data.getNonBlankString("message_id")
                ?: "im_${System.currentTimeMillis()}_${rawMessage.hashCode()}",
            source = NoticeSource.IM,
            triggerType = NoticeTriggerType.IM_CUSTOM,
            cardStyle = style,
            title = title,
            content = text,
            goto = path,
            buttonText = data.getNonBlankString("button_text")
                ?: if (style == NoticeCardStyle.CALLING) "" else "查看",
            autoDismissMs = 8000L,
            icon = data.getNonBlankString("icon"),
            priority = data.getIntOrDefault("priority", 0),
            ext = buildExtras(json, data)
        )
    }.getOrNull()

    // "data" 可能是对象或 JSON 字符串，解析失败时退回根对象
    fun JSONObject.getDataObject(): JSONObject {
        // If data is a string that isn't valid JSON, is some other value type, or is missing, the
        // root object is used instead.
        return when (val raw = opt("data")) {
            is JSONObject -> raw
            is String -> runCatching { JSONObject(raw) }.getOrElse { this }
            else -> this
        }
    }

    fun MutableMap<String, String>.putIfNotBlank(key: String, value: String?) {
        if (!value.isNullOrBlank()) put(key, value)
    }

    /**
     * optString renders non-string values as text, so a numeric msg_type of 2 comes back as "2".
     * Absent, JSON null or blank values give null.
     */
    fun JSONObject.getNonBlankString(key: String): String? {
        if (!has(key) || isNull(key)) return null
        val value = optString(key)
        return value.takeIf { it.isNotBlank() }
    }

    fun JSONObject.getPositiveInt(key: String): Int? {
        if (!has(key) || isNull(key)) return null
        return optInt(key).takeIf { it > 0 }
    }

    fun JSONObject.getNonNegativeLong(key: String): Long? {
        if (!has(key) || isNull(key)) return null
        return optLong(key).takeIf { it >= 0L }
    }

    fun JSONObject.getIntOrDefault(key: String, default: Int): Int {
        if (!has(key) || isNull(key)) return default
        return optInt(key, default)
    }

    fun parseStyle(type: String?): NoticeCardStyle? {
        // Matching is case-insensitive, so "Voice" maps to CALLING. A null type, or any type not
        // listed, returns null.
        return when (type.orEmpty().lowercase()) {
            "1", "text" -> NoticeCardStyle.MESSAGE
            "2", "voice" -> NoticeCardStyle.CALLING
            else -> null
        }
    }

    /**
     * Only description comes from the root object and the rest come from data. Blank values are
     * left out, so the map may be empty.
     */
    fun buildExtras(json: JSONObject, data: JSONObject): Map<String, String> {
        return buildMap {
            putIfNotBlank("description", json.getNonBlankString("description"))
            putIfNotBlank("msgType", data.getNonBlankString("msg_type"))
            putIfNotBlank("buttonIcon", data.getNonBlankString("button_icon"))
            putIfNotBlank("messageId", data.getNonBlankString("message_id"))
            putIfNotBlank("userMessageId", data.getNonBlankString("user_message_id"))
            // ✅ 兼容小程序场景
            putIfNotBlank("miniPath", data.getNonBlankString("mini_path"))
            putIfNotBlank("path", data.getNonBlankString("path"))
        }
    }
}
