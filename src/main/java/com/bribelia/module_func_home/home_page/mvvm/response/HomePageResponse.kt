/*
 * Maps one JSON response onto nested Kotlin data classes that Gson fills by matching each
 * @SerializedName key, or the bare property name where no annotation is given, to a property. The
 * root class holds one property per top-level section, and each section is its own nested type,
 * some nested one level further. No methods are declared, so data only flows from the parser into
 * these objects and on to whoever reads them. Every property is a nullable var, so an absent key
 * or a JSON null leaves null, and readers must null-check at each level before use. One type,
 * TutorLastest.Time, is shared by two sections.
 */
package com.bribelia.module_func_home.home_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomePageResponse(

    @SerializedName("advertisement_1")
    var advertisement1: Advertisement1?,

    @SerializedName("advertisement_2")
    var advertisement2: Advertisement2?,

    @SerializedName("advertisement_7")
    var advertisement7: List<Advertisement7>?,

    @SerializedName("card")
    var card: Card?,

    /**
     * 课程
     */
    @SerializedName("course")
    var course: Course?,

    /**
     * 医生会诊申请信息
     */
    @SerializedName("doctor_apply_info")
    var doctorApplyInfo: DoctorApplyInfo?,

    /**
     * 医生最新会诊信息
     */
    @SerializedName("doctor_lastest")
    var doctorLatest: DoctorLastest?,

    @SerializedName("group")
    var group: Group?,

    /**
     * 导航
     */
    @SerializedName("nav")
    var nav: List<Nav>?,

    /**
     * 公共会诊
     */
    @SerializedName("public_consult")
    var publicConsult: List<ConsultPublicInfo>?,

    /**
     * 导师会诊申请信息
     */
    @SerializedName("tutor_apply_info")
    var tutorApplyInfo: TutorApplyInfo?,

    /**
     * 导师最新会诊信息
     */
    @SerializedName("tutor_lastest")
    var tutorLatest: TutorLastest?,

    @SerializedName("young_plan")
    var youngPlan: YoungPlanInfo?,

    ) {
    /**
     * Element type of the advertisement_7 array; an empty JSON array gives an empty list, while a
     * missing key gives null. The property gotoX carries the JSON key "goto", so renaming it in
     * Kotlin is safe only while that annotation stays.
     */
    @Keep
    data class Advertisement7(
        @SerializedName("content_url")
        var contentUrl: String?,

        @SerializedName("redirect_url")
        var redirectUrl: String?,

        @SerializedName("title")
        var title: String?,

        @SerializedName("type")
        var type: String?,

        @SerializedName("goto")
        var gotoX: String?
    )

    /**
     * One entry of the nav array, keeping both its own id and a separate pageId, each parsed as a
     * JSON number.
     */
    @Keep
    data class Nav(
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("page_id")
        var pageId: Int?,
        @SerializedName("title")
        var title: String?
    )


    /**
     * One row of the public_consult list. payAt is kept as raw text; nothing here parses it into a
     * date.
     */
    @Keep
    data class ConsultPublicInfo(
        @SerializedName("order_id")
        var orderId: String?,
        @SerializedName("pay_at")
        var payAt: String?,
        @SerializedName("package_title")
        var packageTitle: String?
    )


    /**
     * Same key set as Advertisement2, but each declares its own nested Info, so the two Info types
     * are distinct and cannot be assigned to each other.
     */
    @Keep
    data class Advertisement1(
        @SerializedName("content_url")
        var contentUrl: String?,

        @SerializedName("info")
        var info: Info?,

        @SerializedName("redirect_url")
        var redirectUrl: String?,

        @SerializedName("title")
        var title: String?,

        @SerializedName("type")
        var type: String?
    ) {
        /**
         * visitNum is a String, so a JSON number here is still accepted by Gson's string reading.
         */
        @Keep
        data class Info(
            @SerializedName("visit_num")
            var visitNum: String?
        )
    }

    /**
     * Parsed from advertisement_2; see Advertisement1 for the matching shape.
     */
    @Keep
    data class Advertisement2(
        @SerializedName("content_url")
        var contentUrl: String?,

        @SerializedName("info")
        var info: Info?,

        @SerializedName("redirect_url")
        var redirectUrl: String?,

        @SerializedName("title")
        var title: String?,

        @SerializedName("type")
        var type: String?
    ) {
        /**
         * Separate from Advertisement1.Info despite identical content; changing one does not
         * change the other.
         */
        @Keep
        data class Info(
            @SerializedName("visit_num")
            var visitNum: String?
        )
    }


    /**
     * data is List<Any>, so Gson has no element type and builds generic values: JSON objects
     * become maps, numbers become Double and arrays become lists. isShow is numeric, so a JSON
     * true or false here would fail to parse.
     */
    @Keep
    data class Card(
        @SerializedName("data")
        var `data`: List<Any>?,

        @SerializedName("is_show")
        var isShow: Int?
    )

    /**
     * Reuses TutorLastest.Time for its time field, so any change to that nested class also changes
     * how this section parses.
     */
    @Keep
    data class DoctorLastest(
        @SerializedName("status")
        var status: Int?,

        @SerializedName("time")
        var time: TutorLastest.Time?
    )

    /**
     * Holds a status code plus the booking time details that DoctorLastest also uses.
     */
    @Keep
    data class TutorLastest(
        @SerializedName("status")
        var status: Int?,

        @SerializedName("time")
        var time: Time?
    ) {
        /**
         * Start and end offsets arrive already split into separate hour, minute and second fields.
         * Taken as hours, minutes and seconds, one offset is hour*3600 + minute*60 + second
         * seconds, for example 1, 2 and 3 give 3723. Both date-like text fields and the split
         * offsets are kept as sent, with no parsing here.
         */
        @Keep
        data class Time(
            @SerializedName("date")
            var date: String?,

            @SerializedName("day")
            var day: String?,

            @SerializedName("department")
            var department: String?,

            @SerializedName("diff_end_hour")
            var diffEndHour: Int?, // 小时

            @SerializedName("diff_end_minute")
            var diffEndMinute: Int?, // 分钟

            @SerializedName("diff_end_second")
            var diffEndSecond: Int?, // 秒

            @SerializedName("diff_start_hour")
            var diffStartHour: Int?, // 小时

            @SerializedName("diff_start_minute")
            var diffStartMinute: Int?, // 分钟

            @SerializedName("diff_start_second")
            var diffStartSecond: Int?, // 秒

            @SerializedName("end")
            var end: String?,

            @SerializedName("end_at")
            var endAt: String?,

            @SerializedName("id")
            var id: String?,

            @SerializedName("room_id")
            var roomId: String?,

            @SerializedName("level_title")
            var levelTitle: String?,

            @SerializedName("start")
            var start: String?,

            @SerializedName("start_at")
            var startAt: String?,

            @SerializedName("type")
            var type: Int?,

            @SerializedName("user_id")
            var userId: Int?,

            @SerializedName("user_name")
            var userName: String?,

            @SerializedName("worker_avatar")
            var workerAvatar: String?,

            @SerializedName("worker_id")
            var workerId: Int?,

            @SerializedName("worker_name")
            var workerName: String?
        )
    }

    /**
     * Wrapper for the course key. Inside it, the name Course in List<Course> refers to the nested
     * class declared below, not to this outer one, so each list element is
     * HomePageResponse.Course.Course.
     */
    @Keep
    data class Course(
        @SerializedName("courses")
        var courses: List<Course>?
    ) {
        /**
         * isBuy, isFree and isVip are numeric flags, so a JSON boolean in those keys would fail
         * parsing. medias is List<Any> and is filled with generic maps and lists, the same as
         * Card.data. minutes is text while num, view and share are integers.
         */
        @Keep
        data class Course(
            @SerializedName("admin_id")
            var adminId: Int?,

            @SerializedName("course_id")
            var courseId: Int?,

            @SerializedName("course_type")
            var courseType: Int?,

            @SerializedName("cover")
            var cover: String?,

            @SerializedName("description")
            var description: String?,

            @SerializedName("is_buy")
            var isBuy: Int?,

            @SerializedName("is_free")
            var isFree: Int?,

            @SerializedName("is_vip")
            var isVip: Int?,

            @SerializedName("medias")
            var medias: List<Any>?,

            @SerializedName("minutes")
            var minutes: String?,

            @SerializedName("num")
            var num: Int?,

            @SerializedName("price")
            var price: Double?,

            @SerializedName("share")
            var share: Int?,

            @SerializedName("title")
            var title: String?,

            @SerializedName("tutor_avatar")
            var tutorAvatar: String?,

            @SerializedName("tutor_education")
            var tutorEducation: Int?,

            @SerializedName("tutor_id")
            var tutorId: Int?,

            @SerializedName("tutor_name")
            var tutorName: String?,

            @SerializedName("tutor_years")
            var tutorYears: Int?,

            @SerializedName("view")
            var view: Int?
        )
    }

    @Keep
    data class YoungPlanInfo(
        var avatar: String?,

        @SerializedName("chapter_status")
        var chapterStatus: Int?,

        @SerializedName("chapter_title")
        var chapterTitle: String?,

        @SerializedName("chapter_update_at")
        var chapterUpdateAt: String?,

        @SerializedName("course_id")
        var courseId: Int?,

        @SerializedName("department_name")
        var departmentName: String?,

        var description: String?,

        @SerializedName("media_id")
        var mediaId: Int?,

        var type: Int?,

        @SerializedName("type_name")
        var typeName: String?,

        @SerializedName("update_at")
        var updateAt: String?
    )

    /**
     * A titled list of child entries; list may be null or empty independently of title.
     */
    @Keep
    data class Group(
        @SerializedName("list")
        var list: List<GroupChild>?,

        @SerializedName("title")
        var title: String?
    ) {
        /**
         * view is a String here, unlike the Int view in Course.Course, so a JSON number is
         * accepted as text.
         */
        @Keep
        data class GroupChild(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("image_url")
            var imageUrl: String?,
            @SerializedName("title")
            var title: String?,
            @SerializedName("view")
            var view: String?
        )
    }

    // 导师会诊申请信息
    @Keep
    data class TutorApplyInfo(
        @SerializedName("apply")
        var apply: Apply?,
        @SerializedName("un_use")
        var unUse: UnUse?
    ) {
        /**
         * Time values come as separate date, day and start/end text fields rather than one
         * timestamp. workerId is an Int here, whereas UnUse holds its ids as Strings.
         */
        @Keep
        data class Apply(

            @SerializedName("date")
            var date: String?,

            @SerializedName("day")
            var day: String?,

            @SerializedName("department")
            var department: String?,

            @SerializedName("end_at")
            var endAt: String?,

            @SerializedName("end_time")
            var endTime: String?,

            @SerializedName("id")
            var id: String?,

            @SerializedName("room_id")
            var roomId: String?,

            @SerializedName("start_at")
            var startAt: String?,

            @SerializedName("start_time")
            var startTime: String?,

            @SerializedName("tutor_avatar")
            var tutorAvatar: String?,

            @SerializedName("tutor_name")
            var tutorName: String?,

            @SerializedName("worker_id")
            var workerId: Int?
        )

        /**
         * Every field is a String, including num and the ids, and id has no annotation, so its
         * JSON key is the literal "id". The doctor fields share their keys with
         * DoctorApplyInfo.UnUse, but they sit in a separate class.
         */
        @Keep
        data class UnUse(
            @SerializedName("tutor_avatar")
            var tutorAvatar: String?,

            @SerializedName("tutor_name")
            var tutorName: String?,

            @SerializedName("worker_id")
            var workerId: String?,

            var id: String?,
            @SerializedName("doctor_id")
            var doctorId: String?,
            @SerializedName("doctor_avatar")
            var doctorAvatar: String?,
            @SerializedName("doctor_name")
            var doctorName: String?,

            @SerializedName("user_id")
            var userId: String?,

            @SerializedName("department_id")
            var departmentId: String?,

            @SerializedName("department")
            var department: String?,

            @SerializedName("num")
            var num: String?,

            @SerializedName("tutor_id")
            var tutorId: String?
        )
    }

    // 医生会诊申请信息
    @Keep
    data class DoctorApplyInfo(
        @SerializedName("apply")
        var apply: Apply?,
        @SerializedName("un_use")
        var unUse: UnUse?
    ) {
        /**
         * Mirrors TutorApplyInfo.Apply with doctor rather than tutor name and avatar fields;
         * workerId is again an Int.
         */
        @Keep
        data class Apply(
            @SerializedName("date")
            var date: String?,

            @SerializedName("day")
            var day: String?,

            @SerializedName("department")
            var department: String?,

            @SerializedName("doctor_avatar")
            var doctorAvatar: String?,

            @SerializedName("doctor_name")
            var doctorName: String?,

            @SerializedName("end_at")
            var endAt: String?,

            @SerializedName("end_time")
            var endTime: String?,

            @SerializedName("id")
            var id: String?,

            @SerializedName("room_id")
            var roomId: String?,

            @SerializedName("start_at")
            var startAt: String?,

            @SerializedName("start_time")
            var startTime: String?,

            @SerializedName("worker_id")
            var workerId: Int?
        )

        /**
         * num is an Int here but a String in TutorApplyInfo.UnUse. A JSON number fits both, but a
         * non-numeric string in this field would make Gson throw while parsing.
         */
        @Keep
        data class UnUse(
            var id: String?,

            @SerializedName("doctor_id")
            var doctorId: String?,

            @SerializedName("doctor_avatar")
            var doctorAvatar: String?,

            @SerializedName("doctor_name")
            var doctorName: String?,

            @SerializedName("user_id")
            var userId: String?,

            @SerializedName("department_id")
            var departmentId: String?,

            @SerializedName("department")
            var department: String?,

            @SerializedName("num")
            var num: Int?
        )
    }

}
