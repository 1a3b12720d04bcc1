/*
 * Gson fills each property from the JSON key named in its @SerializedName. Every property is
 * nullable, so a missing key leaves it null. @Keep stops code shrinking from renaming the fields
 * Gson reads by reflection.
 */
package om.gxlabj.module_func_course_content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseCardBean (
    @SerializedName("cornerLabels") var cornerLabels: String?,
    @SerializedName("subTitle") var subTitle: String?,
    @SerializedName("doctorDesc") var doctorDesc: String?,
    @SerializedName("doctorLevel") var doctorLevel: String?,
    @SerializedName("goto") var gotoX: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("isFree") var isFree: Int?,
    @SerializedName("path") var path: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("productName") var productName: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("typeName") var typeName: String?,
    @SerializedName("userCount") var userCount: String?
)
