/*
 * Holds one live session's details, parsed from JSON by Gson into all-nullable fields, and turns
 * the raw task_status string into a LiveState. liveState does that mapping. isLiving and
 * isPlayBack both call it and also need the matching stream or playback URL to be non-empty, so a
 * known state with a missing URL still yields false.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveHomeDetailBean(
    @field:SerializedName("create_time") var createTime: String?,
    @field:SerializedName("description") var description: String?,
    @field:SerializedName("flv_url")
    var flvUrl: String?,
    @field:SerializedName("front_cover") var frontCover: String?,
    @field:SerializedName("im_avatar") var imAvatar: String?,
    @field:SerializedName("im_group_id") var imGroupId: String?,
    @field:SerializedName("im_nick") var imNick: String?,
    @field:SerializedName("introduce") var introduce: String?,
    @field:SerializedName("is_reservat") var isReservat: String?,
    @field:SerializedName("lecturer") var lecturer: String?,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("reserve_count") var reserveCount: String?,
    @field:SerializedName("task_end_time") var taskEndTime: String?,
    @field:SerializedName("task_id") var taskId: Int?,
    @field:SerializedName("task_start_time") var taskStartTime: String?,
    @field:SerializedName("task_status") var taskStatus: String?,
    @field:SerializedName("uv_count") var uvCount: String?,//观看人数
    @field:SerializedName("virtual_view_count") var virtualViewCount: String?,
    @field:SerializedName("status_msg") var statusMsg: String?,
    @field:SerializedName("playback_url") var playbackUrl: String?//回放地址
) {
    /**
     * Returns true only when the status maps to STATE_FOR_LIVING and flvUrl has at least one
     * character, so a null or "" flvUrl gives false even during a live session.
     */
    fun isLiving(): Boolean {
        return (liveState() == LiveState.STATE_FOR_LIVING) && !flvUrl.isNullOrEmpty()
    }

    /**
     * Accepts any of three ended or playback states, but only with a non-empty playbackUrl. Each
     * liveState call reads only taskStatus, so the repeated calls agree.
     */
    fun isPlayBack(): Boolean {
        return (liveState() == LiveState.STATE_FOR_PLAYBACK || liveState() == LiveState.STATE_FOR_HAS_END || liveState() == LiveState.STATE_FOR_PLAYBACK_END) && !playbackUrl.isNullOrEmpty()
    }

    /**
     * Compares taskStatus with each entry's state in order and returns the first match. Any status
     * matching none of these six entries yields STATE_FOR_UNKNOWN.
     */
    fun liveState(): LiveState {
        return when (taskStatus) {
            LiveState.STATE_FOR_NOT_START.state -> {
                LiveState.STATE_FOR_NOT_START
            }

            LiveState.STATE_FOR_LIVING.state -> {
                LiveState.STATE_FOR_LIVING
            }

            LiveState.STATE_FOR_HAS_END.state -> {
                LiveState.STATE_FOR_HAS_END
            }

            LiveState.STATE_FOR_ORDERING.state -> {
                LiveState.STATE_FOR_ORDERING
            }

            LiveState.STATE_FOR_PLAYBACK.state -> {
                LiveState.STATE_FOR_PLAYBACK
            }

            LiveState.STATE_FOR_PLAYBACK_END.state -> {
                LiveState.STATE_FOR_PLAYBACK_END
            }

            else -> {
                LiveState.STATE_FOR_UNKNOWN
            }
        }
    }
}
