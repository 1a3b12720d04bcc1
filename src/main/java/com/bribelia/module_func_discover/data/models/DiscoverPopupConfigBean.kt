/*
 * Gson maps a popup configuration response into these types, with one optional popup for the
 * discovery area and one for the homepage, plus a guest flag and a next check time. Every field is
 * nullable, so a key missing from the JSON becomes null rather than failing the parse, and callers
 * must null-check each level. @Keep stops code shrinking from removing or renaming these
 * reflectively filled classes.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscoverPopupConfigBean(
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
     * Holds the same fields as HomepagePopup, but its nested Content adds a close button position
     * and has no title, so the two classes cannot be swapped.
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
        var requireLogin: Boolean?,
    ) {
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
        ){
            /**
             * Lists the expected close_button_position strings. Gson does not check the JSON
             * against them, so any other or differently cased string arrives unchanged in
             * closePosition.
             */
            object ClosePosition{
                const val BOTTOM_CENTER = "bottomcenter"
                const val TOP_RIGHT = "topright"
            }
        }
    }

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
         * Carries a title where the discovery Content has a close button position.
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
            var title: String?
        )
    }
}
