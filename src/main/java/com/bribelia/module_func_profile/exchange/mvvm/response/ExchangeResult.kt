/*
 * Holds the result of an exchange order as parsed from JSON by Gson, with snake_case keys mapped
 * to properties through SerializedName. GoodDesc nests the exchanged good's details and reuses the
 * Desc type from ExchangeResponse.GoodSpecs. Any key missing from the JSON is left null.
 */
package com.bribelia.module_func_profile.exchange.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming these members, which Gson fills by reflection.
 */
@Keep
data class ExchangeResult(
    var code: Int? = null,
    @SerializedName("good_desc")
    var goodDesc: GoodDesc?,
    @SerializedName("institution_name")
    var institutionName: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("order_id")
    var orderId: String?,
    @SerializedName("qrcode_url")
    var qrcodeUrl: String?,
    @SerializedName("linker_url")
    var linkerUrl: String?,
) {
    /**
     * Filled from the "good_desc" object of the same response.
     */
    @Keep
    data class GoodDesc(
        @SerializedName("institution_name")
        var institutionName: String?,
        @SerializedName("desc")
        var desc: List<ExchangeResponse.GoodSpecs.Desc>?,
        @SerializedName("goods_id")
        var goodsId: Int?,
        @SerializedName("goods_image")
        var goodsImage: String?,
        @SerializedName("goods_name")
        var goodsName: String?,
        @SerializedName("goods_price")
        var goodsPrice: String?,
        @SerializedName("goods_type")
        var goodsType: Int?,
    )
}
