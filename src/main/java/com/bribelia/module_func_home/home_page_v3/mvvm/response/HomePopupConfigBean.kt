/*
 * Models the JSON reply of a home-page popup check, read by Gson through the annotated keys. The
 * outer bean holds one optional popup plus guest and next-check values, and the popup nests its
 * display content.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON is left as null and each value must be
 * checked before use.
 */
data class HomePopupConfigBean(
    @SerializedName("homepage_popup")
    var homepagePopup: HomepagePopup?,
    @SerializedName("is_guest")
    var isGuest: Boolean?,
    @SerializedName("next_check_time")
    var nextCheckTime: Int?
) {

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
        var requireLogin: Boolean?,
    ) {

        // Values of Content.closePosition
        object PopupPosition {
            /**
             * closePosition is a plain String, so a server value other than these two is still
             * kept as is.
             */
            const val topRight = "topright"
            const val bottomCenter = "bottomcenter"
        }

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
            @SerializedName("close_button_position") val closePosition: String?,
        )
    }
}
