package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep

@Keep
data class HomeAiTalkResponse(
    @Bc.c_2("discovery")
    var discovery: List<Discovery>,
    @Bc.c_2("homepage")
    var homepage: Homepage?
) {
    /**
     * Holds one discovery list entry. It carries the same keys as Homepage except goto.
     */
    @Keep
    data class Discovery(
        @Bc.c_2("action")
        var action: String,
        @Bc.c_2("bannerGoto")
        var bannerGoto: String,
        @Bc.c_2("bannerPath")
        var bannerPath: String,
        @Bc.c_2("discoveryBannerUrl")
        var discoveryBannerUrl: String,
        @Bc.c_2("discoveryListUrl")
        var discoveryListUrl: String,
        @Bc.c_2("homepageAlertUrl")
        var homepageAlertUrl: String,
        @Bc.c_2("homepageIconUrl")
        var homepageIconUrl: String,
        @Bc.c_2("listGoto")
        var listGoto: String,
        @Bc.c_2("listPath")
        var listPath: String,
        @Bc.c_2("name")
        var name: String,
        @Bc.c_2("scene")
        var scene: String
    )

    /**
     * Differs from Discovery only by the extra goto key.
     */
    @Keep
    data class Homepage(
        @Bc.c_2("action")
        var action: String,
        @Bc.c_2("bannerGoto")
        var bannerGoto: String,
        @Bc.c_2("goto")
        var goto: String,
        @Bc.c_2("bannerPath")
        var bannerPath: String,
        @Bc.c_2("discoveryBannerUrl")
        var discoveryBannerUrl: String,
        @Bc.c_2("discoveryListUrl")
        var discoveryListUrl: String,
        @Bc.c_2("homepageAlertUrl")
        var homepageAlertUrl: String,
        @Bc.c_2("homepageIconUrl")
        var homepageIconUrl: String,
        @Bc.c_2("listGoto")
        var listGoto: String,
        @Bc.c_2("listPath")
        var listPath: String,
        @Bc.c_2("name")
        var name: String,
        @Bc.c_2("scene")
        var scene: String
    )
}
