/*
 * Gson fills this data class from one JSON response: consult type and order ids, plain tutor id
 * strings, and two nullable, mutable lists of tutor beans.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_service.mvvm.response.TutorBean

@Keep
data class ServiceMatchTutorListBean (
    @SerializedName("consult_type_id") var consultTypeId:String,

    @SerializedName("order_id") var orderId: String,

    @SerializedName("tutor_ids") var tutorIds: List<String>,
    @SerializedName("tutor_list") var tutorList: MutableList<TutorBean>?,

    @SerializedName("full_tutor_list") var fullTutorList: MutableList<TutorBean>?,
)
