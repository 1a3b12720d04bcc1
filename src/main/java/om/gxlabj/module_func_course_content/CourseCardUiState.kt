/*
 * Holds the display values for one course card in a mutable data class that Java serialization can
 * write out whole, including the nested homeBottomBanner list; recommendId must be passed to the
 * constructor, while every other field defaults to null.
 */
package om.gxlabj.module_func_course_content

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CourseCardUiState(
    var recommendId: String?,
    var courseCardPic: String? = null,
    var courseCardTopLabel: String? = null,
    var courseCardTopLabelPic: String? = null,
    var courseCardTopLabelUiType: String? = null,
    var courseCardBottomLabel: String? = null,
    var courseCardMainTitle: String? = null,
    var courseCardMainLabel: String? = null,
    var courseCardSubTitle: String? = null,
    var courseCardBottomLeftLabel: String? = null,
    var courseCardBottomRightLabel: String? = null,
    var courseCardGoto: String? = null,
    var coursePrice: String? = null,
    var freeFlag: Boolean? = null,
    var gotoX: String? = null,
    var homeBottomBanner: List<UiBannerCard>? = null
) : Serializable
