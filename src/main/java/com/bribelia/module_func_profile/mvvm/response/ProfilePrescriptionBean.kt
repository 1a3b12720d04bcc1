/*
 * Describes the JSON of a list of prescription orders, which Gson maps into nested data classes.
 * The outer bean holds the orders and a total. Each Order carries its own details plus lists of
 * medicines, treatments, scale goods and checklist goods. Every property is filled from the JSON
 * key named in its @SerializedName, so Kotlin names can change freely but the annotation strings
 * must match the server keys exactly. No logic runs here; the classes only hold parsed data.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfilePrescriptionBean(

    @SerializedName("orders")
    var orders: List<Order>,

    @SerializedName("total")
    var total: Int

) {

    /**
     * One prescription order, with mixed types for money and time. totalFee is text while
     * transportationExpenses is a Double, so adding them needs a parse first. expireTime is a
     * Long, but orderTime and payTime are strings. The Int codes (drugUsage, orderStatus,
     * prescriptionType, deliveryStatus, prescriptionStatus) have no mapping here; drugUsageName
     * and prescriptionStatusText sit beside two of them as strings.
     */
    @Keep
    data class Order(

        @SerializedName("course_order_id")
        var courseOrderId: String,

        @SerializedName("doctor_id")
        var doctorId: Int,

        @SerializedName("doctor_name")
        var doctorName: String,

        @SerializedName("drug_usage")
        var drugUsage: Int,

        @SerializedName("drug_usage_name")
        var drugUsageName: String,

        @SerializedName("expire_time")
        var expireTime: Long,

        @SerializedName("medicines")
        var medicines: List<Medicine>,

        @SerializedName("offline_medicines")
        var offlineMedicines: List<OfflineMedicine>,

        @SerializedName("online_medicines")
        var onlineMedicines: List<OnlineMedicine>,

        @SerializedName("order_id")
        var orderId: String,

        @SerializedName("order_status")
        var orderStatus: Int,

        @SerializedName("order_time")
        var orderTime: String,

        @SerializedName("pay_time")
        var payTime: String,

        @SerializedName("prescription_id")
        var prescriptionId: String,

        @SerializedName("prescription_order_id")
        var prescriptionOrderId: String,

        @SerializedName("prescription_type")
        var prescriptionType: Int,

        @SerializedName("total_fee")
        var totalFee: String,

        @SerializedName("transportation_expenses")
        var transportationExpenses: Double,

        @SerializedName("treatment")
        var treatment: List<Treatment>,

        @SerializedName("user_id")
        var userId: Int,

        @SerializedName("user_name")
        var userName: String,

        @SerializedName("user_phone")
        var userPhone: String,

        /**
         * 发货状态
         */
        @SerializedName("delivery_status")
        var deliveryStatus: Int,

        /**
         * 量表产品
         */
        @SerializedName("scale_goods")
        var scaleGoods: List<ScaleGoods>,

        @SerializedName("checklist")
        var checklist: List<ChecklistGoodsBundle>?,

        @SerializedName("prescription_status")
        var prescriptionStatus: Int,
        @SerializedName("prescription_status_text")
        var prescriptionStatusText: String?
    ) {
        // Entries from the "medicines" key. This is the fullest of the three medicine shapes and
        // the only one with remarks, which may be null. price and useDays arrive as strings, not
        // numbers.
        @Keep
        data class Medicine(

            @SerializedName("count")
            var count: Int,

            @SerializedName("cover")
            var cover: String,

            @SerializedName("medicine_dosage")
            var medicineDosage: String,

            @SerializedName("medicine_id")
            var medicineId: Int,

            @SerializedName("medicine_title")
            var medicineTitle: String,

            @SerializedName("medicine_usage")
            var medicineUsage: String,

            @SerializedName("platform")
            var platform: Int,

            @SerializedName("price")
            var price: String,

            @SerializedName("use_days")
            var useDays: String,

            @SerializedName("remarks")
            var remarks: String?

        )

        // Entries from "offline_medicines". It has the same fields as Medicine minus remarks, but
        // it is a separate type, so converting between the two must be done field by field.
        @Keep
        data class OfflineMedicine(

            @SerializedName("count")
            var count: Int,

            @SerializedName("cover")
            var cover: String,

            @SerializedName("medicine_dosage")
            var medicineDosage: String,

            @SerializedName("medicine_id")
            var medicineId: Int,

            @SerializedName("medicine_title")
            var medicineTitle: String,

            @SerializedName("medicine_usage")
            var medicineUsage: String,

            @SerializedName("platform")
            var platform: Int,

            @SerializedName("price")
            var price: String,

            @SerializedName("use_days")
            var useDays: String

        )

        // Entries from "online_medicines". It matches OfflineMedicine but has no useDays, so any
        // code that needs a duration cannot read one from these items.
        @Keep
        data class OnlineMedicine(

            @SerializedName("count")
            var count: Int,

            @SerializedName("cover")
            var cover: String,

            @SerializedName("medicine_dosage")
            var medicineDosage: String,

            @SerializedName("medicine_id")
            var medicineId: Int,

            @SerializedName("medicine_title")
            var medicineTitle: String,

            @SerializedName("medicine_usage")
            var medicineUsage: String,

            @SerializedName("platform")
            var platform: Int,

            @SerializedName("price")
            var price: String

        )

        // Treatment entries from the "treatment" key. prescriptionId is a String, as on Order, and
        // type is an Int code with typeTitle as its matching text.
        @Keep
        data class Treatment(

            @SerializedName("id")
            var id: String,

            @SerializedName("prescription_id")
            var prescriptionId: String,

            @SerializedName("goods_title")
            var goodsTitle: String,

            @SerializedName("service_interval")
            var serviceInterval: String,

            @SerializedName("type")
            var type: Int,

            @SerializedName("type_title")
            var typeTitle: String,

            @SerializedName("price")
            var price: String,

            @SerializedName("tutor_name")
            var tutorName: String
        )

        /**
         * 量表产品
         */
        @Keep
        data class ScaleGoods(
            @SerializedName("id")
            var id: Int?,

            @SerializedName("order_price")
            var orderPrice: String?,

            /**
             * 订单处理状态
             */
            @SerializedName("process_status")
            var processStatus: Int?,
            @SerializedName("process_status_text")
            var processStatusText: String?,

            @SerializedName("report_path")
            var reportPath: String?,
            @SerializedName("scale_name")
            var scaleName: String?,
        )

        // Goods from the nullable "checklist" list, with every field nullable. prescriptionId is
        // an Int here while Order.prescriptionId is a String, so comparing the two needs a
        // conversion, for example "42" against 42.
        @Keep
        data class ChecklistGoodsBundle(
            @SerializedName("prescription_id")
            var prescriptionId: Int?,
            @SerializedName("goods_id")
            var goodsId: Int?,
            @SerializedName("goods_title")
            var goodsTitle: String?,
            @SerializedName("goods_price")
            var goodsPrice: String?,
        )

    }

}
