/*
 * Maps a prescription response from JSON into Kotlin types for Gson, which fills each field from
 * the key named in its SerializedName annotation. The outer class holds scalar values plus lists,
 * and each nested class gives one kind of list element its shape. Gson builds these objects
 * without calling the constructor, since none of them takes no arguments, so a key missing from
 * the JSON leaves even a non-null Kotlin type holding null.
 */
package com.bribelia.module_func_payment.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson matches by
 * reflection. expireTime parses as a Long, while the fee and id values stay strings and need
 * converting before any arithmetic. offlineMedicines is a List<Any>, so Gson fills it with generic
 * maps, lists, strings or doubles. checklist and agreement are the only lists declared nullable.
 */
@Keep
data class PrescriptionBean(
    @SerializedName("check") var check: String,
    @SerializedName("course_order_id") var courseOrderId: String,
    @SerializedName("deployment") var deployment: String,
    @SerializedName("diagnose") var diagnose: String,
    @SerializedName("dispense") var dispense: String,
    @SerializedName("expire_time") var expireTime: Long,
    @SerializedName("medicines") var medicines: List<Medicine>,
    @SerializedName("offline_medicines") var offlineMedicines: List<Any>,
    @SerializedName("online_medicines") var onlineMedicines: List<OnlineMedicine>,
    @SerializedName("prescription_department") var prescriptionDepartment: String,
    @SerializedName("prescription_fee") var prescriptionFee: String,
    @SerializedName("prescription_id") var prescriptionId: String,
    @SerializedName("prescription_number") var prescriptionNumber: String,
    @SerializedName("prescription_order_id") var prescriptionOrderId: String,
    @SerializedName("prescription_time") var prescriptionTime: String,
    @SerializedName("remark") var remark: String,
    @SerializedName("review") var review: String,
    @SerializedName("treatment") var treatment: List<Treatment>,
    @SerializedName("checklists") var checklist:List<ChecklistGoodsBundle>?,
    @SerializedName("is_sign") var isSign:Boolean,
    @SerializedName("agreement") var agreement:List<Agreement>?
) {

    /**
     * Each agreement entry pairs a url with an integer id and type.
     */
    @Keep
    data class Agreement(
        @SerializedName("id") var id: Int,
        @SerializedName("url") var url: String,
        @SerializedName("type") var type: Int
    )
    /**
     * Every field here is nullable, unlike the other nested records. prescriptionId is an Int here
     * but a String in the outer class and in Treatment, so comparing them needs a conversion.
     */
    @Keep
    data class ChecklistGoodsBundle(
        @SerializedName("prescription_id") var prescriptionId: Int?,
        @SerializedName("goods_id") var goodsId: Int?,
        @SerializedName("goods_title") var goodsTitle: String?,
        @SerializedName("goods_price") var goodsPrice: String?
    )
    /**
     * Has the same fields as OnlineMedicine plus useDays and remarks, and remarks is the only
     * nullable one.
     */
    @Keep
    data class Medicine(
        @SerializedName("count") var count: Int,
        @SerializedName("cover") var cover: String,
        @SerializedName("medicine_dosage") var medicineDosage: String,
        @SerializedName("medicine_id") var medicineId: String,
        @SerializedName("medicine_title") var medicineTitle: String,
        @SerializedName("medicine_usage") var medicineUsage: String,
        @SerializedName("platform") var platform: Int,
        @SerializedName("price") var price: String,
        @SerializedName("use_days") var useDays:String,
        @SerializedName("remarks") var remarks:String?
    )

    /**
     * As a separate type, a Medicine cannot go into onlineMedicines without copying its shared
     * fields across.
     */
    @Keep
    data class OnlineMedicine(
        @SerializedName("count") var count: Int,
        @SerializedName("cover") var cover: String,
        @SerializedName("medicine_dosage") var medicineDosage: String,
        @SerializedName("medicine_id") var medicineId: String,
        @SerializedName("medicine_title") var medicineTitle: String,
        @SerializedName("medicine_usage") var medicineUsage: String,
        @SerializedName("platform") var platform: Int,
        @SerializedName("price") var price: String
    )

    /**
     * Holds an Int type code next to its typeTitle text, while id and prescriptionId are strings.
     */
    @Keep
    data class Treatment(
        @SerializedName("goods_title") var goodsTitle: String,
        @SerializedName("id") var id: String,
        @SerializedName("prescription_id") var prescriptionId: String,
        @SerializedName("price") var price: String,
        @SerializedName("service_interval") var serviceInterval: String,
        @SerializedName("tutor_name") var tutorName: String,
        @SerializedName("type") var type: Int,
        @SerializedName("type_title") var typeTitle: String
    )
}
