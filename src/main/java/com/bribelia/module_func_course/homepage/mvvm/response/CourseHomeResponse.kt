package com.bribelia.module_func_course.homepage.mvvm.response

import W2.b_2
import androidx.annotation.Keep
import n8.a_2

@Keep
data class CourseHomeResponse(
    @b_2(value = "course")
    var course: Course?
) {
    @Keep
    data class Course(
        @b_2(value = "course_id")
        var courseId: Int?,
        @b_2(value = "course_type")
        var courseType: Int?,
        @b_2(value = "cover")
        var cover: String?,
        @b_2(value = "description")
        var description: String?,
        @b_2(value = "is_buy")
        var isBuy: Int?,
        @b_2(value = "is_free")
        var isFree: Int?,
        @b_2(value = "is_vip")
        var isVip: Int?,
        @b_2(value = "lecturer_avatar")
        var lecturerAvatar: String?,
        @b_2(value = "lecturer_ids")
        var lecturerIds: List<LecturerId?>?,
        @b_2(value = "lecturer_name")
        var lecturerName: String?,
        @b_2(value = "media_sum")
        var mediaSum: List<MediaSum?>?,
        @b_2(value = "medias")
        var medias: List<Children?>?,
        @b_2(value = "minutes")
        var minutes: String?,
        @b_2(value = "num")
        var num: Int?,
        @b_2(value = "price")
        var price: String?,
        @b_2(value = "share")
        var share: Int?,
        @b_2(value = "share_desc")
        var shareDesc: String?,
        @b_2(value = "share_friends")
        var shareFriends: String?,
        @b_2(value = "share_moments")
        var shareMoments: String?,
        @b_2(value = "share_title")
        var shareTitle: String?,
        @b_2(value = "show_more_btn")
        var showMoreBtn: Int?,
        @b_2(value = "show_status")
        var showStatus: Int?,
        @b_2(value = "tags")
        var tags: List<String?>?,
        @b_2(value = "title")
        var title: String?,
        @b_2(value = "view")
        var view: Int?
    ) {
        // Tree node for the course catalogue: each entry may hold nested entries of the same type
        // under "children". The @Transient fields are JVM transient, so serializers that honour
        // that modifier skip them and they keep their defaults until set in code.
        @Keep
        data class Children(
            @b_2(value = "adaptive_url")
            var adaptiveUrl: String?,
            @b_2(value = "audio_url")
            var audioUrl: String?,
            @b_2(value = "chapter_title")
            var chapterTitle: String?,
            @b_2(value = "children")
            var children: List<Children?>?,
            @b_2(value = "course_id")
            var courseId: Int?,
            @b_2(value = "cover")
            var cover: String?,
            @b_2(value = "duration")
            var duration: Int?,
            @b_2(value = "id")
            var id: Int?,
            @b_2(value = "index")
            var index: Int?,
            @b_2(value = "is_show")
            var isShow: Int?,
            @b_2(value = "learn_time")
            var learnTime: Int?,
            @b_2(value = "level")
            var level: Int?,
            @b_2(value = "level_index")
            var levelIndex: Int?,
            @b_2(value = "media_id")
            var mediaId: Int?,
            @b_2(value = "minutes")
            var minutes: String?,
            @b_2(value = "mp4_url")
            var mp4Url: String?,
            @b_2(value = "parent_id")
            var parentId: Int?,
            @b_2(value = "progress")
            var progress: Int?,
            @b_2(value = "size")
            var size: Int?,
            @b_2(value = "sort")
            var sort: Int?,
            @b_2(value = "title")
            var title: String?,
            @b_2(value = "title_icon")
            var titleIcon: String?,
            @b_2(value = "type")
            var type: Int?,
            @b_2(value = "url")
            var url: String?,
            @b_2(value = "view")
            var view: Int?,
            @b_2(value = "vod_type")
            var vodType: String?,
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


        ) : a_2 {
            /**
             * 返回子节点的缩进宽度，根据level的深度进行动态变化
             */
            fun getMyLevelMargin(): Int {
                // Indent grows with depth: with the default levelMargin of 10, level 2 passes 20
                // to the conversion, and a null level is treated as depth 0, so no indent.
                return p1.b_2.s(levelMargin * (level ?: 0))
            }

            fun nodeLeaf(): Boolean {
                // A node with a null children list and one with an empty list both count as
                // leaves.
                return children.isNullOrEmpty()
            }

            fun topLevel(): Boolean {
                // A null parentId and a parentId of 0 both mark a top-level node.
                return (parentId == null || parentId == 0)
            }

            override fun getNId(): String {
                // A null id turns into the text "null", not an empty string.
                return id.toString()
            }

            override fun getNPId(): String {
                // A null parentId turns into the text "null" while 0 turns into "0", even though
                // topLevel() treats both as top-level.
                return parentId.toString()
            }
        }

        @Keep
        data class LecturerId(
            @b_2(value = "avatar")
            var avatar: String?,
            @b_2(value = "id")
            var id: Int?,
            @b_2(value = "nickname")
            var nickname: String?,
            @b_2(value = "realname")
            var realname: String?,
            @b_2(value = "tags")
            var tags: List<String?>?
        )

        @Keep
        data class MediaSum(
            @b_2(value = "id")
            var id: Int?,
            @b_2(value = "sum")
            var sum: Int?
        )
    }
}
