/*
 * Holds one bundled item of an order as Gson reads it from JSON. Both prices stay strings, not
 * numbers.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileOrderBundleSubData(
    @SerializedName("count")
    var count: Int,
    @SerializedName("goods_image")
    var goodsImage: String,
    @SerializedName("goods_name")
    var goodsName: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("market_price")
    var marketPrice: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("type_name")
    var typeName: String
)
