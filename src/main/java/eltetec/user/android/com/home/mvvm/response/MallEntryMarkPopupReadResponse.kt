/*
 * Gson-mapped reply for the mall entry popup, with a nullable show flag, nullable popup text and a
 * default text constant.
 */
package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MallEntryMarkPopupReadResponse(
    @SerializedName("show_popup") val showPopup: Int?,
    @SerializedName("popup_content") val popupContent: String?) {

    companion object {
        const val POPUP_CONTENT_DEFAULT = "示例优选商城上线啦~为您提供多样化医疗解决方案"
    }
}
