package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 房间资源关联数据
 */
@Keep
data class RoomResourceMapData(
    @SerializedName("type")
    val type: String,
    @SerializedName("resource")
    val resource: String,
    @SerializedName("mappingKey")
    val mappingKey: String
)
