/*
 * Gson-mapped model for a product detail response, nested as an outer envelope (code, message,
 * data), then ResponseData, then Info, which holds the Pay and Desc sections. Each class is @Keep
 * so shrinking does not rename the members Gson fills by reflection, and each @SerializedName ties
 * a property to its snake_case JSON key. Every field is nullable, so a key missing from the JSON
 * leaves null and callers must handle it. Prices and amounts are Strings and must be parsed before
 * doing arithmetic, and flags such as isFull or displayButton are Ints rather than Booleans. In
 * Desc, the keys "is_signture" and "signture_type" are read into isSignature and signatureType,
 * and the key "package" is read into packageName, so renaming a property never changes the key it
 * reads.
 */
package com.bribelia.module_func_home.product_detail.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 商品详细得相关信息
 */
@Keep
data class InternalGoodsDetailInfo(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: ResponseData?
) {
    /**
     * Inner level with its own code and message, separate from the outer envelope's. Because
     * message is Any?, Gson fills it with whatever JSON type arrives, such as a String, a List, a
     * Map or a Double for numbers. Callers must check its type before using it.
     */
    @Keep
    data class ResponseData(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: Any?,
        @SerializedName("info")
        val info: Info?
    )

    /**
     * 商品信息
     * */
    @Keep
    data class Info(
        @SerializedName("gifts_info")
        val giftsInfo: List<Any>?,
        @SerializedName("pay")
        val pay: Pay?,
        @SerializedName("delivery_method")
        val deliveryMethod: String?,
        @SerializedName("desc")
        val desc: Desc?,
        @SerializedName("goods_type")
        val goodsType: Int?,
        @SerializedName("alipay_free_coupon")
        val alipayFreeCoupon: Int?
    )

    /**
     * 支付信息
     * */
    @Keep
    data class Pay(
        @SerializedName("identity")
        val identity: Int?,
        @SerializedName("assistant_id")
        val assistantId: Int?,
        @SerializedName("contact_code")
        val contactCode: String?,//联系客服
        @SerializedName("work_url")
        val workUrl: String?,//相似作品
        @SerializedName("price")
        val price: String?,
        @SerializedName("desc_image")
        val descImage: String?,
        @SerializedName("is_full")
        val isFull: Int?,  //是否全款
        @SerializedName("pay_amount")
        val payAmount: String?, //支付金额
        @SerializedName("surplus_pay_amount")
        val surplusPayAmount: String?,
        @SerializedName("display_button")
        val displayButton: Int?, //是否显示按钮
        @SerializedName("button_style")
        val buttonStyle: Int?,// 按钮样式
        @SerializedName("teacher_phone")
        val teacherPhone: String?,//老师手机
        @SerializedName("pay_type")
        val payType: Int?, //支付类型
        @SerializedName("is_signature")
        val isSignature: Int?,//是否签名
        @SerializedName("quantity")
        val quantity: Int?, //数量
        @SerializedName("standard_price")
        val standardPrice: String?, // 标准价格
        @SerializedName("coupon_code")
        val couponCode: String?
    )

    /**
     * 商品特色描述
     * */
    @Keep
    data class Desc(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("is_signture")
        val isSignature: Int?,
        @SerializedName("signture_type")
        val signatureType: Int?,
        @SerializedName("standard_price")
        val standardPrice: String?,
        @SerializedName("cover_imgs")
        val coverImgs: List<String>?,//封面图集合
        @SerializedName("detail_imgs")
        val detailImgs: List<String>?, //详细图片集合
        @SerializedName("product_line_id")
        val productLineId: Int?,
        @SerializedName("synopsis")
        val synopsis: String?,
        @SerializedName("package")
        val packageName: String?,
        @SerializedName("worker_name")
        val workerName: String?
    )
}
