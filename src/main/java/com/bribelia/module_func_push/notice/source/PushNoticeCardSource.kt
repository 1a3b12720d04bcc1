/*
 * Converts a raw push payload into a UnifiedNoticeCard, or null when it has no body or no text.
 * parse reads the message twice: Gson maps it to CustomMessage for the body, ids and display type,
 * while org.json reads the root to reach the extra object. The card style comes from the extra
 * msg_type, or failing that from keywords in the title, text and custom string. That custom string
 * also becomes the goto target.
 */
package com.bribelia.module_func_push.notice.source

import com.google.gson.Gson
import com.bribelia.module_func_push.bean.CustomMessage
import com.bribelia.module_func_push.notice.model.NoticeCardStyle
import com.bribelia.module_func_push.notice.model.NoticeSource
import com.bribelia.module_func_push.notice.model.NoticeTriggerType
import com.bribelia.module_func_push.notice.model.UnifiedNoticeCard
import org.json.JSONObject

class PushNoticeCardSource : INoticeCardSource {

    override fun parse(rawMessage: String): UnifiedNoticeCard? = runCatching {
        val message = Gson().fromJson(rawMessage, CustomMessage::class.java) ?: return null
        // If org.json can't parse the root, extraJson stays null and every field taken from extra
        // becomes empty.
        val rootJson = runCatching { JSONObject(rawMessage) }.getOrNull()

        val body = message.body ?: return null
        val title = body.title.orEmpty().ifBlank { "消息提醒" }
        val text = body.text.orEmpty()
        if (text.isBlank()) return null

        val custom = body.custom.orEmpty()
        custom.parseJsonOrNull()
        val extraJson = rootJson?.getExtraObject()

        // msg_type is used when it is non-blank, otherwise msgType; if neither is set, the result
        // is an empty string.
        val msgType = extraJson.firstNonBlank("msg_type", "msgType")
        val style = resolveStyle(msgType, title, text, custom)

        // agooMsgId is preferred over msgId. The hash fallback stays the same for identical raw
        // text.
        UnifiedNoticeCard(
            uniqueId = message.agooMsgId ?: message.msgId ?: "push_${rawMessage.hashCode()}",
            source = NoticeSource.PUSH,
            triggerType = NoticeTriggerType.PUSH_NOTIFICATION,
            cardStyle = style,
            title = title,
            content = text,
            goto = custom,
            // ✅ 规则：优先取 extra.button_text，如果没有或空，再取 extra.buttonText
            buttonText = extraJson.firstNonBlank("button_text", "buttonText")
                .ifBlank { if (style == NoticeCardStyle.CALLING) "" else "查看" },
            autoDismissMs = 8000L,
            // ✅ extra 字段 icon（兼容 iconUrl）
            icon = extraJson.firstNonBlank("icon", "iconUrl").takeIf { it.isNotBlank() },
            ext = buildMap {
                // after_open and display_type are always present, possibly as empty strings, while
                // the keys below appear only when non-blank.
                put("after_open", body.afterOpen.orEmpty())     // 点击事件
                put("display_type", message.displayType.orEmpty())
                if (msgType.isNotBlank()) put("msgType", msgType)
                val buttonIcon = extraJson.firstNonBlank("button_icon", "buttonIcon")
                if (buttonIcon.isNotBlank()) put("buttonIcon", buttonIcon)
                val messageId = extraJson.firstNonBlank("message_id", "messageId")
                if (messageId.isNotBlank()) put("messageId", messageId)
                val userMessageId = extraJson.firstNonBlank("user_message_id", "userMessageId")
                if (userMessageId.isNotBlank()) put("userMessageId", userMessageId)
            }
        )
    }.getOrNull()

    fun resolveStyle(
        msgType: String,
        title: String,
        text: String,
        custom: String
    ): NoticeCardStyle {
        // Explicit types are matched case-insensitively, and anything else, including an empty
        // msgType, falls back to a keyword scan. For example, an empty msgType with text "Incoming
        // call" contains "call" and gives CALLING, while "New reply" gives MESSAGE.
        return when (msgType.lowercase()) {
            "2", "voice", "call", "voice_call", "calling" -> NoticeCardStyle.CALLING
            "1", "text", "msg", "message" -> NoticeCardStyle.MESSAGE
            else -> {
                val content = "$title $text $custom"
                if (content.contains("通话") || content.contains("来电") || content.contains("call", true)) {
                    NoticeCardStyle.CALLING
                } else {
                    NoticeCardStyle.MESSAGE
                }
            }
        }
    }

    /**
     * Returns the optString value of the first key that is non-blank. A null receiver or no match
     * returns an empty string.
     */
    fun JSONObject?.firstNonBlank(vararg keys: String): String {
        if (this == null) return ""
        for (key in keys) {
            val value = optString(key)
            if (value.isNotBlank()) return value
        }
        return ""
    }

    /**
     * extra may be an object or a JSON string; an unparsable string or any other type gives null.
     */
    fun JSONObject.getExtraObject(): JSONObject? {
        if (!has("extra") || isNull("extra")) return null
        return when (val extra = opt("extra")) {
            is JSONObject -> extra
            is String -> runCatching { JSONObject(extra) }.getOrNull()
            else -> null
        }
    }

    fun String?.parseJsonOrNull(): JSONObject? {
        val value = this ?: return null
        if (value.isBlank()) return null
        return runCatching { JSONObject(value) }.getOrNull()
    }
}
