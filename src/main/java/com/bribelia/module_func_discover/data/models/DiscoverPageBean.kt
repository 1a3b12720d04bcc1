/*
 * Gson data models for the JSON payload of a discover page, each @SerializedName pinning the JSON
 * key so Kotlin properties can be renamed freely. DiscoverPageBean is the root, with one property
 * per page section, and each section wraps its content in a nested Data type or list. Every class
 * carries @Keep so that code shrinking does not strip or rename the classes and fields Gson fills
 * by reflection. The classes hold only parsed values and have no methods of their own.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Root object. The JSON key for mindfulnessPractice is camelCase while the other keys are
 * snake_case, so the annotation strings must match the payload exactly. Only
 * psychologicalAssessment is declared nullable, but Gson does not enforce Kotlin nullability, so a
 * missing key can still leave a non-null-typed property null.
 */
@Keep
data class DiscoverPageBean(
    @SerializedName("ai_chat")
    var aiChat: AiChat,
    @SerializedName("ai_interview")
    var aiInterview: AiInterview,
    @SerializedName("counseling")
    var counseling: Counseling,
    @SerializedName("mindfulnessPractice")
    var mindfulnessPractice: MindfulnessPractice,
    @SerializedName("new_bud")
    var newBud: NewBud,
    @SerializedName("psychological_assessment")
    var psychologicalAssessment: PsychologicalAssessment?
) {
    /**
     * A single entry rather than a list. Its index is a plain Int that these models never read or
     * interpret.
     */
    @Keep
    data class AiChat(
        @SerializedName("data")
        var `data`: Data,
        @SerializedName("index")
        var index: Int
    ) {
        /**
         * A separate type from AiInterview.Data, although both share the goto, images, path,
         * subtitle and title fields.
         */
        @Keep
        data class Data(
            @SerializedName("goto")
            var goto: String,
            @SerializedName("images")
            var images: String,
            @SerializedName("path")
            var path: String,
            @SerializedName("subtitle")
            var subtitle: String,
            @SerializedName("title")
            var title: String
        )
    }

    @Keep
    data class AiInterview(
        @SerializedName("data")
        var `data`: Data,
        @SerializedName("index")
        var index: Int
    ) {
        /**
         * The same shape as AiChat.Data plus a button string, so the two cannot be swapped without
         * conversion.
         */
        @Keep
        data class Data(
            @SerializedName("button")
            var button: String,
            @SerializedName("goto")
            var goto: String,
            @SerializedName("images")
            var images: String,
            @SerializedName("path")
            var path: String,
            @SerializedName("subtitle")
            var subtitle: String,
            @SerializedName("title")
            var title: String
        )
    }

    /**
     * Holds a list of entries, unlike the single-entry sections. An empty JSON array gives an
     * empty list.
     */
    @Keep
    data class Counseling(
        @SerializedName("data")
        var `data`: List<Data>,
        @SerializedName("index")
        var index: Int
    ) {
        /**
         * The only per-entry id in these section types. Entries are told apart by id and otherwise
         * have their own icon, title, subtitle and button strings.
         */
        @Keep
        data class Data(
            @SerializedName("button")
            var button: String,
            @SerializedName("goto")
            var goto: String,
            @SerializedName("icon")
            var icon: String,
            @SerializedName("id")
            var id: Int,
            @SerializedName("path")
            var path: String,
            @SerializedName("subtitle")
            var subtitle: String,
            @SerializedName("title")
            var title: String
        )
    }

    @Keep
    data class MindfulnessPractice(
        @SerializedName("data")
        var `data`: Data,
        @SerializedName("index")
        var index: Int
    ) {
        /**
         * Colours such as tagBgColor and tipColor, the media URL and time are all kept as raw
         * strings. Any parsing into colour or duration values happens outside these models.
         */
        @Keep
        data class Data(
            @SerializedName("bg_image")
            var bgImage: String,
            @SerializedName("goto")
            var goto: String,
            @SerializedName("icon")
            var icon: String,
            @SerializedName("image")
            var image: String,
            @SerializedName("media_url")
            var mediaUrl: String,
            @SerializedName("path")
            var path: String,
            @SerializedName("tag")
            var tag: String,
            @SerializedName("tag_bg_color")
            var tagBgColor: String,
            @SerializedName("tag_name")
            var tagName: String,
            @SerializedName("time")
            var time: String,
            @SerializedName("tip")
            var tip: String,
            @SerializedName("tip_color")
            var tipColor: String,
            @SerializedName("title")
            var title: String,
            @SerializedName("title_text")
            var titleText: String
        )
    }

    /**
     * The only section besides PsychologicalAssessment with no index field.
     */
    @Keep
    data class NewBud(
        @SerializedName("data")
        var `data`: Data
    ) {
        /**
         * Every field is nullable, so an absent key yields null, and callers must check each field
         * before use.
         */
        @Keep
        data class Data(
            @SerializedName("title")
            var title: String?,
            @SerializedName("subtitle")
            var subtitle: String?,
            @SerializedName("images")
            var images: String?,
            @SerializedName("path")
            var path: String?,
        )
    }

    /**
     * Wraps a list of scale entries. The whole section may be absent, since the root declares it
     * nullable.
     */
    @Keep
    data class PsychologicalAssessment(
        @SerializedName("data")
        var `data`: List<MbtiScaleData>
    ) {
        /**
         * Flags such as isNeedPayment and isAppAvailable are Int, not Boolean, because Gson does
         * not map JSON numbers to Boolean. detailImgs and introExtend are Any?, so Gson fills them
         * with its generic structures, such as maps, lists, strings or Double for numbers.
         * Timestamps such as createAt and startTime stay strings.
         */
        @Keep
        data class MbtiScaleData(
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
            var extend: String?,
            @SerializedName("for_people")
            var forPeople: String,
            @SerializedName("id")
            var id: Int,
            @SerializedName("intro")
            var intro: String,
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
            var payConfig: PayConfig?,
            @SerializedName("psychological_assessment_team_id")
            var psychologicalAssessmentTeamId: Int,
            @SerializedName("references")
            var references: String,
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
        )

        /**
         * Both prices are nullable strings and are not parsed as numbers here. payConfig itself
         * may be null on an entry.
         */
        @Keep
        data class PayConfig(
            @SerializedName("price_actual")
            var priceActual: String?,
            @SerializedName("price_original")
            var priceOriginal: String?
        )
    }
}
