/*
 * Holds one bottom navigation tab's label, selected flag, icons, colors and notice position, plus
 * optional notice info that drives its red point.
 */
package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep
import com.bribelia.module_business_base.bean.AppLabelNoticeInfo
import com.bribelia.module_business_base.helper.NoticePosition
import java.io.Serializable

/**
 *Description: 底部导航tab数据实体
 */
@Keep
data class HomeTabBean(
    var tabName: String?,
    var tabSelected: Boolean,
    var tabSelectedIcon: Int,
    var tabUnSelectedIcon: Int,
    var tabSelectedColor: Int,
    var tabUnSelectedColor: Int,
    var tabSelectedIconUrl: String?,
    var tabUnSelectedIconUrl: String,
    var tabNoticePosition: NoticePosition,
    var tabNoticeInfo: AppLabelNoticeInfo? = null,
) : Serializable {

    fun tabRedPointShow(): Boolean {
        // True only when the notice info and its status are both non-null and the status equals 1;
        // a null or any other status hides the red point.
        return tabNoticeInfo != null && tabNoticeInfo!!.status != null && tabNoticeInfo!!.status!! == 1
    }
}
