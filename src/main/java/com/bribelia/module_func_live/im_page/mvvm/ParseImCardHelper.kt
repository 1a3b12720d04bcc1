/*
 * Turns an IM message's element type and raw payload into display text. Text elements are returned
 * unchanged. Custom elements are optionally Base64-decoded, parsed as JSON and routed by their
 * "description" field to one of two Gson models, whose text field is returned. A null input, any
 * other element type or an unknown description yields null.
 */
package com.bribelia.module_func_live.im_page.mvvm

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribelia.module_business_base.entity.message.ChatMsgType
import com.bribelia.module_func_live.im_page.mvvm.response.ImQuestionCard
import com.bribelia.module_func_live.im_page.mvvm.response.ImWxCardType

object ParseImCardHelper {

    fun parseImCardMsgText(
        elemType: String?, data: String?, useBase64: Boolean
    ): String? {
        elemType ?: return null
        data ?: return null
        if ("TIMCustomElem" == elemType) {
            // Custom card payloads are JSON, optionally Base64-encoded
            val text = if (useBase64) String(Base64.decode(data, Base64.DEFAULT)) else data
            // The payload is parsed twice: first as a generic JsonObject only to read
            // "description", then again into the typed model chosen by that value.
            val obj = Gson().fromJson(text, JsonObject::class.java)
            val description =
                if (obj.has("description")) obj.get("description")?.asString else null
            when (description) {
                "consult_card" -> {
                    val impBean = Gson().fromJson(text, ImWxCardType::class.java)
                    // The pattern "\\n" is a literal backslash followed by n, so escaped sequences
                    // are stripped and real newline characters remain.
                    return impBean.cardData?.text?.replace("\\n", "")
                }

                "consult_allocation" -> {
                    val impBean = Gson().fromJson(text, ImQuestionCard::class.java)
                    return impBean.cardInfo?.textA
                }

                else -> {

                }
            }
            ChatMsgType.TYPE_FOR_NONE
            return null
        } else if ("TIMTextElem" == elemType) {
            return data
        }
        return null
    }

}
