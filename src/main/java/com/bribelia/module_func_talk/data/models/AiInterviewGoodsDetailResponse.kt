/*
 * Gson model for a goods detail reply: shareInfo and baseInfo are read from top-level keys, and
 * baseInfo's landingPageComponents list holds typed entries whose data object carries media and
 * background settings. Every field is nullable, so keys missing from the JSON leave null instead
 * of failing the parse.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class AiInterviewGoodsDetailResponse(
    @SerializedName("shareInfo")
    val shareInfo: ShareInfo?,
    @SerializedName("baseInfo")
    val baseInfo: BaseInfo?
) {
    /**
     * Sharing fields mapped from snake_case keys; minPath reads mini_path and subTitle reads
     * subtitle.
     */
    data class ShareInfo(
        @SerializedName("h5_path")
        val h5Path: String?,
        @SerializedName("mini_path")
        val minPath: String?,
        @SerializedName("mini_image")
        val miniImage: String?,
        @SerializedName("subtitle")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?,

        )
    /**
     * Prices are Float, so a JSON number such as 19.9 parses to the nearest float value;
     * serviceType reads service_type.
     */
    data class BaseInfo(
        @SerializedName("landingPageUrl")
        val landingPageUrl: String?,
        @SerializedName("activityPrice")//活动价格
        val activityPrice: Float?,
        @SerializedName("id")
        val id: Int?, //商品id
        @SerializedName("name")
        val name: String?, //商品名称
        @SerializedName("price")
        val price: Float?,
        @SerializedName("channelPromotionPrice")//渠道推广优惠后金额
        val channelPromotionPrice: Float?,
        @SerializedName("service_type")
        val serviceType: String?,
        @SerializedName("landingPageComponents")
        val landingPageComponents: List<LandingPageComponentBean>?
    )
    /**
     * Each entry pairs a type string with one shared Data shape, and its fields are var, so they
     * can be reassigned after parsing.
     */
    @Keep
    data class LandingPageComponentBean(
        @SerializedName("data")
        var data: Data?,
        @SerializedName("type")
        var type: String?
    ) {
        @Keep
        data class Data(
            @SerializedName("autoplay")
            var autoplay: Boolean?,
            @SerializedName("background_color")
            var backgroundColor: String?,
            @SerializedName("background_img_url")
            var backgroundImgUrl: String?,
            @SerializedName("cover")
            var cover: String?,
            @SerializedName("loop")
            var loop: Boolean?,
            @SerializedName("muted")
            var muted: Boolean?,
            @SerializedName("url")
            var url: String?
        )
    }
}
