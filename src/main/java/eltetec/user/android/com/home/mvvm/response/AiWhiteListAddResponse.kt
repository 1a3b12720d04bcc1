package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Description： AI白名单添加返回
 */
@Keep
data class AiWhiteListAddResponse(
    @SerializedName("id")
    val id: Int?
)
