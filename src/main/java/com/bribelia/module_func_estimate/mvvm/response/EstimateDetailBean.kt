/*
 * Models the detail of one estimate as Gson reads it from JSON, with each key bound to a property
 * by @SerializedName and nested classes for pricing and share info. Properties are nullable, so
 * absent keys arrive as null. share and WebViewShareInfo.shareMiniImage carry no annotation, so
 * Gson matches them by their Kotlin names rather than a snake_case key.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EstimateDetailBean(
    @SerializedName("cover")
    var cover: String?,
    @SerializedName("create_at")
    var createAt: String?,
    @SerializedName("end_time")
    var endTime: String?,
    @SerializedName("for_people")
    var forPeople: List<String?>?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("intro")
    var intro: List<String?>?,
    @SerializedName("is_need_payment")
    var isNeedPayment: Int?,
    @SerializedName("number")
    var number: Int?,
    @SerializedName("order")
    var order: Int?,
    @SerializedName("pages")
    var pages: Int?,
    @SerializedName("paper_key")
    var paperKey: String?,
    @SerializedName("paper_name")
    var paperName: String?,
    @SerializedName("pay_config")
    var payConfig: PayConfig?,
    @SerializedName("psychological_assessment_team_id")
    var psychologicalAssessmentTeamId: Int?,
    /** 参考文献 */
    @SerializedName("references")
    var references: List<String?>?,
    /** 注意事项 */
    @SerializedName("note")
    var note: List<String?>?,
    @SerializedName("report_template")
    var reportTemplate: String?,
    @SerializedName("show_status")
    var showStatus: Int?,
    @SerializedName("start_time")
    var startTime: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("time")
    var time: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("update_at")
    var updateAt: String?,
    var share: WebViewShareInfo? = null,
    @SerializedName("detail_imgs")
    var detailImgs: List<String?>? = null,
    @SerializedName("cover_detail")
    var coverDetail: String?,
    @SerializedName("is_paid")
    var isPaid:Boolean
) {
    // Both prices stay strings as sent, so any arithmetic or comparison needs parsing first.
    @Keep
    data class PayConfig(
        @SerializedName("price_actual")
        var priceActual: String?,
        @SerializedName("price_original")
        var priceOriginal: String?
    )

    //webview分享信息
    @Keep
    data class WebViewShareInfo(
        var title: String? = "",
        var subtitle: String? = "",
        var image: String? = "",
        var shareMiniImage: String? = "",
        @SerializedName("mini_path")
        var miniPath: String? = "",
        @SerializedName("h5_path")
        var h5Path: String? = ""
    )
}
