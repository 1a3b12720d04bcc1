/*
 * Gson model of a popup configuration response: top-level flags for claim state, guest status and
 * next check time, plus optional discovery and homepage popup descriptions. Each popup carries
 * shared settings such as priority, interval and product ids, and a nested Content with the
 * display data. CloseButtonPosition holds the string values expected for the close button
 * position.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BbcPopupConfigBean(
        @SerializedName("claimed")
        var claimed: Boolean?,
        @SerializedName("already_claimed")
        var alreadyClaimed: Boolean?,
        @SerializedName("discovery_popup")
        var discoveryPopup: DiscoveryPopup?,
        @SerializedName("homepage_popup")
        var homepagePopup: HomepagePopup?,
        @SerializedName("is_guest")
        var isGuest: Boolean?,
        @SerializedName("next_check_time")
        var nextCheckTime: Int?
) {
    /**
     * Has exactly the same keys as HomepagePopup but nests its own Content type, because the two
     * content payloads differ.
     */
    @Keep
    data class DiscoveryPopup(
            @SerializedName("content")
            var content: Content?,
            @SerializedName("feature_key")
            var featureKey: String?,
            @SerializedName("interval_days")
            var intervalDays: Int?,
            @SerializedName("popup_code")
            var popupCode: String?,
            @SerializedName("popup_name")
            var popupName: String?,
            @SerializedName("popup_type")
            var popupType: Int?,
            @SerializedName("priority")
            var priority: Int?,
            @SerializedName("product_ids")
            var productIds: List<Int>?,
            @SerializedName("require_login")
            var requireLogin: Boolean?
    ) {
        /**
         * Differs from the homepage Content by carrying poll_id instead of title. closePosition is
         * val, so it cannot be reassigned after parsing.
         */
        @Keep
        data class Content(
                @SerializedName("button_text")
                var buttonText: String?,
                @SerializedName("goto")
                var goto: String?,
                @SerializedName("image_url")
                var imageUrl: String?,
                @SerializedName("path")
                var path: String?,
                @SerializedName("close_button_position")
                val closePosition: String?,
                @SerializedName("poll_id")
                var pollId: String? = "",
        )
    }

    /**
     * Mirrors DiscoveryPopup key for key; only its nested Content shape differs.
     */
    @Keep
    data class HomepagePopup(
            @SerializedName("content")
            var content: Content?,
            @SerializedName("feature_key")
            var featureKey: String?,
            @SerializedName("interval_days")
            var intervalDays: Int?,
            @SerializedName("popup_code")
            var popupCode: String?,
            @SerializedName("popup_name")
            var popupName: String?,
            @SerializedName("popup_type")
            var popupType: Int?,
            @SerializedName("priority")
            var priority: Int?,
            @SerializedName("product_ids")
            var productIds: List<Int>?,
            @SerializedName("require_login")
            var requireLogin: Boolean?
    ) {
        /**
         * Adds a title and has no poll id.
         */
        @Keep
        data class Content(
                @SerializedName("button_text")
                var buttonText: String?,
                @SerializedName("goto")
                var goto: String?,
                @SerializedName("image_url")
                var imageUrl: String?,
                @SerializedName("path")
                var path: String?,
                @SerializedName("title")
                var title: String?,
                @SerializedName("close_button_position")
                val closePosition: String?,
        )
    }

    //枚举
    object CloseButtonPosition{
            /**
             * Values are lowercase with no separator, so close_button_position must arrive in
             * exactly this form to equal them.
             */
            const val BOTTOM_CENTER = "bottomcenter"
            const val TOP_RIGHT = "topright"
    }
}
