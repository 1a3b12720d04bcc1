package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of the user's courses (user-service/course); user-service/all-course and the to-do
 * list carry the Data items alone.
 */
@Keep
data class CourseInfo(
    @SerializedName("current_page")
    var currentPage: Int?,
    @SerializedName("data")
    var courseList: MutableList<Data>?,
    @SerializedName("last_page")
    var lastPage: Int?
) {
    /**
     * courseType is a numeric string: "1" own course, "2" group class, "3" trial, "4" ADHD
     * assessment. pauseStatus 1 means the service is paused.
     */
    @Keep
    data class Data(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("course_type")
        var courseType: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("subtitle")
        var subtitle: String?,
        @SerializedName("tag")
        var tag: String?,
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
        @SerializedName("expire_time")
        var expireTime: String?,
        @SerializedName("last_expire")
        var lastExpire: String?,
        @SerializedName("lecturer")
        var lecturer: List<Lecturer>?,
        @SerializedName("action")
        var action: Action?,
        @SerializedName("formal")
        var formal: Int?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("order_id")
        var orderId: String?,
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("nickname")
        var nickname: String?,
        @SerializedName("birthday")
        var birthday: String?,
        @SerializedName("gender")
        var gender: Int?,
        @SerializedName("wj_osp_id")
        var wjOspId: String?,
        @SerializedName("user_program_id")
        var userProgramId: List<Int>?
    ) : Serializable {

        @Keep
        data class Lecturer(
            @SerializedName("name")
            var name: String?,
            @SerializedName("avatar")
            var avatar: String?
        ) : Serializable

        /**
         * An assessment step in place of the course: type 1 asks for the test, any other shows the
         * report; goto is the app's jump payload.
         */
        @Keep
        data class Action(
            @SerializedName("type")
            var type: Int?,
            @SerializedName("goto")
            var goto: String?
        ) : Serializable

        enum class CourseTypeValue(val value: String) {
            TYPE_FOR_GROUP("2"),
            TYPE_FOR_TRIAL("3")
        }
    }
}
