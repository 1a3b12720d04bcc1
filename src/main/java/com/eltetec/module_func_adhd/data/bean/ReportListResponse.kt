package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Description: adhd 报告分页结果
 */
@Keep
data class ReportListResponse(

    @SerializedName("current_page")
    var currentPage: Int?,

    @SerializedName("last_page")
    var lastPage: Int?,

    @SerializedName("per_page")
    var perPage: Int?,

    @SerializedName("total")
    var total: Int?,

    @SerializedName("data")
    var data: List<ReportSelfItem>?
)
