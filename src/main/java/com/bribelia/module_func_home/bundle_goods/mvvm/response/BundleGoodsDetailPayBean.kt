/*
 * Maps a JSON response for a bundled goods item into nested Kotlin data classes that Gson fills by
 * reflection. The top level holds a numeric code and a message list beside an info object. That
 * info object splits into a description block, which carries the list of contained goods, and a
 * payment block. Each property is bound to its snake_case JSON key through SerializedName.
 */
package com.bribelia.module_func_home.bundle_goods.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes and fields, which
 * reflection-based parsing relies on. Because message is typed as a list of Any, Gson fills it
 * with whatever the JSON holds, such as strings, doubles or maps.
 */
@Keep
data class BundleGoodsDetailPayBean(
    @SerializedName("code")
    var code: Int,
    @SerializedName("info")
    var info: Info,
    @SerializedName("message")
    var message: List<Any>
) {
    /**
     * Info pairs the display data in desc with the payment settings in pay. Its own goodsType is a
     * separate value from the goodsType that each entry in Desc.goodsList carries.
     */
    @Keep
    data class Info(
        @SerializedName("desc")
        var desc: Desc,
        @SerializedName("goods_type")
        var goodsType: Int,
        @SerializedName("pay")
        var pay: Pay
    ) {
        /**
         * Prices stay strings exactly as received, while sellNum and stock are integers. Only
         * isSignTure and signTureType are nullable. Their keys, is_signture and signture_type,
         * must match the JSON spelling exactly and are distinct from the is_signature key read
         * into Pay.
         */
        @Keep
        data class Desc(
            @SerializedName("desc")
            var desc: String,
            @SerializedName("explain")
            var explain: String,
            @SerializedName("goods_details")
            var goodsDetails: String,
            @SerializedName("goods_list")
            var goodsList: List<Goods>,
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
            var sellNum: Int,
            @SerializedName("share_identity")
            var shareIdentity: String,
            @SerializedName("share_operation_id")
            var shareOperationId: String,
            @SerializedName("share_user_id")
            var shareUserId: String,
            @SerializedName("stock")
            var stock: Int,
            @SerializedName("is_signture")
            var isSignTure:Int?,
            @SerializedName("signture_type")
            var signTureType:Int?
        ) {
            /**
             * Describes one item inside the bundle, with its own id, image, name, type code and
             * type label, plus both prices as strings.
             */
            @Keep
            data class Goods(
                @SerializedName("goods_id")
                var goodsId: String,
                @SerializedName("goods_image")
                var goodsImage: String,
                @SerializedName("goods_name")
                var goodsName: String,
                @SerializedName("goods_type")
                var goodsType: Int,
                @SerializedName("market_price")
                var marketPrice: String,
                @SerializedName("price")
                var price: String,
                @SerializedName("type_name")
                var typeName: String
            )
        }

        /**
         * Holds the payment settings for the bundle. Flags such as isFull and isSignature and
         * codes such as buttonStyle and payType arrive as integers, while amounts like payAmount
         * and surplusPayAmount stay strings.
         */
        @Keep
        data class Pay(
            @SerializedName("assistant_id")
            var assistantId: String,
            @SerializedName("button_style")
            var buttonStyle: Int,
            @SerializedName("contact_code")
            var contactCode: String,
            @SerializedName("desc_image")
            var descImage: String,
            @SerializedName("identity")
            var identity: String,
            @SerializedName("is_full")
            var isFull: Int,
            @SerializedName("is_signature")
            var isSignature: Int,
            @SerializedName("pay_amount")
            var payAmount: String,
            @SerializedName("pay_type")
            var payType: Int,
            @SerializedName("price")
            var price: String,
            @SerializedName("surplus_pay_amount")
            var surplusPayAmount: String,
            @SerializedName("teacher_phone")
            var teacherPhone: String,
            @SerializedName("work_url")
            var workUrl: String
        )
    }
}
