/*
 * Gson response model for one goods record, with each property read from the JSON key named in its
 * SerializedName. Prices are kept as strings, while sellNum and stock are integers. goodsList
 * nests child goods entries of the inner class.
 */
package com.bribelia.module_func_home.goods.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the class and its fields through code shrinking, so reflection-based Gson mapping
 * still finds them.
 */
@Keep
data class GoodsInfoBean(
    @SerializedName("desc")
    var desc: String,
    @SerializedName("explain")
    var explain: String,
    @SerializedName("goods_details")
    var goodsDetails: String,
    @SerializedName("goods_list")
    var goodsList: List<ChildrenGoodsBean>,
    @SerializedName("id")
    var id: String,
    @SerializedName("images")
    var images: MutableList<String>,
    @SerializedName("market_price")
    var marketPrice: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("referral")
    var referral: String,
    @SerializedName("sell_num")
    var sellNum: Int,
    @SerializedName("stock")
    var stock: Int
) {

    /**
     * As an inner class, each child entry holds a reference to its enclosing GoodsInfoBean.
     */
    @Keep
    inner class ChildrenGoodsBean(
        @SerializedName("goods_id")
        var goodsId: String,
        @SerializedName("goods_name")
        var goodsName: String,
        @SerializedName("goods_type")
        var goodsType: Int,
        @SerializedName("market_price")
        var marketPrice: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("goods_image")
        var goodsImage: String
    )
}
