/*
 * Describes one file in a feedback record's image_url list, which Gson fills from JSON along with
 * its nested UniFile.
 */
package com.bribelia.module_func_profile.feedback.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UniAppFileBean(
    @SerializedName("file") var uniFile: UniFile?,
    @SerializedName("src") var src: String?,
    @SerializedName("uid") var uid: Long?,
) {

    /**
     * Every field here is nullable, so absent keys stay null.
     */
    @Keep
    data class UniFile(
        @SerializedName("path") var path: String?,
        @SerializedName("size") var size: Int?,
    )
}
