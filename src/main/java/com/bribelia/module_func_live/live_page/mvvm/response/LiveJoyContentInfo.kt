/*
 * Models one live-room content response parsed by Gson, where each nested class maps one JSON
 * object and each @SerializedName gives the JSON key for its field. Every field is nullable, so a
 * key missing from the payload leaves that field null rather than failing the parse. @Keep keeps
 * these classes and their field names from being stripped or renamed by shrinking, which the
 * reflection-based name mapping relies on.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is one optional section of the payload, and a section absent from the JSON is
 * null.
 */
@Keep
@StabilityInferred(parameters = 0)
data class LiveJoyContentInfo(
    @SerializedName("questionnaire")
    var questionnaire: Questionnaire?,
    @SerializedName("coupon")
    var coupon: Coupon?,
    @SerializedName("diversion")
    var diversion: Diversion?,
    @SerializedName("goods")
    var goods: Goods?,
    @SerializedName("mic")
    var mic: Mic?,
    @SerializedName("share")
    var share: Share?,
) {
    /**
     * isShow is a String here, while every other section's isShow is an Int, so checks on this
     * flag must compare text rather than numbers.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Questionnaire(
        @SerializedName("is_show")
        var isShow: String?,
        @SerializedName("path")
        var path: String?,
        @SerializedName("poll_id")
        var pollId: String?,
    )

    /**
     * Carries only a visibility flag. Mic and Share have the same one-field shape.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Coupon(
        @SerializedName("is_show")
        var isShow: Int?,
    )

    /**
     * Holds two separate show flags, is_show and is_show_diversion, and the Int flags is_alert and
     * is_default_icon, so each must be read on its own.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Diversion(
        @SerializedName("alert_text")
        var alertText: String?,
        @SerializedName("diversion_image_url")
        var diversionImageUrl: String?,
        @SerializedName("entry_text")
        var entryText: String?,
        @SerializedName("icon_url")
        var iconUrl: String?,
        @SerializedName("is_alert")
        var isAlert: Int?,
        @SerializedName("is_default_icon")
        var isDefaultIcon: Int?,
        @SerializedName("is_show")
        var isShow: Int?,
        @SerializedName("is_show_diversion")
        var isShowDiversion: Int?,
    )

    /**
     * list is null when the key is absent, which callers must tell apart from an empty list.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Goods(
        @SerializedName("is_show")
        var isShow: Int?,
        @SerializedName("list")
        var list: List<GoodInfo>?,
    ) {
        @Keep
        @StabilityInferred(parameters = 0)
        data class GoodInfo(
            var goodCardTimeout: Long? = -1,
            @SerializedName("button_status")
            var buttonStatus: String?,
            @SerializedName("coupon_content")
            var couponContent: String?,
            @SerializedName("coupon_msg")
            var couponMsg: String?,
            @SerializedName("desc")
            var desc: Desc?,
            @SerializedName("goods_describe")
            var goodsDescribe: String?,
            @SerializedName("goods_id")
            var goodsId: Int?,
            @SerializedName("goods_image")
            var goodsImage: String?,
            @SerializedName("goods_name")
            var goodsName: String?,
            @SerializedName("goods_price")
            var goodsPrice: String?,
            @SerializedName("goto")
            var goto: String?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("is_coupon")
            var isCoupon: Int?,
            @SerializedName("coupons_id")
            var couponId: String?,
            @SerializedName("is_view_live_price")
            var isViewLivePrice: Int?,
            @SerializedName("last_push_date")
            var lastPushDate: String?,
            @SerializedName("live_goods_price")
            var liveGoodsPrice: String?,
            @SerializedName("path")
            var path: String?,
            @SerializedName("source_id")
            var sourceId: Int?,
            @SerializedName("status")
            var status: Int?,
            @SerializedName("time_out")
            var timeOut: Int?,
            @SerializedName("type")
            var type: Int?,
        ) : Serializable {
            // Desc implements Serializable because it is held in GoodInfo's desc field and is
            // written out along with it.
            @Keep
            @StabilityInferred(parameters = 0)
            data class Desc(
                @SerializedName("image")
                var image: String?,
                @SerializedName("title")
                var title: String?,
            ) : Serializable
        }
    }

    @Keep
    @StabilityInferred(parameters = 0)
    data class Mic(
        @SerializedName("is_show")
        var isShow: Int?,
    )

    @Keep
    @StabilityInferred(parameters = 0)
    data class Share(
        @SerializedName("is_show")
        var isShow: Int?,
    )
}
