/*
 * Holds the parsed response of an IM "ask" check call. Gson fills the classes by reflection, and
 * @Keep stops code shrinking from renaming them so the JSON keys still match. The nested classes
 * follow the JSON nesting: ImCheckInfo, then Data, LastMessage and MsgContent. Fields without
 * @SerializedName, such as user and timestamp, are matched by their own names.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * IM 问一问 检查接口
 */
@Keep
data class ImCheckInfo(
    @SerializedName("data")
    var checkData: Data? = null,
    @SerializedName("start")
    var start: Boolean? = false,// 是否开始问问,true开始,false结束
    @SerializedName("show")
    var show: Boolean? = false,// 是否显示对应的按钮
    var user: ImCheckUser? = null,
    @SerializedName("assistant")
    var assistant: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
) {

    /**
     * Maps the snake_case keys, such as group_id and last_time, to camelCase fields. The userSig
     * key keeps its camelCase spelling.
     */
    @Keep
    data class Data(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("count")
        var count: Int?,
        @SerializedName("group_id")
        var groupId: String?,
        @SerializedName("last_message")
        var lastMessage: List<LastMessage>? = null,
        @SerializedName("last_time")
        var lastTime: String?,// 开始问问时间
        @SerializedName("realname")
        var realname: String?,// 开始问问人昵称
        @SerializedName("user_id")
        var userId: String?,
        @SerializedName("userSig")
        var userSig: String?,
        @SerializedName("tip")
        var tip: String? = "咨询顾问",
    ) {

        /**
         * Holds one entry of the last_message list, pairing the message type label with its
         * payload.
         */
        @Keep
        data class LastMessage(
            @SerializedName("msgContent")
            var msgContent: MsgContent?,
            @SerializedName("msgType")
            var msgType: String?// 消息类别
        ) {

            /**
             * Stores the JSON key "data" in msgData. The unannotated text field is matched to the
             * key "text".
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
                var text: String?
            )
        }
    }

    /**
     * 发起问问的用户 顾问/游客
     */
    @Keep
    data class ImCheckUser(
        var realname: String?, // 如果是游客则显示游客,如果是顾问则显示顾问的名字
        var desc: String?,//游客则显示实名认证,如果是顾问显示顾问的工号
        var avatar: String?
    )

}
