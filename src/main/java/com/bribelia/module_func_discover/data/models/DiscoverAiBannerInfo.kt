/*
 * Holds a parsed discovery payload with two lists, discovery and discoveryCard, that share one
 * nested item type. Gson fills each field from the JSON key in its SerializedName annotation, and
 * Keep stops shrinking from removing or renaming what that reflection-based mapping needs.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscoverAiBannerInfo(
    @SerializedName("discovery")
    var discovery: List<Discovery>,
    @SerializedName("discoveryCard")
    var discoveryCard: List<Discovery>
) {
    /**
     * One entry of either list; homepageAlertUrl is its only nullable field, while every other
     * field is declared as a non-null String.
     */
    @Keep
    data class Discovery(
        @SerializedName("action")
        var action: String,
        @SerializedName("bannerGoto")
        var bannerGoto: String,
        @SerializedName("bannerPath")
        var bannerPath: String,
        @SerializedName("discoveryBannerUrl")
        var discoveryBannerUrl: String,
        @SerializedName("discoveryListUrl")
        var discoveryListUrl: String,
        @SerializedName("homepageAlertUrl")
        var homepageAlertUrl: String?,
        @SerializedName("homepageIconUrl")
        var homepageIconUrl: String,
        @SerializedName("listGoto")
        var listGoto: String,
        @SerializedName("listPath")
        var listPath: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("scene")
        var scene: String,
        @SerializedName("subtitle")
        var subtitle: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("cardIconUrl")
        var cardIconUrl: String,
        @SerializedName("cardGoto")
        var cardGoto: String
    )
}
