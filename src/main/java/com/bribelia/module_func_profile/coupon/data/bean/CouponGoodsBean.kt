/*
 * Gson-mapped record of one goods item paired with a coupon: coupon code and message, goods id,
 * name, description, images, path and three price fields. Each field is non-null with no default,
 * and only type is numeric.
 */
package com.bribelia.module_func_profile.coupon.data.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing these fields, which Gson reads by reflection
 * against the SerializedName keys. Prices arrive as strings, so callers must parse them before
 * doing any arithmetic.
 */
@Keep
@StabilityInferred(parameters = 0)
data class CouponGoodsBean(
    @SerializedName("coupon_code")
    var couponCode: String,
    @SerializedName("coupon_msg")
    var couponMsg: String,
    @SerializedName("desc_image")
    var descImage: String,
    @SerializedName("discount_price")
    var discountPrice: String,
    @SerializedName("goods_describe")
    var goodsDescribe: String,
    @SerializedName("goods_id")
    var goodsId: String,
    @SerializedName("goods_image")
    var goodsImage: String,
    @SerializedName("goods_name")
    var goodsName: String,
    @SerializedName("goods_price")
    var goodsPrice: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("live_goods_price")
    var liveGoodsPrice: String,
    @SerializedName("path")
    var path: String,
    @SerializedName("type")
    var type: Int
)
