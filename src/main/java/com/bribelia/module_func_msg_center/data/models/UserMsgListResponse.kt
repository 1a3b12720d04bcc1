package com.bribelia.module_func_msg_center.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 用户消息列表响应
 */
@Keep
data class UserMsgListResponse(
    @SerializedName("offset")
    val offset: Int?,

    @SerializedName("length")
    val length: Int?,

    @SerializedName("total")
    val total: Int?,

    @SerializedName("list")
    val list: List<UserMsgItem>?
) {

    /**
     * 单条用户消息
     *
     * @param id              消息记录ID
     * @param messageId       消息ID
     * @param userId          消息对应用户id
     * @param title           消息标题
     * @param content         消息内容
     * @param icon            消息图标
     * @param channel         消息推送渠道
     * @param msgType         消息类型
     * @param msgBussiness    消息业务类型
     * @param afterOpen       消息打开行为
     * @param appPath         app内跳转路径
     * @param miniPath        小程序内跳转路径
     * @param extraParams     扩展参数
     * @param sendStatus      消息发送状态
     * @param readStatus      消息读取状态
     * @param readAt          消息阅读时间
     * @param showStatus      消息展示状态
     * @param failReason      消息发送失败原因
     */
    @Keep
    data class UserMsgItem(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("message_id")
        val messageId: String?,

        @SerializedName("user_id")
        val userId: Int?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("content")
        val content: String?,

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("channel")
        val channel: Int?,

        @SerializedName("msg_type")
        val msgType: String?,

        @SerializedName("msg_bussiness")
        val msgBussiness: Int?,

        @SerializedName("after_open")
        val afterOpen: String?,

        @SerializedName("app_path")
        val appPath: String?,

        @SerializedName("mini_path")
        val miniPath: String?,

        @SerializedName("extra_params")
        val extraParams: ExtraParams?,

        @SerializedName("send_status")
        val sendStatus: Int?,

        @SerializedName("read_status")
        val readStatus: Int?,

        @SerializedName("read_at")
        val readAt: String?,

        @SerializedName("show_status")
        val showStatus: Int?,

        @SerializedName("fail_reason")
        val failReason: String?,

        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("updated_at")
        val updatedAt: String?
    ) {

        /**
         * 消息扩展参数
         */
        @Keep
        data class ExtraParams(
            @SerializedName("bussiness_type")
            val bussinessType: Int?,

            @SerializedName("doctor_user_id")
            val doctorUserId: Int?,

            @SerializedName("tab_index")
            val tabIndex: Int?,

            @SerializedName("tab_sub_index")
            val tabSubIndex: Int?,

            @SerializedName("path")
            val path: String?
        )
    }
}
