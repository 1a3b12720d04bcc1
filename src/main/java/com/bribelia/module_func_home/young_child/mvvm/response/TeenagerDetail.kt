/*
 * Parses a detail response into Gson-mapped data classes: one top-level object with optional share
 * data, an optional tutor profile with nested banners, and an advisor contact. Gson fills each var
 * by reflection, taking the JSON key from its SerializedName.
 */
package com.bribelia.module_func_home.young_child.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking tools from renaming these fields, since Gson's reflective mapping relies on
 * their names.
 */
@Keep
data class TeenagerDetail(

	@SerializedName("share")
	var share: ShareTeenager?,

	@SerializedName("tutor")
	var tutor: Tutor?,

	@SerializedName("advisor")
	var advisor: Advisor
			) {

	@Keep
	data class Advisor(

		@SerializedName("avatar")
		var avatar: String?,

		@SerializedName("contactCode")
		var contactCode: String?,

		@SerializedName("corpid")
		var corpid: String?,

		@SerializedName("id")
		var id: Int?,

		@SerializedName("realname")
		var realname: String?,

		@SerializedName("workUrl")
		var workUrl: String?
	)

	/**
	 * Title, subtitle and image have no SerializedName, so they match JSON keys of exactly those
	 * names. Serializable lets this object pass through Java serialization.
	 */
	@Keep
	data class ShareTeenager(

		var title: String?,
		var subtitle: String?,
		var image: String?,

		@SerializedName("mini_image")
		var miniImage: String?,

		@SerializedName("mini_path")
		var miniPath: String?,

		@SerializedName("h5_path")
		var h5Path: String?

	) : Serializable

	@Keep
	data class Tutor(

		@SerializedName("avatar")
		var avatar: String?,

		@SerializedName("banner")
		var banner: List<Banner>?,

		@SerializedName("cultivate_exp")
		var cultivateExp: List<String>?,

		@SerializedName("gender")
		var gender: Int?,

		@SerializedName("hobbys")
		var hobbys: List<String>?,

		@SerializedName("id")
		var id: Int?,

		@SerializedName("is_follow")
		var isFollow: Boolean?,

		@SerializedName("realname")
		var realname: String?,

		@SerializedName("self_intro")
		var selfIntro: String?,

		@SerializedName("slogan")
		var slogan: String?,

		@SerializedName("tag_path")
		var tagPath: String?,

		@SerializedName("tags")
		var tags: List<String>?
	) {

		@Keep
		data class Banner(

			@SerializedName("type")
			var type: String?,

			@SerializedName("url")
			var url: String?
		)
	}
}
