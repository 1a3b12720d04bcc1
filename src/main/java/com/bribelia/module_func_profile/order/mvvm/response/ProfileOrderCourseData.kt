/*
 * Holds a parsed order list: Gson reads a JSON object whose "orders" array fills Order entries,
 * matching each field by its SerializedName key rather than its Kotlin property name.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileOrderCourseData(
    @SerializedName("orders")
    var orders: List<Order>
) {
    /**
     * Only orderStatus is numeric; minutes, payTime and totalFee are strings and must be parsed
     * before any arithmetic or date handling.
     */
    @Keep
    data class Order(
        @SerializedName("course_id")
        var courseId: String,
        @SerializedName("course_title")
        var courseTitle: String,
        @SerializedName("course_type")
        var courseType: String,
        @SerializedName("minutes")
        var minutes: String,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("order_status")
        var orderStatus: Int,
        @SerializedName("pay_time")
        var payTime: String,
        @SerializedName("total_fee")
        var totalFee: String
    )
}
