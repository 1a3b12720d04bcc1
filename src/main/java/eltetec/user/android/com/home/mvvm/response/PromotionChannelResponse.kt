package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 推广渠道响应数据类
 * @param status 状态码
 * @param message 请求结果描述信息
 * @param adId 广告ID
 * @param channel 推广渠道标识
 * @param oaid 客户端OAID
 */
@Keep
data class PromotionChannelResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("ad_id")
    val adId: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("oaid")
    val oaid: String
)
