package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @describe 直播主讲信息
 */
@Keep
data class LiveLecturerInfoBean(
    @SerializedName("id") var id: String,
    @SerializedName("identity") var identity: Int,
    @SerializedName("realname") var realName: String,
    @SerializedName("avatar") var avatar: String,
    @SerializedName("tag") var tag: String,
    @SerializedName("is_doctor") var isDoctor: Int,
    @SerializedName("live_type") var liveType: Int
)
