/*
 * Holds one page of consultation records decoded by Gson from JSON, with paging counters beside
 * the record list. Every field is nullable, so a key missing from the payload reads as null
 * instead of failing the decode. Each Record describes one session, and its two helpers turn
 * videoStatus into a matching display color and label.
 */
package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoctorAndTutorRecord (
    @SerializedName("current_page") var currentPage : Int?,
    @SerializedName("data") var recordList : List<Record>?,
    @SerializedName("last_page") var lastPage: Int?,
    @SerializedName("per_page") var perPage : Int?,
    @SerializedName("total") var total : Int?,
){

    @Keep
    data class Record(
        @SerializedName("avatar") var avatar: String?,
        @SerializedName("date") var date: String?,
        @SerializedName("department") var department: String?,
        @SerializedName("end_at") var endAt: String?,
        @SerializedName("end_time") var endTime: String?,
        @SerializedName("id") var id: String?,
        @SerializedName("is_refund") var isRefund: String?,
        @SerializedName("is_relation") var isRelation: String?,
        @SerializedName("mark_status") var markStatus: String?,
        @SerializedName("start_at") var startAt: String?,
        @SerializedName("start_time") var startTime: String?,
        @SerializedName("use_num") var useNum: String?,
        @SerializedName("user_id") var userId: String?,
        @SerializedName("user_name") var userName: String?,
        @SerializedName("video_button_status") var videoButtonStatus: String?,
        @SerializedName("video_status") var videoStatus: String?,
        @SerializedName("worker_id") var workerId: String?,
        @SerializedName("worker_name") var workerName: String?,
        @SerializedName("level_title") var levelTitle: String?,
        @SerializedName("identity_str") var identityStr: String?,
        var type: Int?,
        @SerializedName("room_id") var roomId: String?,
        @SerializedName("show_consult_time") var showConsultTime: Int? = 1,
        @SerializedName("intro") var workerIntro: String?,
        @SerializedName("online_state") var onlineState: Int?,
        @SerializedName("address") var address: String?,
        @SerializedName("appointment_type") var appointmentType: String? = null,
        var accompany: Accompany? = null,
        @SerializedName("unit") var unit: String? = null
    ) {

        // Nested object read from the accompany key; isUserShow is kept as a raw string flag.
        @Keep
        data class Accompany(
            var id: String?,
            @SerializedName("is_user_show") var isUserShow: String?,
        )

        // Codes 0 and 2 share one gray, while 3, 4 and any other value, null included, get the
        // lighter gray; keep the codes in step with videoStateToDesc.
        fun videoStateToColor() =
            when (videoStatus) {
                "0" -> "#72767E"
                "1" -> "#19C746"
                "2" -> "#72767E"
                "3" -> "#C0C4CC"
                "4" -> "#C0C4CC"
                else -> "#C0C4CC"
            }

        // An unlisted code is appended to the fallback label, so null gives 未知状态null and "7" gives
        // 未知状态7.
        fun videoStateToDesc() =
            when (videoStatus) {
                "0" -> "未开始"
                "1" -> "进行中"
                "2" -> "已完成"
                "3" -> "已取消"
                "4" -> "已失效"
                else -> "未知状态$videoStatus"
            }
    }

}
