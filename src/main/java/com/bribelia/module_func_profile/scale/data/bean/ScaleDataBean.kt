/*
 * Holds one page of a paged result as Gson decodes it from JSON. The paging counters sit on the
 * outer class, and each entry is a nested Data record. Both the list and its entries are nullable,
 * so a missing or null "data" array or item still decodes.
 */
package com.bribelia.module_func_profile.scale.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScaleDataBean(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var `data`: List<Data?>?,
    @SerializedName("last_page")
    var lastPage: Int,
    @SerializedName("per_page")
    var perPage: Int,
    @SerializedName("total")
    var total: Int
) {
    /**
     * Paper type values are kept as compile-time string constants.
     */
    companion object {
        const val PAPER_NORMAL = "normal"
        const val PAPER_SCL90_PRO = "scl90_pro"
        const val PAPER_MBTI = "mbti"
    }

    /**
     * Flags such as resIsNeedPayment are Ints, not Booleans. The default values apply only when
     * Data is constructed in Kotlin code.
     */
    @Keep
    data class Data(
        @SerializedName("paper_id")
        var paperId: String,
        @SerializedName("paper_name")
        var paperName: String,
        @SerializedName("paper_score")
        var paperScore: String,
        @SerializedName("paper_time")
        var paperTime: String,
        @SerializedName("res_cover")
        var resCover: String,
        @SerializedName("res_is_need_payment")
        var resIsNeedPayment: Int = 0,
        @SerializedName("res_pages")
        var resPages: Int,
        @SerializedName("res_show_type")
        var resShowType: Int,
        @SerializedName("res_has_score")
        var resHasScore: Int,
        @SerializedName("res_title")
        var resTitle: String,
        @SerializedName("res_url")
        var resUrl: String = "",
        @SerializedName("user_id")
        var userId: String = "",
        @SerializedName("user_paper_id")
        var userPaperId: String,
        @SerializedName("paper_type")
        var  paperType: String,
        )
}
