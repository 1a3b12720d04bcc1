/*
 * Holds the Gson model for a paged list of assessment papers: the outer class carries the paging
 * counters and a list of Paper items, and each Paper may nest a PayConfig. Every property is
 * nullable with a null default, so Kotlin generates a no-argument constructor. Gson can then build
 * objects where any JSON key that is absent stays null. @SerializedName ties each snake_case JSON
 * key to a camelCase property, so renaming a property does not change the wire format.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PsychologicalAssessmentPaperResponse(

	@SerializedName("total")
	val total: Int? = null,

	@SerializedName("per_page")
	val perPage: Int? = null,

	@SerializedName("current_page")
	val currentPage: Int? = null,

	@SerializedName("last_page")
	val lastPage: Int? = null,

	@SerializedName("data")
	val data: List<Paper>? = null
) {
	/**
	 * Yes/no-style keys such as is_need_payment and has_score are typed Int, not Boolean, so
	 * callers compare numbers. Properties typed Any hold whatever generic maps, lists, strings or
	 * doubles Gson builds for those keys.
	 */
	@Keep
	data class Paper(

		@SerializedName("id")
		val id: Int? = null,

		@SerializedName("paper_name")
		val paperName: String? = null,

		@SerializedName("title")
		val title: String? = null,

		@SerializedName("paper_key")
		val paperKey: String? = null,

		@SerializedName("report_template")
		val reportTemplate: String? = null,

		@SerializedName("status")
		val status: Int? = null,

		@SerializedName("cover")
		val cover: String? = null,

		@SerializedName("number")
		val number: Int? = null,

		@SerializedName("order")
		val order: Int? = null,

		@SerializedName("update_at")
		val updateAt: String? = null,

		@SerializedName("create_at")
		val createAt: String? = null,

		@SerializedName("intro")
		val intro: List<String>? = null,

		@SerializedName("time")
		val time: Int? = null,

		@SerializedName("for_people")
		val forPeople: List<String>? = null,

		@SerializedName("references")
		val references: List<String>? = null,

		@SerializedName("pages")
		val pages: Int? = null,

		@SerializedName("show_status")
		val showStatus: Int? = null,

		@SerializedName("start_time")
		val startTime: String? = null,

		@SerializedName("end_time")
		val endTime: String? = null,

		@SerializedName("psychological_assessment_team_id")
		val psychologicalAssessmentTeamId: Int? = null,

		@SerializedName("is_need_payment")
		val isNeedPayment: Int? = null,

		@SerializedName("pay_config")
		val payConfig: PayConfig? = null,

		@SerializedName("detail_imgs")
		val detailImgs: Any? = null,

		@SerializedName("show_type")
		val showType: Int? = null,

		@SerializedName("sub_title")
		val subTitle: String? = null,

		@SerializedName("show_title")
		val showTitle: String? = null,

		@SerializedName("extend")
		val extend: Any? = null,

		@SerializedName("intro_extend")
		val introExtend: Any? = null,

		@SerializedName("cover_selection")
		val coverSelection: String? = null,

		@SerializedName("cover_share")
		val coverShare: String? = null,

		@SerializedName("is_recommendations")
		val isRecommendations: Int? = null,

		@SerializedName("cover_detail")
		val coverDetail: String? = null,

		@SerializedName("is_selection")
		val isSelection: Int? = null,

		@SerializedName("order_selection")
		val orderSelection: Int? = null,

		@SerializedName("is_app_available")
		val isAppAvailable: Int? = null,

		@SerializedName("is_mini_available")
		val isMiniAvailable: Int? = null,

		@SerializedName("is_deleted")
		val isDeleted: Int? = null,

		@SerializedName("module")
		val module: List<Any>? = null,

		@SerializedName("note")
		val note: List<Any>? = null,

		@SerializedName("has_score")
		val hasScore: Int? = null,

		@SerializedName("can_prescribe")
		val canPrescribe: Int? = null,

		@SerializedName("has_jump")
		val hasJump: Int? = null,

		@SerializedName("can_display")
		val canDisplay: Int? = null,

		@SerializedName("total_score")
		val totalScore: String? = null,

		@SerializedName("user_score")
		val userScore: Any? = null,

		@SerializedName("last_answer_time")
		val lastAnswerTime: String? = null
	) {
		// Prices are Double, so JSON numbers are read as binary floating point.
		@Keep
		data class PayConfig(

			@SerializedName("price_actual")
			val priceActual: Double? = null,

			@SerializedName("price_original")
			val priceOriginal: Double? = null
		)
	}
}
