/*
 * Holds a bundle goods detail response as Gson maps it from JSON, with each field bound to its
 * JSON key; prices, stock and sales counts stay strings. One extra field, uiType, is set only on
 * the client.
 */
package com.bribelia.module_func_home.bundle_goods.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_home.bundle_goods.viewholder.BundleGoodsDetailViewType

/**
 * Keep stops code shrinking from removing or renaming the class and the fields Gson fills by
 * reflection. Gson skips uiType because it is transient.
 */
@Keep
data class BundleGoodsDetailBean(
    @SerializedName("desc")
    var desc: String,
    @SerializedName("explain")
    var explain: String,
    @SerializedName("goods_details")
    var goodsDetails: String,
    @SerializedName("goods_list")
    var goodsList: List<Any>,
    @SerializedName("id")
    var id: String,
    @SerializedName("images")
    var images: List<String>,
    @SerializedName("market_price")
    var marketPrice: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("referral")
    var referral: String,
    @SerializedName("sell_num")
    var sellNum: String,
    @SerializedName("share_identity")
    var shareIdentity: String,
    @SerializedName("share_operation_id")
    var shareOperationId: String,
    @SerializedName("share_user_id")
    var shareUserId: String,
    @SerializedName("stock")
    var stock: String,



    // 前端自增
    @Transient
    var uiType: BundleGoodsDetailViewType? = BundleGoodsDetailViewType.TYPE_FOR_NONE,
)
