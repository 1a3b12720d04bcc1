/*
 * Holds the Gson-mapped reply of a doctor-order check: top-level fields carry department, level,
 * room and validity values, roomData and selectData stay untyped as Any, and goodsList nests
 * GoodsItem groups that each hold Item entries. Every field is bound to a JSON key by
 * @SerializedName, and @Keep keeps code shrinking from removing or renaming these classes.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @Description 问医生订单校验
 */
@Keep
data class DoctorOrderCheckInfo(
    @SerializedName("department_id")
    var departmentId: Int? = null,

    @SerializedName("is_show")
    var isShow: Int? = null,

    @SerializedName("is_to_buy")
    var isToBuy: Boolean? = null,

    @SerializedName("level")
    var level: String? = null,

    @SerializedName("level_id")
    var levelId: Int? = null,

    @SerializedName("room_data")
    var roomData: Any,

    @SerializedName("roomId")
    var roomId: Int? = null,

    @SerializedName("select_data")
    var selectData: Any,

    @SerializedName("use_doctor")
    var useDoctor: Int? = null,

    @SerializedName("valid_status")
    var validStatus: Int? = null,

    @SerializedName("goods_list")
    var goodsList: List<GoodsItem>?,
) {
    /**
     * Groups items under one inquiry method, given as a numeric code plus its descriptive text;
     * both the items list and each element in it may be null, so readers must check both.
     */
    @Keep
    data class GoodsItem(
        @SerializedName("inquiry_method")
        var inquiryMethod: Int?,

        @SerializedName("inquiry_method_desc")
        var inquiryMethodDesc: String?,

        @SerializedName("items")
        var items: List<Item?>?,
    ) {
        /**
         * One purchasable entry: string goods and order ids, a numeric id, a Float price with
         * separate display text, remaining available times, inquiry duration and an
         * equity-extension flag, all nullable with no defaults.
         */
        @Keep
        data class Item(
            @SerializedName("available_times")
            var availableTimes: Int?,

            @SerializedName("goods_id")
            var goodsId: String?,

            @SerializedName("goods_name")
            var goodsName: String?,

            @SerializedName("has_equity_extension")
            var hasEquityExtension: Boolean?,

            @SerializedName("id")
            var id: Int?,

            @SerializedName("inquiry_duration")
            var inquiryDuration: Int?,

            @SerializedName("order_id")
            var orderId: String?,

            @SerializedName("price")
            var price: Float?,

            @SerializedName("price_desc")
            var priceDesc: String?,
        )
    }
}
