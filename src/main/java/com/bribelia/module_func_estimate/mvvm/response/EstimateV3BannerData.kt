/*
 * Holds one JSON record that Gson fills by reflection, mapping each snake_case key named in
 * @SerializedName to its camelCase property. The nested Extend and PayConfig classes receive the
 * "extend" and "pay_config" sub-objects. @Keep stops shrinking from renaming or removing these
 * classes and fields, so the reflective mapping still finds them.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields without running Kotlin's null checks, so a key that is missing from the JSON
 * leaves even a non-null property null. Properties typed Any receive whatever shape arrives: a
 * JSON object becomes a map, an array a list, and a number a Double. The is_* keys stay Int rather
 * than Boolean.
 */
@Keep
data class EstimateV3BannerData(
    @SerializedName("cover")
    var cover: String,
    @SerializedName("cover_detail")
    var coverDetail: String,
    @SerializedName("cover_selection")
    var coverSelection: String,
    @SerializedName("cover_share")
    var coverShare: String,
    @SerializedName("create_at")
    var createAt: String,
    @SerializedName("detail_imgs")
    var detailImgs: Any?,
    @SerializedName("end_time")
    var endTime: String,
    @SerializedName("extend")
    var extend: Extend,
    @SerializedName("for_people")
    var forPeople: Any,
    @SerializedName("id")
    var id: Int,
    @SerializedName("intro")
    var intro: Any?,
    @SerializedName("intro_extend")
    var introExtend: Any?,
    @SerializedName("is_app_available")
    var isAppAvailable: Int,
    @SerializedName("is_mini_available")
    var isMiniAvailable: Int,
    @SerializedName("is_need_payment")
    var isNeedPayment: Int,
    @SerializedName("is_recommendations")
    var isRecommendations: Int,
    @SerializedName("is_selection")
    var isSelection: Int,
    @SerializedName("number")
    var number: Int,
    @SerializedName("order")
    var order: Int,
    @SerializedName("order_selection")
    var orderSelection: Int,
    @SerializedName("pages")
    var pages: Int,
    @SerializedName("paper_key")
    var paperKey: String,
    @SerializedName("paper_name")
    var paperName: String,
    @SerializedName("pay_config")
    var payConfig: PayConfig,
    @SerializedName("psychological_assessment_team_id")
    var psychologicalAssessmentTeamId: Int,
    @SerializedName("references")
    var references: Any,
    @SerializedName("report_template")
    var reportTemplate: String,
    @SerializedName("show_status")
    var showStatus: Int,
    @SerializedName("show_title")
    var showTitle: String,
    @SerializedName("show_type")
    var showType: Int,
    @SerializedName("start_time")
    var startTime: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("sub_title")
    var subTitle: String,
    @SerializedName("time")
    var time: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("update_at")
    var updateAt: String
) {
    // Carries only source_evaluation_id, read as a String even if the JSON sends a number such as
    // 42.
    @Keep
    data class Extend(
        @SerializedName("source_evaluation_id")
        var sourceEvaluationId: String
    )

    // Gson reads price_actual as a Double, so both 10 and 9.9 in the JSON become 10.0 and 9.9.
    @Keep
    data class PayConfig(
        @SerializedName("price_actual")
        var priceActual: Double
    )
}
