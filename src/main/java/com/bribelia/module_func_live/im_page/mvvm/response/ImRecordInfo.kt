/*
 * Gson response model for a paged chat-history query, plus conversion of each history record into
 * a ChatMessage for display. ImRecordInfo carries the paging counters and a list of Data records.
 * Each Data holds sender details, a time string and Message entries, and only the first entry's
 * MsgContent supplies the content. convertRecordToMessage turns the time string into epoch
 * milliseconds with stringToMillis. It then uses AccountApiRouter.account to pick the sender's
 * name and avatar, and finally sets the content and ChatMsgType from the record-level msgType
 * string.
 */
package com.bribelia.module_func_live.im_page.mvvm.response

import android.text.TextUtils
import android.util.Base64

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import kotlin.text.Charsets

@Keep
data class ImRecordInfo(
    //分页状态对象
    @SerializedName("current_page")
    var currentPage: Int?,
    @SerializedName("data")
    var recordList: List<ImRecordInfo.Data>?,
    @SerializedName("last_page")
    var lastPage: Int?,
    @SerializedName("per_page")
    var perPage: Int?,
    @SerializedName("total")
    var total: Int?,

    //是否响应卡片的情况
    @SerializedName("is_response")
    var isResponse: Boolean?,
    @SerializedName("msg_id")
    var msgId: String?,

    ) {

    @Keep
    data class Data(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("from_account")
        var fromAccount: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("message")
        var message: List<Message>?,
        @SerializedName("msg_time")
        var msgTime: String?,
        @SerializedName("msg_type")
        var msgType: String?,
        @SerializedName("realname")
        var realname: String?
    ) {
        /**
         * Returns one ChatMessage for this record. It uses the record's msgType, not the msgType
         * inside Message, to decide how to read the content.
         */
        fun convertRecordToMessage(): ChatMessage {
            var messageContent: String? = null
            var messageType: ChatMsgType? = null

            val msgTime: Long =
                stringToMillis(this.msgTime)

            // A false self-flag means the record came from another account, so the server's
            // realname is shown. A true flag, or a missing account (the safe call then yields
            // null, not false), falls back to the logged-in user's name.
            val nickName: String? =
                if (AccountApiRouter.account
                        ?.timImSelfFlag(fromAccount) == false
                ) {
                    realname
                } else {
                    AccountApiRouter.account?.getUserRealName()
                }

            // Follows the same self/other rule as the name, so the avatar and the name always come
            // from the same source.
            val avatarUrl: String? =
                if (AccountApiRouter.account
                        ?.timImSelfFlag(fromAccount) == false
                ) {
                    avatar
                } else {
                    AccountApiRouter.account?.getUserAvatar()
                }


            // For custom elements the first message's data field is Base64 text, which is decoded
            // to a UTF-8 JSON string and kept as the content.
            if ("TIMCustomElem" == msgType) {
                messageContent =
                    message?.get(0)?.msgContent?.msgData?.let {
                        Base64.decode(
                            it,
                            Base64.DEFAULT
                        ).toString(Charsets.UTF_8)
                    }

                // Card types are only recognised for messages from the other party. The user's own
                // custom messages become TYPE_FOR_NONE.
                if (AccountApiRouter.account?.timImSelfFlag(
                        fromAccount
                    ) == false
                ) {
                    val it = message?.get(0)?.msgContent?.msgData
                    if (it != null) {
                        messageType = if (Gson().fromJson(
                                messageContent,
                                JsonObject::class.java
                            ).has("description")
                        ) {
                            // Decodes the same data again and maps its description: "consult_card"
                            // gives the WX card receive type, "consult_allocation" gives the
                            // question card receive type, and any other value gives TYPE_FOR_NONE.
                            when (Gson().fromJson(String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java).get("description")
                                ?.getAsString()) {
                                "consult_card" -> {
                                    ChatMsgType.TYPE_FOR_WX_CARD_RECEIVE
                                }
                                "consult_allocation" -> {
                                    ChatMsgType.TYPE_FOR_QUESTION_CARD_RECEIVE
                                }
                                else -> ChatMsgType.TYPE_FOR_NONE
                            }
                        } else ChatMsgType.TYPE_FOR_NONE
                    } else {
                        messageType = ChatMsgType.TYPE_FOR_NONE
                    }
                } else {
                    messageType = ChatMsgType.TYPE_FOR_NONE
                }
            } else if ("TIMTextElem" == msgType) {
                // text has no SerializedName, so Gson fills it from a JSON key named exactly
                // "text".
                messageContent = message?.get(0)?.msgContent?.text
                // Only a confirmed self flag counts as sent. A false flag or a missing account
                // shows the text as received.
                messageType = if (AccountApiRouter.account?.timImSelfFlag(
                        fromAccount
                    ) == true
                ) {
                    ChatMsgType.TYPE_FOR_TEXT_SEND
                } else {
                    ChatMsgType.TYPE_FOR_TEXT_RECEIVE
                }
            } else {
                messageType = ChatMsgType.TYPE_FOR_NONE
            }

            // A record without an id gets a random UUID, so the message still has a distinct id.
            return ChatMessage(
                msgId = id?.toString() ?: UUID.randomUUID().toString(),
                msgContent = messageContent,
                msgType = messageType ?: ChatMsgType.TYPE_FOR_NONE,
                msgSenderNickName = nickName,
                msgSenderPortrait = avatarUrl,
                msgTime = msgTime,
            )
        }

        /**
         * Parses with the device's default locale and time zone against the "yyyy-MM-dd HH:mm:ss"
         * pattern. A null or empty string returns 0 without parsing.
         */
        private fun stringToMillis(s: String?, dateFormat: String = "yyyy-MM-dd HH:mm:ss"): Long {
            if (TextUtils.isEmpty(s)) {
                return 0
            }
            val format: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            val date = if (s != null) format.parse(s) else null
            return if (date == null) {
                -1
            } else date.time
        }

        @Keep
        data class Message(
            @SerializedName("msgContent")
            var msgContent: MsgContent?,
            //消息类型：TIMCustomElem为特定业务消息
            @SerializedName("msgType")
            var msgType: String?
        ) {
            /**
             * For TIMCustomElem records data holds Base64-encoded JSON, and for TIMTextElem
             * records text holds the plain message.
             */
            @Keep
            data class MsgContent(
                @SerializedName("data")
                var msgData: String?,
                @SerializedName("desc")
                var desc: String?,
                @SerializedName("ext")
                var ext: String?,
                @SerializedName("sound")
                var sound: String?,

                //文字消息内容 - 自定义字段
                var text:String?
            )
        }
    }
}
