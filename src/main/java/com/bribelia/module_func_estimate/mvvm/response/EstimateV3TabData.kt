package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 评估V3 Tab数据
 */
@Keep
data class EstimateV3TabData(
    @SerializedName("id") var id: Int,
    @SerializedName("order") var order: String,
    @SerializedName("show_status") var showStatus: String,
    @SerializedName("status") var status: String,
    @SerializedName("title") var title: String
)
