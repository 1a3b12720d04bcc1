package com.bribelia.module_func_service.gather_style.school_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The college tab (user-service/college): redirect "recommend" gives the recommend banners to a
 * new client; otherwise listCourse holds the user's courses.
 */
@Keep
data class ServiceCollegeBean(
    @SerializedName("redirect")
    var redirect: String?,
    @SerializedName("recommend")
    var recommend: List<Recommend>?,
    @SerializedName("list_course")
    var listCourse: List<Course>?
) {
    /**
     * courseType as in the course list: "2" group class, "3" trial; isShowGoTest 1 shows the test
     * entry.
     */
    @Keep
    data class Course(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("course_type")
        var courseType: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("cover")
        var cover: String?,
        @SerializedName("class_id")
        var classId: String?,
        @SerializedName("class_name")
        var className: String?,
        @SerializedName("student_id")
        var studentId: String?,
        @SerializedName("pause_status")
        var pauseStatus: Int?,
        @SerializedName("pay_time")
        var payTime: String?,
        @SerializedName("order_from")
        var orderFrom: String?,
        @SerializedName("pre_learn")
        var preLearn: String?,
        @SerializedName("is_show_go_test")
        var isShowGoTest: Int?,
        @SerializedName("lecturer")
        var lecturer: List<Lecturer>?
    ) {
        @Keep
        data class Lecturer(
            @SerializedName("name")
            var name: String?
        )
    }

    @Keep
    data class Recommend(
        @SerializedName("info")
        var info: Info
    ) {
        /**
         * images is the banner's picture; gotoX the app's jump payload (key "goto").
         */
        @Keep
        data class Info(
            @SerializedName("images")
            var images: String?,
            @SerializedName("goto")
            var gotoX: String?
        )
    }
}
