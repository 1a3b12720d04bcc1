/*
 * Gson model for the reply to a room creation request. Every field except roomInfo is declared
 * nullable. isEffective checks the five connection credentials together, so callers can test a
 * parsed reply before using it.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioRoomCreateResponse(
    @SerializedName("room_id") val roomId: String?,             //房间ID
    @SerializedName("bot_id") val botId: String?,               //BOT ID
    @SerializedName("app_id") val appId: String?,               //应用ID
    @SerializedName("token") val token: String?,
    @SerializedName("uid") val uid: String?,                    //用户ID
    @SerializedName("base_id") val baseId: Int?,                 //基础配置ID
    @SerializedName("use_count") val useCount: Int?,              //已使用次数
    @SerializedName("total_count") val totalCount: Int?,            //总可用次数
    @SerializedName("serviceExpirationTime") val serviceExpirationTime: String?,     //服务到期时间
    @SerializedName("roomResourceMapping") val roomResourceMapping: List<RoomResourceMapData>?,     //房间资源
    @SerializedName("createdRoomInfo") val roomInfo: CreateRoomInfo,
) {
    /**
     * True only when roomId, botId, appId, token and uid are all non-null and non-empty; a single
     * empty or missing one, such as token = "", makes the whole result false.
     */
    fun isEffective(): Boolean = roomId?.isNotEmpty() == true
            && botId?.isNotEmpty() == true
            && appId?.isNotEmpty() == true
            && token?.isNotEmpty() == true
            && uid?.isNotEmpty() == true

    /**
     * Read from the createdRoomInfo key; title may be null.
     */
    @Keep
    data class CreateRoomInfo(
        @SerializedName("title") val title:String?,
    )
}
