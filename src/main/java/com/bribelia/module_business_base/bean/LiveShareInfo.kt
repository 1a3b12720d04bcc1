/*
 * Carries course share content read from JSON by Gson. It also has local-only fields that mark
 * whether the share images come from bitmaps held in memory, keyed by share type, instead of the
 * image URLs.
 */
package com.bribelia.module_business_base.bean

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.gx_enum.ShareType

import java.io.Serializable

@Keep
data class LiveShareInfo(
    @SerializedName("course_id") val courseId: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("describe") val describe: String?,
    @SerializedName("friend_circle_image") var friendCircleImage: String?,
    @SerializedName("friend_circle_url") var friendCircleWebPath: String?,
    @SerializedName("mini_image") var miniImage: String?,
    @SerializedName("mini_url") var miniPath: String?,
    @SerializedName("mini_path") var miniPathV2: String? = null,
    var isLocalImage: Boolean? = false,
    /**
     * Locally held share bitmaps, keyed by share type
     */
    var localImageMapping: Map<ShareType, Bitmap>? = null
) : Serializable {

    /**
     * Returns true only when title, describe, friendCircleWebPath and miniPath are all null or
     * empty, so a title alone makes it valid. Images, miniPathV2 and courseId are not checked.
     */
    fun isInvalid(): Boolean {
        return (title.isNullOrEmpty() && describe.isNullOrEmpty() && friendCircleWebPath.isNullOrEmpty() && miniPath.isNullOrEmpty())
    }
}
