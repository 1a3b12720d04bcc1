/*
 * Gson maps a live doctor info response onto these classes: a doctor profile, a list of notice
 * strings and the room's state. Each @SerializedName gives the snake_case JSON key, for example
 * "good_at" to goodAt. @Keep stops shrinking from renaming the classes and fields that Gson reads
 * by reflection.
 */
package com.bribelia.module_func_service.doctor_live.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * With no default values, a JSON key that is missing can leave a non-null field null.
 */
@Keep
data class LiveDoctorInfoBean(
    @SerializedName("doctor")
    var doctor: Doctor,
    @SerializedName("notice")
    var notice: List<String>,
    @SerializedName("room")
    var room: Room
) {
    @Keep
    data class Doctor(
        @SerializedName("good_at")
        var goodAt: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("intro")
        var intro: String,
        @SerializedName("level")
        var level: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("avatar")
        var avatar: String,
        @SerializedName("cover")
        var cover: String,
    )

    /**
     * Room holds its numbers as Int. A fractional or out-of-range JSON number makes Gson throw a
     * parse error rather than round it.
     */
    @Keep
    data class Room(
        @SerializedName("id")
        var id: String,
        @SerializedName("room_status")
        var roomStatus: Int,
        @SerializedName("queue_number")
        var queueNumber: Int,
        @SerializedName("waiting_time")
        var waitingTime: Int,
        @SerializedName("countdown")
        var countdown: Int,
        @SerializedName("inquiry_time")
        var inquiryTime: Int,
        @SerializedName("over_time")
        var overTime: Int,
        @SerializedName("live_time")
        var liveTime: Int,
    )
}
