/*
 * Models the kinds of resource a chat message can carry, and turns stored room resource records
 * into them based on each record's type text.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat.model

import com.bribelia.module_func_talk.data.models.RoomResourceMapData

sealed interface ChatAttachment {
    data class Questions(
        val payload: String,
        val mappingKey: String
    ) : ChatAttachment

    data class Image(
        val url: String,
        val mappingKey: String
    ) : ChatAttachment

    data class Video(
        val url: String,
        val mappingKey: String
    ) : ChatAttachment

    /**
     * Keeps only the type text and mapping key, because no resource content is carried for unknown
     * types.
     */
    data class Unsupported(
        val type: String,
        val mappingKey: String
    ) : ChatAttachment
}

/**
 * Type matching ignores case, so "IMG" gives Image, while an unmatched type such as "Audio" keeps
 * its original casing in Unsupported.
 */
fun RoomResourceMapData.toChatAttachment(): ChatAttachment = when (type.lowercase()) {
    "questions", "question" -> ChatAttachment.Questions(
        payload = resource,
        mappingKey = mappingKey
    )

    "image", "img" -> ChatAttachment.Image(
        url = resource,
        mappingKey = mappingKey
    )

    "video" -> ChatAttachment.Video(
        url = resource,
        mappingKey = mappingKey
    )

    else -> ChatAttachment.Unsupported(
        type = type,
        mappingKey = mappingKey
    )
}
