/*
 * Holds one coupon or goods entry from a live page response as a Gson-mapped record that Java
 * serialization can also write out.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CouponGoodInfo(
  @SerializedName("title")
  var title: String?,
  @SerializedName("image")
  var image: String?,
  @SerializedName("price")
  var price: String?,
  @SerializedName("desc")
  var desc: String?,
  @SerializedName("synopsis")
  var synopsis: String?,
  @SerializedName("number")
  var number: String?,
  @SerializedName("coupon_content")
  var couponContent: String?,
  @SerializedName("discount_type")
  var discountType: String?,
  @SerializedName("is_view_origin_price")
  var isViewOriginPrice: String?,
  @SerializedName("origin_price")
  var originPrice: String?,
  @SerializedName("goods_id")
  var goodsId: String?,
  @SerializedName("type")
  var type: Int?,
  @SerializedName("path")
  var path: String?,
  @SerializedName("id")
  var id: String?,
  @SerializedName("goods_image")
  var goodsImage: String?,
  @SerializedName("goods_name")
  var goodsName: String?,
  @SerializedName("goodsDescribe")
  var goodsDescribe: String?,
  @SerializedName("goods_price")
  var goodsPrice: String?,
  @SerializedName("live_goods_price")
  var liveGoodsPrice: String?,
  @SerializedName("desc_image")
  var descImage: String?,
  @SerializedName("coupon_code")
  var couponCode: String?,
  @SerializedName("discount_price")
  var discountPrice: String?,
  @SerializedName("coupon_msg")
  var couponMsg: String?
  ) : Serializable
