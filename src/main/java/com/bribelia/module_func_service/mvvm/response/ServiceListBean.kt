/*
 * Holds one service record that Gson fills from JSON, with each property bound to its snake_case
 * key through @SerializedName.
 */
package com.bribelia.module_func_service.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceListBean(
    @SerializedName("avatar") var avatar: String,
    @SerializedName("buyer_name") var buyerName: String?,
    @SerializedName("department_id") var departmentId: String,
    @SerializedName("department_name") var departmentName: String?,
    @SerializedName("id") var id: String,
    @SerializedName("intro") var intro: String,
    @SerializedName("level_id") var levelId: String?,
    @SerializedName("level_title") var levelTitle: String,
    @SerializedName("description") var description: String,
    @SerializedName("surplus_num") var surplusNum: String,
    @SerializedName("total_num") var totalNum: String,
    @SerializedName("type") var type: Int,
    @SerializedName("worker_id") var workerId: String,
    @SerializedName("worker_name") var workerName: String?
)
