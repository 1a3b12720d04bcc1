/*
 * Holds the assistant record for the course home page, filled by Gson from JSON. Each property
 * maps to the snake_case key in its @SerializedName, and every field is nullable, so a key missing
 * from the payload leaves that property null.
 */
package com.bribelia.module_func_course.homepage.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserAssistantResponse(
    @SerializedName("assistant")
    var assistant: Assistant?
) {
    @Keep
    data class Assistant(
        @SerializedName("assistant_id")
        var assistantId: Int?,
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("contact_code")
        var contactCode: String?,
        @SerializedName("education")
        var education: Int?,
        @SerializedName("end_time")
        var endTime: String?,
        @SerializedName("experience")
        var experience: String?,
        @SerializedName("gender")
        var gender: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("start_time")
        var startTime: String?,
        @SerializedName("subscribe")
        var subscribe: Int?,
        @SerializedName("work_url")
        var workUrl: String?
    )
}
