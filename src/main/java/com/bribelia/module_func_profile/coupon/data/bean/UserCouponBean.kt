/*
 * Holds one page of a user's coupon list as parsed by Gson, with paging counters on the outer
 * class and one Data entry per coupon, each property tied to its JSON key by @SerializedName.
 */
package com.bribelia.module_func_profile.coupon.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through the constructor, so a key missing from
 * the JSON leaves a non-null type holding null, or 0 for Int.
 */
@Keep
data class UserCouponBean(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("last_page")
    var lastPage: Int,
    @SerializedName("per_page")
    var perPage: Int,
    @SerializedName("total")
    var total: Int
) {
    @Keep
    data class Data(
        @SerializedName("coupon_content")
        var couponContent: String,
        @SerializedName("coupon_id")
        var couponId: String,
        @SerializedName("coupon_name")
        var couponName: String,
        @SerializedName("description")
        var description: String?,
        @SerializedName("full_amount")
        var fullAmount: Int,
        @SerializedName("reduce_amount")
        var reduceAmount: Int,
        @SerializedName("use_validity_time")
        var useValidityTime: String,
        @SerializedName("user_coupon_code")
        var userCouponCode: String,
        @SerializedName("user_coupon_id")
        var userCouponId: String,
        @SerializedName("user_coupon_status")
        var userCouponStatus: String,
        @SerializedName("user_coupon_status_flag")
        var userCouponStatusFlag: Int,
        @SerializedName("discount_type")
        var discountType: Int,
        @SerializedName("related_goods_desc")
        var relatedGoodsDesc: String?,
        @SerializedName("coupon_stock")
        var couponStock: String?,
        var isExpend: Boolean = false
    )
}
