/*
 * Gson models for a check response: a start flag, an assistant string and a nested data block for
 * a chat group and user with its last messages. SerializedName maps JSON keys such as group_id and
 * last_time to camelCase properties. Every property is nullable, so absent keys deserialize to
 * null. @Keep stops shrinking from removing or renaming these classes, which reflection-based Gson
 * parsing needs.
 */
package com.bribelia.module_func_live.im_page.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImCheckInfo(

    @SerializedName("data")
    var checkData: Data?,
    @SerializedName("start")
    var start: Boolean?,
    @SerializedName("assistant")
    var assistant: String?

) {
    @Keep
    data class Data(

        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("count")
        var count: Int?,
        @SerializedName("group_id")
        var groupId: String?,
        @SerializedName("last_message")
        var lastMessage: List<LastMessage?>?,
        @SerializedName("last_time")
        var lastTime: String?,
        @SerializedName("realname")
        var realname: String?,
        @SerializedName("user_id")
        var userId: String?,
        @SerializedName("userSig")
        var userSig: String?

    ) {

        @Keep
        data class LastMessage(

            @SerializedName("msgContent")
            var msgContent: MsgContent?,
            @SerializedName("msgType")
            var msgType: String?

        ) {

            @Keep
            data class MsgContent(

                @SerializedName("data")
                var msgData: String?,
                @SerializedName("desc")
                var desc: String?,
                @SerializedName("ext")
                var ext: String?,
                @SerializedName("sound")
                var sound: String?

            )
        }
    }
}
