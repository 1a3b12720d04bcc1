/*
 * Banner id with optional picture and goto strings, made Serializable so Java serialization can
 * write it.
 */
package om.gxlabj.module_func_course_content

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UiBannerCard(var bannerId: String?,
                        var bannerPic: String? = null,
                        var bannerGoto: String? = null) : Serializable
