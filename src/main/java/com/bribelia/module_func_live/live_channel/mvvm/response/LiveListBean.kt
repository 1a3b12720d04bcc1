/*
 * Models one live-stream list entry that Gson reads from JSON, with each property bound to its
 * snake_case key by @SerializedName.
 */
package com.bribelia.module_func_live.live_channel.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveListBean(
    @SerializedName("front_cover") var frontCover: String,
    @SerializedName("is_reservat") var isReservat: Int,
    @SerializedName("lecturer") var lecturer: String,
    @SerializedName("name") var name: String,
    @SerializedName("task_id") var taskId: String,
    @SerializedName("task_start_time") var taskStartTime: String,
    @SerializedName("task_status") var taskStatus: Int,
    @SerializedName("uv_count") var uvCount: Int,
    @SerializedName("virtual_view_count") var virtualViewCount: Int,
    @SerializedName("status_content") var statusContent: String,
    @SerializedName("status_image") var statusImage :String?=null
)
