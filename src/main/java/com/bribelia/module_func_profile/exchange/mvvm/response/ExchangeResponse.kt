/*
 * Models a JSON exchange record that Gson fills by reflection, mapping each snake_case key to a
 * nullable property, with the goods details nested in GoodSpecs and its Desc list.
 */
package com.bribelia.module_func_profile.exchange.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangeResponse (
    @SerializedName("code_status")
    var codeStatus: String?,

    @SerializedName("exchange_time")
    var exchangeTime: String?,

    @SerializedName("good_specs")
    var goodSpecs: GoodSpecs?,

    @SerializedName("goods_id")
    var goodsId: String?,

    @SerializedName("goods_type")
    var goodsType: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("institution_name")
    var institutionName: String?,

    @SerializedName("order_id")
    var orderId: String?,

    @SerializedName("plan_code")
    var planCode: String?,

    @SerializedName("plan_id")
    var planId: String?,

    @SerializedName("relation_id")
    var relationId: String?,

    @SerializedName("relation_identity")
    var relationIdentity: String?,

    @SerializedName("user_id")
    var userId: String?
){
    /**
     * Describes the goods behind an exchange. goodsPrice stays a String, so callers must parse it
     * before doing any arithmetic.
     */
    @Keep
    data class GoodSpecs (
        @SerializedName("desc")
        var desc: List<Desc>?,

        @SerializedName("goods_id")
        var goodsId: String?,

        @SerializedName("goods_image")
        var goodsImage: String?,

        @SerializedName("goods_name")
        var goodsName: String?,

        @SerializedName("goods_price")
        var goodsPrice: String?,

        @SerializedName("goods_type")
        var goodsType: String?,

        @SerializedName("product_line_id")
        var productLineId: String?
    ){
        /**
         * One entry of the desc list, with its own goods id, name, type and price, all held as
         * strings.
         */
        @Keep
        data class Desc (
            @SerializedName("entity_type")
            var entityType: String?,
            @SerializedName("goods_id")
            var goodsId: String?,
            @SerializedName("goods_name")
            var goodsName: String?,
            @SerializedName("goods_type")
            var goodsType: String?,
            @SerializedName("price")
            var price: String?
        )
    }
}
