/*
 * Gson fills these classes from JSON by reflection: @SerializedName gives each JSON key, and @Keep
 * stops code shrinking from renaming or removing them.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeOrderChannelCheckBean(
    @SerializedName("goods_info")
    var goodsInfo: List<GoodsInfo>?
) {
    /**
     * Each goods entry's fields are nullable, so a key missing from the JSON leaves that field
     * null.
     */
    @Keep
    data class GoodsInfo(
        @SerializedName("goods_id")
        var goodsId: String?,
        @SerializedName("goto")
        var goto: String?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("coupon_value")
        var couponValue: Int?
    )
}
