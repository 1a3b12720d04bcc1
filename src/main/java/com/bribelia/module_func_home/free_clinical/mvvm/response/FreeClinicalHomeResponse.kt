/*
 * Holds the free-consultation home data that Gson builds from JSON: flags for the consultation
 * windows and their online/offline overlays, remaining time, optional application-success info, a
 * jump status, and the room data. FreeRoomData.freeClinicalStart relies on parseToMillis to decide
 * from the room's start time string whether the consultation has begun.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class FreeClinicalHomeResponse(

    //关闭免费接诊窗口
    //显示下线遮罩
    @SerializedName("down_window_status")
    val downWindowStatus: Boolean?,

    //免费室参数
    @SerializedName("free_room_data")
    val freeRoomData: FreeRoomData?,

    //免费室id
    @SerializedName("free_room_id")
    val freeRoomId: String?,

    //打开免费接诊窗口
    //显示上线遮罩
    @SerializedName("free_window_status")
    val freeWindowStatus: Boolean?,

    //是否进入免费室
    @SerializedName("from_status")
    val fromStatus: Boolean?,

    //打开免费接诊小窗
    //显示上线遮罩
    @SerializedName("small_window_status")
    var smallWindowStatus: Boolean?,

    @SerializedName("surplus_str")
    val surplusStr: String?,

    @SerializedName("surplus_time")
    val surplusTime: Int?,

    @SerializedName("apply_success")
    val orderFreeSuccessInfo: OrderFreeSuccessInfo? = null,

    @SerializedName("jump_status")
    val freeClinicalRouter: String? = null
) {
    @Keep
    data class FreeRoomData(
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("room_id")
        val roomId: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("worker_id")
        val workerId: Int?,
        @SerializedName("worker_name")
        val workerName: String?
    ) {
        /**
         * Returns false when roomId is null or empty. If startTime is missing or fails to parse,
         * it counts as 0L, so any room with an id then counts as started. A start time one minute
         * in the future gives a negative difference and returns false.
         */
        fun freeClinicalStart(): Boolean {
            if (TextUtils.isEmpty(roomId)) return false
            val currentTimeMillis = System.currentTimeMillis()
            val startTimeMillis = parseToMillis(startTime ?: "")
            val result = currentTimeMillis - (startTimeMillis ?: 0L)
            return result >= 0
        }

        /**
         * Uses the default locale and the default time zone of the SimpleDateFormat. An empty or
         * malformed string throws ParseException, which becomes null.
         */
        fun parseToMillis(dateStr: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long? {
            return try {
                val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                simpleDateFormat.parse(dateStr)?.time // 若解析失败会抛异常，这里返回null
            } catch (e: ParseException) {
                null // 处理日期格式错误的情况
            }
        }
    }
}
