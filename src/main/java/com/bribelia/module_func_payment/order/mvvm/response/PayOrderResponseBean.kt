/*
 * Models the JSON body of a payment-order response as Gson reads it, with each snake_case key in
 * @SerializedName mapped onto a Kotlin property. The top-level bean nests a user, a list of scale
 * goods, and the separately defined address and prescription types. Fee amounts arrive as strings,
 * while transportation expenses arrive as a Long.
 */
package com.bribelia.module_func_payment.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayOrderResponseBean(
    @SerializedName("address")
    var address: UserAddressBean,
    @SerializedName("course_order_id")
    var courseOrderId: String,
    @SerializedName("course_total_fee")
    var courseTotalFee: String,
    @SerializedName("doctor_id")
    var doctorId: String,
    @SerializedName("doctor_name")
    var doctorName: String,
    @SerializedName("medicine_total_fee")
    var medicineTotalFee: String,
    @SerializedName("order_id")
    var orderId: String,
    @SerializedName("order_status")
    var orderStatus: Int,
    @SerializedName("prescription")
    var prescription: PrescriptionBean,
    @SerializedName("prescription_order_id")
    var prescriptionOrderId: String,
    @SerializedName("total_fee")
    var totalFee: String,
    @SerializedName("transportation_expenses")
    var transportationExpenses: Long,
    @SerializedName("user")
    var user: User,
    @SerializedName("scale_goods")
    var scaleGoods: List<ScaleGoods>,
) {

    /**
     * Parsed from the object under the "user" key; age and gender stay plain integers, with no
     * mapping to text here.
     */
    @Keep
    data class User(
        @SerializedName("age")
        var age: Int,
        @SerializedName("gender")
        var gender: Int,
        @SerializedName("nickname")
        var nickname: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("realname")
        var realname: String
    )

    /**
     * Every field is nullable, so an entry that lacks any key still parses, with that field null;
     * the process status comes both as a numeric code and as ready-made text.
     */
    @Keep
    data class ScaleGoods(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("order_price")
        var orderPrice: String?,
        @SerializedName("process_status")
        var processStatus: Int?,
        @SerializedName("process_status_text")
        var processStatusText: String?,
        @SerializedName("report_path")
        var reportPath: String?,
        @SerializedName("scale_name")
        var scaleName: String?,
    )
}
