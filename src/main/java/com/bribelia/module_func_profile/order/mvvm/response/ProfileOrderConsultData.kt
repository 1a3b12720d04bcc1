/*
 * Models a consultation order response. Gson maps the JSON "orders" array into a list of
 * ConsultOrderBean, one entry per order. Ids, prices, fees and pay time stay strings, and only
 * minutes and status are Int.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets orders by reflection. A missing "orders" key can therefore leave it null despite its
 * non-null Kotlin type.
 */
@Keep
data class ProfileOrderConsultData(@SerializedName("orders")
                                   var orders: List<ConsultOrderBean>){
    @Keep
    data class ConsultOrderBean(@SerializedName("consult_type_id")
                                var consultTypeId: String,
                                @SerializedName("consult_type_title")
                                var consultTypeTitle: String,
                                @SerializedName("free")
                                var free: String,
                                @SerializedName("minutes")
                                var minutes: Int,
                                @SerializedName("order_id")
                                var orderId: String,
                                @SerializedName("order_status")
                                var orderStatus: Int,
                                @SerializedName("pay_time")
                                var payTime: String,
                                @SerializedName("price")
                                var price: String,
                                @SerializedName("times")
                                var times: String,
                                @SerializedName("total_fee")
                                var totalFee: String,
                                @SerializedName("tutor_id")
                                var tutorId: String,
                                @SerializedName("tutor_name")
                                var tutorName: String
    )

}
