package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName as c_2

import androidx.annotation.Keep

/**
 * Every field is nullable, and tags may also hold null entries, so check both levels.
 */
@Keep
data class CommentTagInfo(
    @c_2(value = "score") var score: String?,
    @c_2(value = "tags") var tags: List<Tag?>?,
    @c_2(value = "text") var text: String?
) {
    @Keep
    data class Tag(
        @c_2(value = "id") var id: String?,
        @c_2(value = "name") var name: String?
    )
}
