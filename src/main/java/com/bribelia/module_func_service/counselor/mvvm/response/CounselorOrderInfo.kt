/*
 * Maps a counselor order response from JSON through Gson: a buy flag, purchase entries and
 * selectable consultation records, each with a local UI selection flag.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CounselorOrderInfo(
    @SerializedName("buy_data")
    var buyData: List<Any?>?,
    @SerializedName("is_to_buy")
    var isToBuy: Int?,
    @SerializedName("select_data")
    var selectData: List<SelectData?>?
) {
    /**
     * Gson skips transient fields by default, so itemSelected is never read from or written to
     * JSON and starts false.
     */
    @Keep
    data class SelectData(
        @SerializedName("buyer_name")
        var buyerName: String?,
        @SerializedName("consult_type_id")
        var consultTypeId: String?,
        @SerializedName("consult_type_title")
        var consultTypeTitle: String?,
        @SerializedName("surplus_times")
        var surplusTimes: String?,
        @SerializedName("total_times")
        var totalTimes: Int?,
        @SerializedName("tutor_avatar")
        var tutorAvatar: String?,
        @SerializedName("tutor_id")
        var tutorId: String?,
        @SerializedName("tutor_name")
        var tutorName: String?,
        @SerializedName("user_consult_id")
        var userConsultId: String?,
        @Transient
        var itemSelected: Boolean = false
    ) {

        /**
         * 是否不展示咨询次数 33 34 35
         */
        fun notShowConsultTime(): Boolean {
            // Plain string equality: "34" gives true, while "36", null or " 34" give false.
            return consultTypeId == "33" || consultTypeId == "34" || consultTypeId == "35"
        }
    }

}
