/*
 * Holds a department order list response parsed by Gson: the wrapper maps the "orders" array, and
 * each element maps into DepartmentOrderBean key by key through SerializedName. Because the keys
 * are fixed there, Kotlin property names can change without breaking parsing.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming these classes, which Gson needs because it reads
 * them by reflection.
 */
@Keep
data class ProfileOrderDepartData(
    @SerializedName("orders")
    var orders: List<DepartmentOrderBean>
) {
    /**
     * The dates, is_chat and order_status keys are read as Int, so a non-numeric value there makes
     * parsing fail. If Gson builds the object without a constructor and a key is missing, the
     * non-null properties can still be null.
     */
    @Keep
    data class DepartmentOrderBean(
        @SerializedName("dates")
        var dates: Int,
        @SerializedName("days")
        var days: String,
        @SerializedName("department_id")
        var departmentId: String,
        @SerializedName("department_logo")
        var departmentLogo: String,
        @SerializedName("department_name")
        var departmentName: String,
        @SerializedName("doctor_id")
        var doctorId: String,
        @SerializedName("doctor_name")
        var doctorName: String,
        @SerializedName("is_chat")
        var isChat: Int,
        @SerializedName("level_name")
        var levelName: String,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("order_status")
        var orderStatus: Int,
        @SerializedName("package_name")
        var packageName: String,
        @SerializedName("pay_time")
        var payTime: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("total_fee")
        var totalFee: String,
        @SerializedName("type")
        var type: String
    )
}
