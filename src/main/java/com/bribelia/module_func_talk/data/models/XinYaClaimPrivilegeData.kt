package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 领取权益返回 Data。
 */
@Keep
data class XinYaClaimPrivilegeData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("next_scene") val nextScene: String? = null
)
