/*
 * Describes the JSON body of a healing-plan list so that Gson can turn it into Kotlin objects. One
 * top-level object holds five optional lists: courses, practice tasks, tutor sessions, doctor
 * sessions and polls. Course and doctor items nest their own objects. Gson matches each field by
 * its @SerializedName key, not by the Kotlin name, so a property can be renamed freely but
 * changing a key string stops that field from parsing. No type holds logic: status and type fields
 * are plain numbers or strings whose meanings are given in the field comments.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.bean.LiveShareInfo

@Keep
@StabilityInferred(parameters = 0)
data class HealingPlanListResponse(
    @SerializedName("course")
    val course: List<CourseItem>?,
    @SerializedName("practice")
    val practice: List<PracticeItem>?,
    @SerializedName("tutor")
    val tutor: List<TutorItem>?,
    @SerializedName("doctor")
    val doctor: List<DoctorItem>?,
    @SerializedName("wandian_poll")
    val wanDianPoll: List<WanDianPoll>?,
) {
    /**
     * courseType is the only non-null field here. Gson fills fields by reflection rather than
     * through this constructor, so a missing course_type key leaves it as 0 instead of failing.
     * chapters keeps the order of the JSON array. All the ids are nullable Int, so code that
     * builds requests from them has to handle null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class CourseItem(
        @SerializedName("course_id")
        val courseId: Int?,
        @SerializedName("course_type")
        val courseType: Int,
        /**
         * 模块名
         */
        @SerializedName("class_name")
        val className: String?,
        @SerializedName("class_id")
        val classId: Int?,
        @SerializedName("student_id")
        val studentId: Int?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("course_title")
        val courseTitle: String?,


        @SerializedName("chapters")
        val chapters: List<ChapterItem>?,
    ) {
        /**
         * Two codes describe a chapter: chapterType is a number from 1 to 16 per its comment, and
         * vodType is a string like those in the companion object. liveStatus is a String, so a
         * started live must be compared with "1", not the number 1. learnRate documents only 0, 1
         * and 3. All times are raw strings and are not parsed here. A non-null homeworkStudentId
         * is what marks a chapter whose homework can be opened.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class ChapterItem(
            @SerializedName("chapter_id")
            val chapterId: Int?,
            @SerializedName("chapter_title")
            val chapterTitle: String?,
            /**
             * 章节类型： 课程的 1：视频，2：文档，3：音频 ，课本的 4：图文,5：讨论，6：作业 7：直播;  8:签到;  9：问题;
             * 10:问答;  11：食谱 12:上传 13文稿笔记;  14试卷;  15：霸屏; 16咏叹调
             */
            @SerializedName("chapter_type")
            val chapterType: Int?,
            /**
             * 节点 1普通 2基础模块 3课程 4课本 5调查问卷 6课后练习
             */
            @SerializedName("nodulus_type")
            val nodulusType: Int?,

            /**
             * 重学次数
             */
            @SerializedName("repeats")
            val repeats: Int?,
            /**
             * 学习状态 0-未学习 1-待学习 3已学习
             */
            @SerializedName("learn_rate")
            val learnRate: Int?,

            @SerializedName("unlock_auto_time")
            val unlockAutoTime: String?,

            @SerializedName("unlock_auto_last_time")
            val unlockAutoLastTime: String?,

            @SerializedName("learn_status")
            val learnStatus: Int?,

            @SerializedName("locked")
            val locked: Int?,


            //课程资料
            @SerializedName("vod_type")
            val vodType: String?,
            @SerializedName("url")
            val url: String?,

            @SerializedName("image_text")
            val imageText: String?,

            @SerializedName("live_name")
            val liveName: String?,
            @SerializedName("live_id")
            val liveId: Int?,

            /**
             * 直播开始时间
             */
            @SerializedName("live_stime")
            val liveStime: String?,
            /**
             * 直播结束时间
             */
            @SerializedName("live_etime")
            val liveEtime: String?,
            /**
             *live_status 0 未开始 1已开始 2已结束
             */
            @SerializedName("live_status")
            val liveStatus: String?,


            @SerializedName("live_share_info")
            val liveShareInfo: LiveShareInfo?,

            /**
             * 作业完成状态 0 未开始 1 未提交 2 已截止未交 3已提交
             */
            @SerializedName("homework_status")
            val homeworkStatus: Int?,

            /**
             * 学生作业id; 该ID不为空则进入这个课程作业
             */
            @SerializedName("homework_student_id")
            val homeworkStudentId: Int?,
            /**
             * 笔记id
             */
            @SerializedName("user_mark_id")
            val userMarkId: Int?,
            /**
             * 试卷页数
             */
            @SerializedName("paper_pages")
            val paperPages: Int?,
        )
    }

    /**
     * Most fields match TutorItem. DoctorItem adds levelTitle, accompany and appointmentType, and
     * lacks departmentId and isTutorBuyTip. startAt/endAt are the booking times, and
     * startTime/endTime are the plain start and end, all unparsed strings. videoButtonStatus runs
     * from 0 to 6; for example, 5 means staff are temporarily absent after 24 hours without a
     * start. videoStatus 3 hides the button for playback.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class DoctorItem(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("room_id")
        val roomId: String?,
        /**
         * 用户id
         */
        @SerializedName("user_id")
        val userId: Int?,
        /**
         * 咨询师id
         */
        @SerializedName("worker_id")
        val workerId: Int?,

        /**
         * 用户名称
         */
        @SerializedName("user_name")
        val userName: String?,
        /**
         * 科室
         */
        @SerializedName("department")
        val department: String?,
        /**
         * 咨询师名称
         */
        @SerializedName("worker_name")
        val workerName: String?,
        //用户头像
        @SerializedName("avatar")
        val avatar: String?,
        /**
         * 简介
         */
        @SerializedName("intro")
        val intro: String?,

        /**
         * 咨询老师头衔
         */
        @SerializedName("level_title")
        val levelTitle: String?,
        /**
         *  使用数量
         */
        @SerializedName("use_num")
        val useNum: String?,
        /**
         * 开始时间
         */
        @SerializedName("start_time")
        val startTime: String?,
        /**
         *结束时间
         */
        @SerializedName("end_time")
        val endTime: String?,
        /**
         * 预约开始时间
         */
        @SerializedName("start_at")
        val startAt: String?,
        /**
         * 预约结束时间
         */
        @SerializedName("end_at")
        val endAt: String?,
        @SerializedName("date")
        val date: String?,
        /**
         * 是否有视频 1有视频按钮 0无视频按钮 3 回放不显示
         */
        @SerializedName("video_status")
        val videoStatus: Int?,
        /**
         * 视频按钮状态：0：无记录 1 待确认 2 准备中 3 可咨询 4 已开始 5工作人员暂时不在（24小时超时未开始暂时不在） 6 已结束
         */
        @SerializedName("video_button_status")
        val videoButtonStatus: Int?,

        /**
         * 是否重新递交工单：0-否1-是
         */
        @SerializedName("is_relation")
        val isRelation: Int?,

        /**
         * 是否退款 1已退款 0未退款
         */
        @SerializedName("is_refund")
        val isRefund: Int?,

        /**
         * 0未评价 1已评价
         */
        @SerializedName("mark_status")
        val markStatus: Int?,
        @SerializedName("identity_str")
        val identityStr: String?,
        /**
         * 方案类型：1-陪诊方案 2-导诊方案
         */
        @SerializedName("type")
        val type: Int?,
        /**
         *陪诊方案信息
         */
        @SerializedName("accompany")
        val accompany: AccompanyItem?,
        /**
         * 是否在线：1-在线 0-离线
         */
        @SerializedName("online_state")
        val onlineState: Int?,
        @SerializedName("address")
        val address: String?,
        /**
         * 预约类型：1:普通方案 2:候补方案 3:预约方案
         */
        @SerializedName("appointment_type")
        val appointmentType: Int?,
    ) {
        // Nested in DoctorItem. A missing is_user_show gives null, which differs from an explicit
        // 0 (hidden), so a check for == 1 treats both as not shown.
        @Keep
        @StabilityInferred(parameters = 1)
        data class AccompanyItem(
            /**
             * 方案id
             */
            @SerializedName("id")
            val id: Int?,
            /**
             * 是否显示：0-不显示 1-显示
             */
            @SerializedName("is_user_show")
            val isUserShow: Int?,
        )
    }

    /**
     * Like WanDianPoll, every field is a var, so writing one, such as taskFinishStatus, changes it
     * for every holder of that instance; copy() gives a separate object. Because this is a data
     * class, such a write also changes equals and hashCode, so an instance already placed in a
     * hash set or used as a map key may no longer be found. ruleShow of 0 or null both mean
     * hidden.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class PracticeItem(
        @SerializedName("class_id")
        var classId: Int?,
        @SerializedName("class_name")
        var className: String?,
        @SerializedName("course_id")
        var courseId: Int?,
        @SerializedName("course_name")
        var courseName: String?,
        @SerializedName("student_course_id")
        var studentCourseId: Int?,
        @SerializedName("student_id")
        var studentId: Int?,

        @SerializedName("task_confirm_status")
        var taskConfirmStatus: Int?,
        @SerializedName("task_daily_id")
        var taskDailyId: Int?,
        @SerializedName("task_disabled")
        var taskDisabled: Int?,
        @SerializedName("task_finish_status")
        var taskFinishStatus: Int?,
        @SerializedName("task_id")
        var taskId: Int?,
        @SerializedName("task_learn_duration")
        var taskLearnDuration: Int?,
        @SerializedName("task_name")
        var taskName: String?,
        @SerializedName("task_rule")
        var taskRule: Int?,
        @SerializedName("task_rule_value")
        var taskRuleValue: String?,

        @SerializedName("task_type")
        var taskType: Int?,
        @SerializedName("user_id")
        var userId: Int?,
        /**
         * 0或者空不显示 1显示
         */
        @SerializedName("rule_show")
        var ruleShow: Int?,
    )


    /**
     * Compared with DoctorItem, TutorItem adds departmentId and isTutorBuyTip (1 shows the
     * consultation list) but has no accompany, levelTitle or appointmentType. type uses codes 1 to
     * 9: per its comment, 2 is the quick-feedback plan and every other code is a 护航 variant.
     * startTime/endTime are the consultation times, while startAt/endAt and date describe the
     * appointment.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class TutorItem(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("room_id")
        val roomId: String?,
        /**
         * 用户id
         */
        @SerializedName("user_id")
        val userId: Int?,
        /**
         * 咨询师id
         */
        @SerializedName("worker_id")
        val workerId: Int?,
        /**
         * 用户名称
         */
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("department_id")
        val departmentId: Int?,
        /**
         * 科室
         */
        @SerializedName("department")
        val department: String?,
        /**
         * 咨询师名称
         */
        @SerializedName("worker_name")
        val workerName: String?,
        //用户头像
        @SerializedName("avatar")
        val avatar: String?,
        /**
         * 简介
         */
        @SerializedName("intro")
        val intro: String?,
        /**
         *  使用数量
         */
        @SerializedName("use_num")
        val useNum: String?,
        /**
         * 预约开始时间
         */
        @SerializedName("start_at")
        val startAt: String?,
        @SerializedName("end_at")
        val endAt: String?,
        /**
         * 预约时间
         */
        @SerializedName("date")
        val date: String?,
        /**
         * 咨询开始时间
         */
        @SerializedName("start_time")
        val startTime: String?,
        /**
         * 咨询结束时间
         */
        @SerializedName("end_time")
        val endTime: String?,
        /**
         * 是否有视频 1有视频按钮 0无视频按钮 3 回放不显示
         */
        @SerializedName("video_status")
        val videoStatus: Int?,
        /**
         * 视频按钮状态：0：无记录 1 待确认 2 准备中 3 可咨询 4 已开始 5工作人员暂时不在（24小时超时未开始暂时不在） 6 已结束
         */
        @SerializedName("video_button_status")
        val videoButtonStatus: Int?,
        /**
         * 是否已退款：0-否1-是
         */
        @SerializedName("is_refund")
        val isRefund: Int?,
        /**
         * 0未评价 1已评价
         */
        @SerializedName("mark_status")
        val markStatus: Int?,
        /**
         * 是否重新递交工单：0-否1-是
         */
        @SerializedName("is_relation")
        val isRelation: Int?,
        @SerializedName("identity_str")
        val identityStr: String?,
        /**
         * 方案类型：1-护航方案(1v1专业咨询) 3-护航方案(1v1观察) 4-护航方案(1v2专业咨询) 5-护航方案(1v2班主任观察咨询清单) 6-护航方案(1v2声乐咨询) 7-护航方案(1v3声乐咨询清单) 2-安学方案(快速反馈) 8 护航方案(安心护航班主任护航) 9 护航方案（缓学方案）
         */
        @SerializedName("type")
        val type: Int?,
        /**
         *  是否显示咨询清单 1是 0否
         */
        @SerializedName("is_tutor_buy_tip")
        val isTutorBuyTip: Int?,
        /**
         * 1 在线 0离线
         */
        @SerializedName("online_state")
        val onlineState: Int?,
        @SerializedName("address")
        val address: String?,
    )


    /**
     * pollId is non-null, so Gson leaves it as 0 when poll_id is absent; a 0 here can therefore
     * mean a missing id. intro and title may be null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class WanDianPoll(
        /**
         * 问卷图片地址
         */
        @SerializedName("image_path")
        var imagePath: String,
        /**
         * 问卷概述
         */
        @SerializedName("intro")
        var intro: String?,
        @SerializedName("poll_id")
        var pollId: Int,
        /**
         * 标题
         */
        @SerializedName("title")
        var title: String?,
    )


    /**
     * String codes named for ChapterItem.vodType values. They are compile-time constants, so each
     * use site inlines the value.
     */
    companion object {
        // Comparison with vodType is case-sensitive, so "Video" would not equal this.
        const val VOD_TYPE_VIDEO = "video"

        const val VOD_TYPE_AUDIO = "audio"

        const val VOD_TYPE_FILE = "file"

        // Homework appears here as a vodType string, separate from the numeric chapterType 6
        // listed for homework.
        const val VOD_TYPE_HOMEWORK = "homework"

        const val VOD_TYPE_TEXT = "text"

        const val VOD_TYPE_PAPER = "paper"

        const val VOD_TYPE_LIVE = "live"

        // A null vodType equals none of these constants, so a chain of checks against them falls
        // through to its default branch.
        const val VOD_TYPE_POLL = "poll"
    }


}
