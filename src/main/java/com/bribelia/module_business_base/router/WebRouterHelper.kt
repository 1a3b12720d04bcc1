/*
 * Builds TheRouter navigations to the app's web-view pages and passes each option as an extra.
 * Nullable Boolean options are turned into plain values: useWebTitle is true unless it is
 * explicitly false, and every other flag is true only when it is explicitly true. So a null
 * showTitleBar is sent as false, even though its default is true. openWebPage picks among three
 * routes: the share page first, then a new-task web view, and otherwise the plain web view.
 */
package com.bribelia.module_business_base.router

import android.content.Intent

import com.therouter.TheRouter

/**
 * Web相关路由
 */
object WebRouterHelper {
    /**
     * Null orderId, applyId or pageTitle values are passed on as null extras.
     */
    fun routeESignTempWebView(orderId: String? = null, applyId: String? = null, signType: Int, pageTitle: String? = null) {
        TheRouter.build("/app/esign_temp_web_view")
            .withString(
                "orderId",
                orderId
            )
            .withString("applyId", applyId)
            .withInt("signType", signType)
            .withString("pageTitle", pageTitle)
            .navigation()
    }

    fun routeESignWebView(webUrl: String) {
        // The URL goes in as an object extra, not a string, so the page has to read it that way.
        TheRouter.build("/app/esign_sign_web_view")
            .withObject(
                "webUrl",
                webUrl
            )
            .navigation()
    }

    fun routeTalkReportWebView(
        url: String,
        pageTitle: String,
        useWebTitle: Boolean? = null,
        fromPageRoute: String? = null,
        showFeed: Boolean? = null,
        useSimpleWebViewClient: Boolean? = false,
        forceLandscape: Boolean? = false,
        showTitleBar: Boolean? = true,
    ) {
        // handleCustomScheme is always sent as false on this route.
        TheRouter.build("/app/app_talk_report_web_view")
            .withString(
                "webUrl",
                url
            )
            .withBoolean("handleCustomScheme", false)
            .withString("pageTitle", pageTitle)
            .withBoolean("useWebTitle", useWebTitle != false)
            .withString("fromPageRoute", fromPageRoute)
            .withBoolean("showFeed", showFeed == true)
            .withBoolean("useSimpleWebViewClient", useSimpleWebViewClient == true)
            .withBoolean("forceLandscape", forceLandscape == true)
            .withBoolean("showTitleBar", showTitleBar == true)
            .navigation()
    }

    fun openWebPage(
        url: String,
        pageTitle: String,
        useWebTitle: Boolean? = null,
        fromPageRoute: String? = null,
        showFeed: Boolean? = null,
        newTask: Boolean? = false,
        useSimpleWebViewClient: Boolean? = false,
        handleCustomScheme: Boolean? = false,
        share: Boolean? = false,
        forceLandscape: Boolean? = false,
        showTitleBar: Boolean? = true,
    ) {
        // share wins over newTask, so a share page is never opened with FLAG_ACTIVITY_NEW_TASK.
        if (share == true) {
            TheRouter.build("/app/web_view_share")
                .withString(
                    "webUrl",
                    url
                )
                .withBoolean("handleCustomScheme", handleCustomScheme == true)
                .withString("pageTitle", pageTitle)
                .withBoolean("useWebTitle", useWebTitle != false)
                .withString("fromPageRoute", fromPageRoute)
                .withBoolean("showFeed", showFeed == true)
                .withBoolean("useSimpleWebViewClient", useSimpleWebViewClient == true)
                .withBoolean("forceLandscape", forceLandscape == true)
                .withBoolean("showTitleBar", showTitleBar == true)
                .navigation()
        } else if (newTask == true) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; this branch
            // sends no showTitleBar extra.
            TheRouter.build("/app/web_view")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withBoolean("handleCustomScheme", handleCustomScheme ?: false)
                .withString(
                    "webUrl",
                    url
                )
                .withString("pageTitle", pageTitle)
                .withBoolean("useWebTitle", useWebTitle != false)
                .withString("fromPageRoute", fromPageRoute)
                .withBoolean("showFeed", showFeed == true)
                .withBoolean("useSimpleWebViewClient", useSimpleWebViewClient ?: false)
                .withBoolean("forceLandscape", forceLandscape == true)
                .navigation()
        } else {
            // Used when both share and newTask are false or null.
            TheRouter.build("/app/web_view")
                .withString(
                    "webUrl",
                    url
                )
                .withBoolean("handleCustomScheme", handleCustomScheme == true)
                .withString("pageTitle", pageTitle)
                .withBoolean("useWebTitle", useWebTitle != false)
                .withString("fromPageRoute", fromPageRoute)
                .withBoolean("showFeed", showFeed == true)
                .withBoolean("useSimpleWebViewClient", useSimpleWebViewClient == true)
                .withBoolean("forceLandscape", forceLandscape == true)
                .navigation()
        }
    }

}
