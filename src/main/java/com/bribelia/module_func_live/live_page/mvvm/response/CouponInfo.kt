/*
 * Describes one coupon parsed from JSON and carried between components through Java serialization.
 * Each property except timeOut is read from the snake_case key in its SerializedName annotation,
 * so a property can be renamed without breaking parsing, but changing an annotation value changes
 * which key is read.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON leaves it null; goodId reads goods_id
 * and couponId reads coupons_id.
 */
@Keep
@StabilityInferred(parameters = 0)
data class CouponInfo(
    @SerializedName(value = "goods_id")
    var goodId: String?,
    @SerializedName(value = "button_status")
    var buttonStatus: Int?,
    @SerializedName(value = "coupon_content")
    var couponContent: String?,
    @SerializedName(value = "coupon_code")
    var couponCode: String?,
    @SerializedName(value = "coupon_name")
    var couponName: String?,
    @SerializedName(value = "coupon_price")
    var couponPrice: Int?,
    @SerializedName(value = "discount_type")
    var discountType: Int?,
    @SerializedName(value = "expire_time")
    var expireTime: String?,
    @SerializedName(value = "id")
    var id: Int?,
    @SerializedName(value = "coupons_id")
    var couponId: String?,
    @SerializedName(value = "receive_time")
    var receiveTime: String?,
    @SerializedName(value = "related_goods_desc")
    var relatedGoodsDesc: String?,
    @SerializedName(value = "user_status")
    var userStatus: String?,
    var timeOut: Long? = 0,
):Serializable
