/*
 * Holds one comment record that Gson builds from a JSON response, reading each property from the
 * snake_case key in its @SerializedName. Most fields stay plain strings, tags is a string list,
 * and mark nests a CommentQuestionBean parsed from the same payload.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CommentDetailResponse(
    @SerializedName("admin_id") var adminId: String?,
    @SerializedName("apply_id") var applyId: String?,
    @SerializedName("apply_status") var applyStatus: String?,
    @SerializedName("comment_at") var commentAt: String?,
    @SerializedName("content") var content: String?,
    @SerializedName("create_at") var createAt: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("is_anonymous") var isAnonymous: String?,
    @SerializedName("is_comment") var isComment: Boolean?,
    @SerializedName("is_profession_comment") var isProfessionComment: Boolean?,
    @SerializedName("is_service_package") var isServicePackage: Boolean?,
    @SerializedName("is_show") var isShow: String?,
    @SerializedName("score") var score: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("surplus_num") var surplusNum: String?,
    @SerializedName("tags") var tags: List<String>?,
    @SerializedName("time") var time: String?,
    @SerializedName("tutor_avatar") var tutorAvatar: String?,
    @SerializedName("tutor_id") var tutorId: String?,
    @SerializedName("tutor_name") var tutorName: String?,
    @SerializedName("update_at") var updateAt: String?,
    @SerializedName("use_num") var useNum: String?,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("mark") var mark: CommentQuestionBean?
)
