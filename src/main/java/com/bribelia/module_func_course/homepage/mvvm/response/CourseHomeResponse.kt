/*
 * Models the course home JSON for Gson: a wrapper holding one Course, whose medias list nests
 * Children nodes through their own children lists to form a chapter tree. Each Children node
 * implements NodeId by turning its id and parentId into strings, and it offers leaf and top-level
 * checks plus an indent width that grows with its level. Fields marked @Transient are left out of
 * JSON by Gson and hold per-row list state such as playing, fold state, adapter position and
 * margin. Every serialized field is nullable, so any key the server omits leaves a null that
 * callers must handle.
 */
package com.bribelia.module_func_course.homepage.mvvm.response

import com.bribelia.module_base.ktextention.dpToPx
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_widget_treeview.model.NodeId

@Keep
data class CourseHomeResponse(
    @SerializedName(value = "course")
    var course: Course?
) {
    /**
     * Every field is nullable, so any key the server omits comes back as null; flags such as
     * isBuy, isFree and isVip arrive as Int rather than Boolean, and the last three fields default
     * to null only when the object is built in code.
     */
    @Keep
    data class Course(
        @SerializedName(value = "course_id")
        var courseId: Int?,
        @SerializedName(value = "course_type")
        var courseType: Int?,
        @SerializedName(value = "cover")
        var cover: String?,
        @SerializedName(value = "description")
        var description: String?,
        @SerializedName(value = "is_buy")
        var isBuy: Int?,
        @SerializedName(value = "is_free")
        var isFree: Int?,
        @SerializedName(value = "is_vip")
        var isVip: Int?,
        @SerializedName(value = "lecturer_avatar")
        var lecturerAvatar: String?,
        @SerializedName(value = "lecturer_ids")
        var lecturerIds: List<LecturerId?>?,
        @SerializedName(value = "lecturer_name")
        var lecturerName: String?,
        @SerializedName(value = "media_sum")
        var mediaSum: List<MediaSum?>?,
        @SerializedName(value = "medias")
        var medias: List<Children?>?,
        @SerializedName(value = "minutes")
        var minutes: String?,
        @SerializedName(value = "num")
        var num: Int?,
        @SerializedName(value = "price")
        var price: String?,
        @SerializedName(value = "share")
        var share: Int?,
        @SerializedName(value = "share_desc")
        var shareDesc: String?,
        @SerializedName(value = "share_friends")
        var shareFriends: String?,
        @SerializedName(value = "share_moments")
        var shareMoments: String?,
        @SerializedName(value = "share_title")
        var shareTitle: String?,
        @SerializedName(value = "show_more_btn")
        var showMoreBtn: Int?,
        @SerializedName(value = "show_status")
        var showStatus: Int?,
        @SerializedName(value = "tags")
        var tags: List<String?>?,
        @SerializedName(value = "title")
        var title: String?,
        @SerializedName(value = "view")
        var view: Int?,
        @SerializedName(value = "intro")
        var intro: String? = null,
        @SerializedName(value = "content_cover")
        var contentCover: String? = null,
        @SerializedName(value = "student_course_id")
        var studentCourseId: String? = null
    ) {
        /** The homework of a homework chapter: its id and how far it got. */
        @Keep
        data class HomeworkVodTypeInfo(
            @SerializedName(value = "id")
            var id: String?,
            @SerializedName(value = "status")
            var status: String?
        ) {
            /**
             * Maps the string held in status to a named state by its value string; a status
             * holding any other string, or null, matches none of these constants.
             */
            enum class HomeworkStatus(val value: String) {
                NOT_SUBMIT("0"),
                HAS_SUBMIT("1"),
                HAS_REMARK_ON("5"),
            }
        }

        /** The live session of a live chapter and what its share shows. */
        @Keep
        data class LiveVodTypeInfo(
            @SerializedName(value = "live_id")
            var liveId: Int?,
            @SerializedName(value = "course_id")
            var courseId: Int?,
            @SerializedName(value = "live_time")
            var liveTime: String?,
            @SerializedName(value = "title")
            var title: String?,
            @SerializedName(value = "describe")
            var describe: String?,
            @SerializedName(value = "friend_circle_image")
            var friendCircleImage: String?,
            @SerializedName(value = "friend_circle_url")
            var friendCircleUrl: String?,
            @SerializedName(value = "mini_image")
            var miniImage: String?,
            @SerializedName(value = "mini_url")
            var miniUrl: String?
        )

        // One node of the chapter tree: children holds nested nodes of the same type, homework or
        // live carry extra data for those kinds of entry, and the @Transient fields never come
        // from JSON.
        @Keep
        data class Children(
            @SerializedName(value = "adaptive_url")
            var adaptiveUrl: String?,
            @SerializedName(value = "audio_url")
            var audioUrl: String?,
            @SerializedName(value = "chapter_title")
            var chapterTitle: String?,
            @SerializedName(value = "children")
            var children: List<Children?>?,
            @SerializedName(value = "course_id")
            var courseId: Int?,
            @SerializedName(value = "cover")
            var cover: String?,
            @SerializedName(value = "duration")
            var duration: Int?,
            @SerializedName(value = "id")
            var id: Int?,
            @SerializedName(value = "index")
            var index: Int?,
            @SerializedName(value = "is_show")
            var isShow: Int?,
            @SerializedName(value = "learn_time")
            var learnTime: Int?,
            @SerializedName(value = "level")
            var level: Int?,
            @SerializedName(value = "level_index")
            var levelIndex: Int?,
            @SerializedName(value = "media_id")
            var mediaId: Int?,
            @SerializedName(value = "minutes")
            var minutes: String?,
            @SerializedName(value = "mp4_url")
            var mp4Url: String?,
            @SerializedName(value = "parent_id")
            var parentId: Int?,
            @SerializedName(value = "progress")
            var progress: Int?,
            @SerializedName(value = "size")
            var size: Int?,
            @SerializedName(value = "sort")
            var sort: Int?,
            @SerializedName(value = "title")
            var title: String?,
            @SerializedName(value = "title_icon")
            var titleIcon: String?,
            @SerializedName(value = "type")
            var type: Int?,
            @SerializedName(value = "url")
            var url: String?,
            @SerializedName(value = "view")
            var view: Int?,
            @SerializedName(value = "vod_type")
            var vodType: String?,
            @SerializedName(value = "locked")
            var locked: Int? = null,
            @SerializedName(value = "unlock_auto_time")
            var unLockAutoTime: String? = null,
            @SerializedName(value = "homework")
            var homework: HomeworkVodTypeInfo? = null,
            @SerializedName(value = "live")
            var live: LiveVodTypeInfo? = null,
            @Transient
            var playing: Boolean? = false,

            /**
             * 文件展开的状态标志位
             */
            @Transient
            var unFoldState: Boolean? = false,

            /**
             * 文件在recycleView中的位置
             */
            @Transient
            var adapterPosition: Int? = null,

            /**
             * 动态缩进宽度
             */
            @Transient
            var levelMargin: Int = 10


        ) : NodeId {
            /**
             * 返回子节点的缩进宽度，根据level的深度进行动态变化
             */
            fun getMyLevelMargin(): Int {
                // The indent is the per-level width times the depth, so levelMargin 10 and level 2
                // give 20 before dpToPx, while a level of null or 0 gives 0. A levelMargin of 0 is
                // treated as 10; Gson can leave 0 in this field when it builds the object without
                // running the constructor defaults.
                return ((if (levelMargin == 0) 10 else levelMargin) * (level ?: 0)).dpToPx()
            }

            fun nodeLeaf(): Boolean {
                // A null list and an empty list both count as a leaf; a list holding only null
                // entries does not.
                return children.isNullOrEmpty()
            }

            fun topLevel(): Boolean {
                // Both a missing parent id and 0 mark a root node.
                return (parentId == null || parentId == 0)
            }

            override fun getNId(): String {
                // This uses Kotlin's nullable toString, so a null id gives the text "null" and two
                // such nodes report the same id.
                return id.toString()
            }

            override fun getNPId(): String {
                // The same rule applies to the parent: a root with parentId 0 reports "0" while
                // one with null reports "null", so the two kinds of root give different parent ids
                // even though topLevel treats them alike.
                return parentId.toString()
            }
        }

        // Despite its name, each entry carries a full lecturer record: avatar, id, nickname, real
        // name and tags, not just an id.
        @Keep
        data class LecturerId(
            @SerializedName(value = "avatar")
            var avatar: String?,
            @SerializedName(value = "id")
            var id: Int?,
            @SerializedName(value = "nickname")
            var nickname: String?,
            @SerializedName(value = "realname")
            var realname: String?,
            @SerializedName(value = "tags")
            var tags: List<String?>?
        )

        // Pairs an id with a sum count; either may be null when its key is missing.
        @Keep
        data class MediaSum(
            @SerializedName(value = "id")
            var id: Int?,
            @SerializedName(value = "sum")
            var sum: Int?
        )
    }
}
