/*
 * Describes a JSON payload of entry points as Gson parses it: one homepage item, banner lists for
 * the homepage and the mine section, two discovery lists and a plain list. Each nested class maps
 * JSON keys through @SerializedName, so a Kotlin property name can differ from its key, as
 * listData reads "list" and mineBanner reads "mine". The types only hold data and add no methods
 * beyond those generated for data classes.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BbcAiEvaluationEntries(
    @SerializedName("homepage")
    var homepage: Homepage?,
    @SerializedName("homepageList")
    var homepageList: List<BannerBean>?,

    @SerializedName("discovery")
    var discovery: List<Discovery>,
    @SerializedName("discoveryCard")
    var discoveryCard: List<Discovery>,

    @SerializedName("list")
    var listData: List<ListBean>,

    @SerializedName("mine")
    var mineBanner: List<BannerBean>?,
) {

    /**
     * The single homepage entry; unlike Discovery it carries goto and has no subtitle, price or
     * card fields, and all of its fields are typed non-null.
     */
    @Keep
    data class Homepage(
        @SerializedName("action") var action: String,
        @SerializedName("bannerGoto") var bannerGoto: String,
        @SerializedName("goto") var goto: String,
        @SerializedName("bannerPath") var bannerPath: String,
        @SerializedName("discoveryBannerUrl") var discoveryBannerUrl: String,
        @SerializedName("discoveryListUrl") var discoveryListUrl: String,
        @SerializedName("homepageAlertUrl") var homepageAlertUrl: String,
        @SerializedName("homepageIconUrl") var homepageIconUrl: String,
        @SerializedName("listGoto") var listGoto: String,
        @SerializedName("listPath") var listPath: String,
        @SerializedName("name") var name: String,
        @SerializedName("scene") var scene: String,
    )

    /**
     * Shared by the discovery and discoveryCard lists. Here price is a String, while BannerBean
     * reads price as Int and ListBean reads it as Float, so code that compares prices across these
     * classes must convert them.
     */
    @Keep
    data class Discovery(
        @SerializedName("action") var action: String,
        @SerializedName("bannerGoto") var bannerGoto: String,
        @SerializedName("bannerPath") var bannerPath: String,
        @SerializedName("discoveryBannerUrl") var discoveryBannerUrl: String,
        @SerializedName("discoveryListUrl") var discoveryListUrl: String,
        @SerializedName("homepageAlertUrl") var homepageAlertUrl: String?,
        @SerializedName("homepageIconUrl") var homepageIconUrl: String,
        @SerializedName("listGoto") var listGoto: String,
        @SerializedName("listPath") var listPath: String,
        @SerializedName("name") var name: String,
        @SerializedName("scene") var scene: String,
        @SerializedName("subtitle") var subtitle: String,
        @SerializedName("price") var price: String,
        @SerializedName("cardIconUrl") var cardIconUrl: String,
        @SerializedName("cardGoto") var cardGoto: String
    )

    /**
     * Used for both homepageList and mineBanner. Every field is nullable, so items that lack keys
     * such as mineIconUrl or cardPath still parse, and callers must handle null.
     */
    @Keep
    data class BannerBean(
        @SerializedName("action") var action: String?,
        @SerializedName("bannerGoto") var bannerGoto: String?,
        @SerializedName("bannerPath") var bannerPath: String?,
        @SerializedName("cardGoto") var cardGoto: String?,
        @SerializedName("cardIconUrl") var cardIconUrl: String?,
        @SerializedName("cardPath") var cardPath: String?,
        @SerializedName("discoveryBannerUrl") var discoveryBannerUrl: String?,
        @SerializedName("discoveryListUrl") var discoveryListUrl: String?,
        @SerializedName("goto") var goto: String?,
        @SerializedName("homepageAlertUrl") var homepageAlertUrl: String?,
        @SerializedName("homepageIconUrl") var homepageIconUrl: String?,
        @SerializedName("isIncomplete") var isIncomplete: Boolean?,
        @SerializedName("listGoto") var listGoto: String?,
        @SerializedName("listPath") var listPath: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("path") var path: String?,
        @SerializedName("price") var price: Int?,
        @SerializedName("scene") var scene: String?,
        @SerializedName("subtitle") var subtitle: String?,
        @SerializedName("mineIconUrl") var mineIconUrl: String?,
    )

    /**
     * One row of the "list" key. Here name is the only field typed non-null, and isUserCanBuy
     * appears only in this class.
     */
    @Keep
    data class ListBean(
        @SerializedName("action") var action: String?,
        @SerializedName("goto") var goto: String?,
        @SerializedName("isIncomplete") var isIncomplete: Boolean?,
        @SerializedName("isUserCanBuy") var isUserCanBuy: Boolean?,
        @SerializedName("listUrl") var listUrl: String?,
        @SerializedName("name") var name: String,
        @SerializedName("path") var path: String?,
        @SerializedName("price") var price: Float?,
        @SerializedName("scene") var scene: String?
    )
}
