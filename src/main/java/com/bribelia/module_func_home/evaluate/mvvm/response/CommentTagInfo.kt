/*
 * Gson target for a score, a text and a tag list; every property is nullable, so an absent key or
 * a null list element stays null.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CommentTagInfo(
    @SerializedName(value = "score") var score: String?,
    @SerializedName(value = "tags") var tags: List<Tag?>?,
    @SerializedName(value = "text") var text: String?
) {
    @Keep
    data class Tag(
        @SerializedName(value = "id") var id: String?,
        @SerializedName(value = "name") var name: String?
    )
}
