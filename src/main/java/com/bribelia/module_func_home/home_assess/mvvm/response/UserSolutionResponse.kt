/*
 * Gson-mapped model of a solution response: a matched solution id, a list of offered solutions and
 * a suggestion block. Each Solution holds its own item list, whose type is also named Solution and
 * is referenced as UserSolutionResponse.Solution.Solution. Every field is nullable, so callers
 * must handle absent keys. @Keep stops code shrinking from removing or renaming these classes, so
 * Gson can still match fields by reflection.
 */
package com.bribelia.module_func_home.home_assess.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No constructor parameter here has a default, so Gson creates the object without a constructor
 * and fills only the keys present in the JSON, leaving the others null.
 */
@Keep
data class UserSolutionResponse(
    @SerializedName("matched_solution_id") var matchedSolutionId : String?,
    @SerializedName("solutions") var solutions : List<UserSolutionResponse.Solution>?,
    @SerializedName("suggestion") var suggestion : Suggestion?
) {
    /**
     * Unlike the plain-string suggestion inside each Solution, this top-level suggestion is an
     * object holding its text plus a list of strings.
     */
    @Keep
    data class Suggestion(
        @SerializedName("mark_str") var markStr : List<String>?,
        @SerializedName("suggestion") var suggestion : String?
    )

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor for Gson. The nested
     * item class lacks one, so a missing is_low_price key yields null, not false.
     */
    @Keep
    data class Solution(
        @SerializedName("description") var description : String? = null,
        @SerializedName("id") var id : String? = null,
        @SerializedName("is_recommend") var isRecommend : String? = null,
        @SerializedName("name") var name : String? = null,
        @SerializedName("pay_button") var payDescName : String? = null,
        @SerializedName("image") var image : String? = null,
        @SerializedName("desc_image") var imageDesc : String? = null,
        @SerializedName("pay_params") var payParams : Any? = null,
        @SerializedName("pay_price") var payPrice : String? = null,
        @SerializedName("poll_id") var pollId : String? = null,
        @SerializedName("solution") var solution : List<UserSolutionResponse.Solution.Solution>? = null,
        @SerializedName("suggestion") var suggestion : String? = null,
        @SerializedName("key") var key : String? = null,
        @SerializedName("pay_success_button") var paySuccessButton : String? = null
    ) {
        // Single item of a solution; shares the enclosing class's simple name
        @Keep
        data class Solution(
            @SerializedName("desc_image_height") var descImageHeight : Float?,
            @SerializedName("desc_image_width") var descImageWidth : Float?,
            @SerializedName("desc_image") var descImage : String?,
            @SerializedName("goods_info") var goodsInfo : List<Any>?,
            @SerializedName("image") var image : String?,
            @SerializedName("name") var name : String?,
            @SerializedName("price") var price : String?,
            @SerializedName("title") var title : String?,
            @SerializedName("is_low_price") var lowPrice : Boolean? = false,
            @SerializedName("price_text") var priceText : String? = null
        )
        /**
         * Solution.payParams is typed Any?, so Gson never builds this class from it; a JSON object
         * there arrives as a generic map.
         */
        @Keep
        data class PayParams(
            @SerializedName("goods_id") var goodsId : String?,
            @SerializedName("service_type") var serviceType : String?,
            @SerializedName("source") var source : String?,
            @SerializedName("solution_id") var solutionId : String?
        )
    }
}
