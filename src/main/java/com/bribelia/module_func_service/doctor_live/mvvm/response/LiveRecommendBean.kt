/*
 * Holds one live-session recommendation parsed by Gson, with a nested Button and an optional Pay
 * block. Gson fills each field by reflection from the JSON key named in its SerializedName
 * annotation.
 */
package com.bribelia.module_func_service.doctor_live.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which Gson reads
 * by reflection.
 */
@Keep
data class LiveRecommendBean(
    @SerializedName("avatar")
    var avatar: String,
    @SerializedName("button")
    var button: Button,
    @SerializedName("intro")
    var intro: String,
    @SerializedName("level")
    var level: String,
    @SerializedName("pay")
    var pay: Pay?,
    @SerializedName("price")
    var price: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String
) {
    @Keep
    data class Button(
        @SerializedName("goto")
        var gotoX: String,
        @SerializedName("path")
        var path: String,
        @SerializedName("status")
        var status: Int,
        @SerializedName("text")
        var text: String
    )

    /**
     * Every id here is nullable, so callers must handle any id that the response leaves out.
     */
    @Keep
    data class Pay(
        @SerializedName("department_id")
        var departmentId: String?,
        @SerializedName("doctor_id")
        var doctorId: String?,
        @SerializedName("level_id")
        var levelId: String?,
        @SerializedName("package_id")
        var packageId: String?,
        @SerializedName("room_id")
        var roomId: String?
    )
}
