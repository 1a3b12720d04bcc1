/*
 * Gson model of a JSON object with an index and a list of entries that have goto, images and path
 * strings; every property is nullable, so absent keys read as null.
 */
package om.gxlabj.module_func_course_content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RobotBean(
        @SerializedName("data")
        var robotData: List<Data>?,
        @SerializedName("index")
        var index: Int?
) {
    @Keep
    data class Data(
            @SerializedName("goto")
            var goto: String?,
            @SerializedName("images")
            var images: String?,
            @SerializedName("path")
            var path: String?
    )
}
