/*
 * Converts incoming C2C messages into a text or JSON payload and posts it on the default EventBus
 * as a TimC2CAliReceiveEvent. transformGxC2CAliMessage is the entry point: it normalises the type,
 * hands the message to a builder for text, image or custom content, and returns true only after an
 * event has been posted. The builders produce JSON with c for the body, ct for the content type,
 * rf set to 1 and an optional d. They return null on empty or unparseable input, which drops the
 * message.
 */
package com.bribelia.module_func_msg_transmit.factory.helper

import com.bribelia.module_business_base.eventbus.TimC2CAliReceiveEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Locale

/**
 * 阿里官方 TIM C2C 消息转发站。
 *
 * 与 [TimMsgTransferStation] 平级；结构化 JSON（c/ct）由此处组装后投递 [TimC2CAliReceiveEvent]。
 */
object TimMsgAliTransferStation {

    const val AI_AHRI_USER_ID = "ai_ahri"

    const val TYPE_TEXT = "text"
    const val TYPE_IMAGE = "image"
    const val TYPE_CUSTOM = "custom"
    const val TYPE_REPORT = "report"
    const val TYPE_IMAGE_ALIAS = "image"

    const val TRANSLATOR_REPORT_TYPE = "translator_report"

    /**
     * Whitespace-only input counts as absent, so "  " gives null and " hi " gives "hi".
     */
    fun trimOrNull(s: String?): String? =
        s?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * 阿里官方图片（type=image）：c 取原图数据，为空时取缩略图，ct=image，rf=1。
     */
    fun buildAliImagePayload(
        d: String?,
        fullData: String?,
        thumbData: String?,
    ): String? {
        // The full data wins over the thumbnail; a blank full value such as " " falls through to
        // the thumbnail.
        val c = fullData?.takeIf { it.isNotBlank() } ?: thumbData?.takeIf { it.isNotBlank() }
        if (c.isNullOrEmpty()) return null
        return try {
            JSONObject().apply {
                put("c", c)
                put("ct", TYPE_IMAGE)
                put("rf", 1)
                // d is left out of the JSON entirely when blank, rather than written as an empty
                // string.
                if (!d.isNullOrBlank()) put("d", d)
            }.toString()
        } catch (e: Exception) {
            Timber.tag("TimMsgAliTransferStation").e("buildAliImagePayload error=%s", e.message)
            null
        }
    }

    /**
     * 阿里官方自定义消息（type=custom）：
     * - 仅识别 type==translator_report，取 data 字段作为最终正文
     * - 组装为 c/ct/rf/d 的 JSON，其中 ct 固定为 report，d 优先取 msg_id
     */
    fun buildAliReportPayload(
        d: String?,
        bytes: ByteArray?,
    ): String? {
        // Every failure path in this method returns null, including a parse error caught by the
        // outer catch.
        if (bytes == null || bytes.isEmpty()) return null
        try {
            val raw = bytes.toString(StandardCharsets.UTF_8).trim()
            // Raw JSON is tried first, then a single Base64 decode; if the decoding or the second
            // parse throws, the outer catch logs it and returns null.
            val root = try {
                JSONObject(raw)
            } catch (_: Exception) {
                // 兜底：可能为 base64 包装，尝试解码一次
                val decoded = Base64.getDecoder().decode(raw).toString(StandardCharsets.UTF_8)
                JSONObject(decoded)
            }
            // 只识别并透传 translator_report（忽略大小写）。
            val reportType = root.optString("type", "").trim().lowercase()
            if (reportType != TRANSLATOR_REPORT_TYPE) return null

            val payloadAny = root.opt("data") ?: return null
            // A string value is used as is, while an object or array value is reserialised, so
            // data {"a":1} becomes the body text {"a":1}.
            val c = (payloadAny as? String ?: payloadAny.toString()).trim()
            if (c.isEmpty()) return null

            val obj = JSONObject()
            obj.put("c", c)
            obj.put("ct", TYPE_REPORT)
            obj.put("rf", 1)

            // A JSON null msg_id is treated as empty, so the d argument is used instead; for
            // example msg_id 7 gives d "7" whatever was passed in.
            val msgIdAny = root.opt("msg_id")
            val msgId =
                if (msgIdAny == null || msgIdAny == JSONObject.NULL) ""
                else msgIdAny.toString().trim()
            if (msgId.isNotEmpty()) {
                obj.put("d", msgId)
            } else if (!d.isNullOrBlank()) {
                obj.put("d", d)
            }
            return obj.toString()
        } catch (e: Exception) {
            Timber.tag("TimMsgAliTransferStation").e("buildAliReportPayload error=%s", e.message)
            return null
        }
    }

    fun transformGxC2CAliMessage(
        fromUid: String? = null,
        fromUn: String? = null,
        toUid: String? = null,
        toUn: String? = null,
        type: String? = null,
        data: String? = null,
        dataFullData: String? = null,
        dataThumbData: String? = null,
        custom: ByteArray? = null,
    ): Boolean {
        // Both whens use the same normalisation, so "TEXT" and " text " are handled the same way.
        val payload = when (type?.trim()?.lowercase()) {
            TYPE_TEXT -> trimOrNull(data)
            // The sender id is passed as the d field of the image JSON.
            TYPE_IMAGE -> buildAliImagePayload(fromUid, dataFullData, dataThumbData)

            // Custom messages produce a payload only for translator reports; anything else yields
            // null and returns false.
            TYPE_CUSTOM -> buildAliReportPayload(fromUid, custom)
            else -> null
        }
        // An unrecognised type returns false here because its payload above was already null.
        val contentType = when (type?.trim()?.lowercase()) {
            TYPE_TEXT -> TYPE_TEXT
            TYPE_IMAGE -> TYPE_IMAGE_ALIAS
            TYPE_CUSTOM -> TYPE_REPORT
            else -> return false
        }
        if (payload == null) {
            return false
        }
        // The payload and the sender and receiver fields go out together in a single event;
        // nothing is posted on any false path.
        EventBus.getDefault().post(
            TimC2CAliReceiveEvent(
                fromUid = fromUid,
                fromUn = fromUn,
                toUid = toUid,
                toUn = toUn,
                content = payload,
                contentType = contentType,
            )
        )
        return true
    }
}
