/*
 * Gson-mapped response model for an estimate listing: a top-level object holds banner entries and
 * paper groups, each group nests its own list of paper items, and banners and items can both carry
 * a price pair. Every field is nullable, so a missing JSON key leaves null instead of failing the
 * parse. @Keep stops shrinking from removing or renaming these classes, so Gson's reflective field
 * mapping still matches.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either list may be null when the response omits it, so callers must treat null and empty alike.
 */
@Keep
data class EstimateV2Data(
	@SerializedName("banners")
	var banners: List<Banner>?,
	@SerializedName("papers")
	var papers: List<Paper>?
) {
	/**
	 * Inside this class the name Paper resolves to the nested item class, so the "paper" key holds
	 * this group's items.
	 */
	@Keep
	data class Paper(
		@SerializedName("id")
		var id: Int?,
		@SerializedName("order")
		var order: Int?,
		@SerializedName("paper")
		var paper: List<Paper>?,
		@SerializedName("show_status")
		var showStatus: Int?,
		@SerializedName("status")
		var status: Int?,
		@SerializedName("title")
		var title: String?
	) {
		@Keep
		data class Paper(
			// 分组id
			var groupId: Int? = null,
			// 分组名称
			var groupTitle: String? = null,
			// 埋点用那个分组名称
			var buryGroupTitle: String? = null,
			@SerializedName("cover")
			var cover: String? = null,
			@SerializedName("id")
			var id: Int? = null,
			@SerializedName("intro")
			var intro: String? = null,
			@SerializedName("is_need_payment")
			var isNeedPayment: Int? = null,
			@SerializedName("number")
			var number: Int? = null,
			@SerializedName("paper_key")
			var paperKey: String? = null,
			@SerializedName("paper_name")
			var paperName: String? = null,
			@SerializedName("pay_config")
			var payConfig: PayConfig? = null,
			@SerializedName("psychological_assessment_team_id")
			var psychologicalAssessmentTeamId: Int? = null,
			@SerializedName("title")
			var title: String? = null,
			@SerializedName("show_title")
			var showTitle: String? = null,
			@SerializedName("sub_title")
			var subTitle: String? = null,
		)
	}

	/**
	 * Banner carries a "goto" value and a separate banner_cover beside cover.
	 */
	@Keep
	data class Banner(
		@SerializedName("goto")
		var bannerGoto: String? = null,
		@SerializedName("cover")
		var cover: String? = null,
		@SerializedName("banner_cover")
		var bannerCover: String? = null,
		@SerializedName("id")
		var id: Int? = null,
		@SerializedName("intro")
		var intro: String? = null,
		@SerializedName("is_need_payment")
		var isNeedPayment: Int? = null,
		@SerializedName("number")
		var number: Int? = null,
		@SerializedName("paper_key")
		var paperKey: String? = null,
		@SerializedName("paper_name")
		var paperName: String? = null,
		@SerializedName("pay_config")
		var payConfig: PayConfig? = null,
		@SerializedName("psychological_assessment_team_id")
		var psychologicalAssessmentTeamId: Int? = null,
		@SerializedName("title")
		var title: String? = null
	)

	/**
	 * Both prices are strings, so any arithmetic needs parsing first.
	 */
	@Keep
	data class PayConfig(
		@SerializedName("price_actual")
		var priceActual: String?,
		@SerializedName("price_original")
		var priceOriginal: String?
	)
}
