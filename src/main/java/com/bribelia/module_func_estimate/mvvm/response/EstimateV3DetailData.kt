/*
 * Models one page of a paginated list response, which Gson fills by reflection by matching each
 * @SerializedName key in the JSON. The outer class holds the page counters and a list of Data
 * items. Each Data item may carry a nested PayConfig with its price strings.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EstimateV3DetailData(
    @SerializedName("current_page") var currentPage: Int,
    @SerializedName("data") var data: List<Data>,
    @SerializedName("last_page") var lastPage: Int,
    @SerializedName("per_page") var perPage: Int,
    @SerializedName("total") var total: Int
) {
    /**
     * Holds one entry of the data list. detailImgs and introExtend are typed Any?, so Gson fills
     * them with whatever generic structure the JSON holds, such as a map, list, string or number,
     * and callers must check the type before use. Integer fields such as isNeedPayment keep the
     * server's raw number.
     */
    @Keep
    data class Data(
        @SerializedName("cover") var cover: String,
        @SerializedName("cover_detail") var coverDetail: String,
        @SerializedName("cover_selection") var coverSelection: String,
        @SerializedName("cover_share") var coverShare: String,
        @SerializedName("create_at") var createAt: String,
        @SerializedName("detail_imgs") var detailImgs: Any?,
        @SerializedName("end_time") var endTime: String,
        @SerializedName("extend") var extend: String?,
        @SerializedName("for_people") var forPeople: String,
        @SerializedName("id") var id: Int,
        @SerializedName("intro") var intro: String,
        @SerializedName("intro_extend") var introExtend: Any?,
        @SerializedName("is_app_available") var isAppAvailable: Int,
        @SerializedName("is_mini_available") var isMiniAvailable: Int,
        @SerializedName("is_need_payment") var isNeedPayment: Int,
        @SerializedName("is_recommendations") var isRecommendations: Int,
        @SerializedName("is_selection") var isSelection: Int,
        @SerializedName("number") var number: Int,
        @SerializedName("order") var order: Int,
        @SerializedName("order_selection") var orderSelection: Int,
        @SerializedName("pages") var pages: Int,
        @SerializedName("paper_key") var paperKey: String,
        @SerializedName("paper_name") var paperName: String,
        @SerializedName("pay_config") var payConfig: PayConfig?,
        @SerializedName("psychological_assessment_team_id") var psychologicalAssessmentTeamId: Int,
        @SerializedName("references") var references: String,
        @SerializedName("report_template") var reportTemplate: String,
        @SerializedName("show_status") var showStatus: Int,
        @SerializedName("show_title") var showTitle: String,
        @SerializedName("show_type") var showType: Int,
        @SerializedName("start_time") var startTime: String,
        @SerializedName("status") var status: Int,
        @SerializedName("sub_title") var subTitle: String,
        @SerializedName("time") var time: Int,
        @SerializedName("title") var title: String,
        @SerializedName("update_at") var updateAt: String
    )

    /**
     * Both prices stay as nullable strings, exactly as the server sent them, so any numeric use
     * needs a null check and parsing first.
     */
    @Keep
    data class PayConfig(
        @SerializedName("price_actual") var priceActual: String?,
        @SerializedName("price_original") var priceOriginal: String?
    )
}
