/*
 * Holds the home page AI talk payload as Gson reads it: a list of discovery entries plus an
 * optional homepage entry, each carrying a name, scene, action, image URLs and goto/path targets
 * for a banner and a list.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeAiTalkResponse(
    @SerializedName("discovery")
    var discovery: List<Discovery>,
    @SerializedName("homepage")
    var homepage: Homepage?
) {
    /**
     * Gson builds this without calling the constructor, so a key missing from the JSON leaves its
     * String property null despite the non-null type.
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
        var homepageAlertUrl: String,
        @SerializedName("homepageIconUrl")
        var homepageIconUrl: String,
        @SerializedName("listGoto")
        var listGoto: String,
        @SerializedName("listPath")
        var listPath: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("scene")
        var scene: String
    )

    /**
     * Carries the same keys as Discovery plus "goto".
     */
    @Keep
    data class Homepage(
        @SerializedName("action")
        var action: String,
        @SerializedName("bannerGoto")
        var bannerGoto: String,
        @SerializedName("goto")
        var goto: String,
        @SerializedName("bannerPath")
        var bannerPath: String,
        @SerializedName("discoveryBannerUrl")
        var discoveryBannerUrl: String,
        @SerializedName("discoveryListUrl")
        var discoveryListUrl: String,
        @SerializedName("homepageAlertUrl")
        var homepageAlertUrl: String,
        @SerializedName("homepageIconUrl")
        var homepageIconUrl: String,
        @SerializedName("listGoto")
        var listGoto: String,
        @SerializedName("listPath")
        var listPath: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("scene")
        var scene: String
    )
}
