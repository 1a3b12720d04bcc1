/*
 * Gson model of the train list reply: an optional list of groups whose fields all default to null,
 * so absent keys parse as null.
 */
package com.bribelia.module_func_home.more_train.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** 更多家训列表。 */
@Keep
data class MoreTrainResponse(
    @SerializedName("groups") val groups: List<Group>? = null,
) {
    @Keep
    data class Group(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("synopsis") val synopsis: String? = null,
        @SerializedName("price") val price: String? = null,
        @SerializedName("number") val number: Int? = null,
    )
}
