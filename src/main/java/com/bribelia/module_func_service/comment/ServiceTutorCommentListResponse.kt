/*
 * Holds one page of a tutor comment list, filled from JSON through Gson with the SerializedName
 * keys. It carries paging counters, the comment rows and a page-level tag list.
 */
package com.bribelia.module_func_service.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The four paging counters are non-null Int, but data and tags are nullable lists, so callers must
 * handle a null list as well as an empty one.
 */
@Keep
data class ServiceTutorCommentListResponse(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("last_page")
    var lastPage: Int,
    @SerializedName("per_page")
    var perPage: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("data")
    var `data`: List<TutorCommentItemBean>?,
    @SerializedName("tags")
    var tags: List<Tag>?
) {
    /**
     * One entry of the page-level tags list, with id, name and num, each of which may be null.
     */
    @Keep
    data class Tag(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("num")
        var num: Int?
    )

    /**
     * One comment row: isAnonymous, isShow and status stay raw Int values and the timestamps stay
     * unparsed strings. Its tags are plain strings, unlike the page-level Tag objects.
     */
    @Keep
    data class TutorCommentItemBean(
        @SerializedName("apply_id")
        var applyId: Int?,
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("comment_at")
        var commentAt: String?,
        @SerializedName("content")
        var content: String?,
        @SerializedName("create_at")
        var createAt: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("is_anonymous")
        var isAnonymous: Int?,
        @SerializedName("is_show")
        var isShow: Int?,
        @SerializedName("nickname")
        var nickname: String?,
        @SerializedName("score")
        var score: Int?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("tags")
        var tags: List<String>?,
        @SerializedName("tutor_id")
        var tutorId: Int?,
        @SerializedName("update_at")
        var updateAt: String?,
        @SerializedName("user_id")
        var userId: Int?
    )
}
