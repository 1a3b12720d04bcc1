/*
 * Holds a titled, sorted section of entries and tags as Gson reads it from JSON. Each
 * @SerializedName fixes the JSON key, so Kotlin properties can be renamed without changing the
 * wire format.
 */
package om.gxlabj.module_func_course_content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MindfulnessCourseBean(
        @SerializedName("list")
        var list: List<ItemBean>,
        @SerializedName("sort")
        var sort: Int,
        @SerializedName("tags")
        var tags: List<TagBean>,
        @SerializedName("title")
        var title: String
) {
    /**
     * Length arrives as separate minute and second fields, and isFree is an Int flag rather than a
     * Boolean.
     */
    @Keep
    data class ItemBean(
            @SerializedName("duration_minutes")
            var durationMinutes: Int,
            @SerializedName("duration_seconds")
            var durationSeconds: Int,
            @SerializedName("goto")
            var goto: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("image")
            var image: String,
            @SerializedName("isFree")
            var isFree: Int,
            @SerializedName("path")
            var path: String,
            @SerializedName("price")
            var price: String,
            @SerializedName("productName")
            var productName: String,
            @SerializedName("subTitle")
            var subTitle: String,
            @SerializedName("typeName")
            var typeName: String
    )

    @Keep
    data class TagBean(
            @SerializedName("sub_title")
            var subTitle: String,
            @SerializedName("bg_color")
            var bgColor: String
    )
}
