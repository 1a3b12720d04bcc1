/*
 * Handles a tap on the home live card: it records the payment source and logs click statistics. It
 * then opens the live page for a logged-in user, or the login screen otherwise. Both response and
 * info may be null.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_func_statistics.version.Log152
import com.bribelia.module_func_statistics.version.Log161
import com.therouter.TheRouter

private class LiveCardClickAction(
    private val response: HomePageV3Response?,
    private val info: HomeLiveCardInfo?,
) : () -> Unit {
    override fun invoke() {
        AppStorage.payLastFrom = PayLastFrom("user_home_jt_01", "首页讲堂")
        // Names and ids for logging come from response, not from info. Any null step in the chain
        // makes the logged value an empty string.
        Log152.liveClick(response?.live?.liveData?.name ?: "")
        Log161.kpjtBannerClick(
            response?.live?.liveData?.taskId ?: "",
            response?.live?.liveData?.taskName ?: "",
        )

        // Only the logged-in branch passes a taskId, taken from info and possibly null. The login
        // route gets no parameters.
        if (AccountApiRouter.hasLogin()) {
            TheRouter
                .build("/live/home_page")
                .withString("shareUserId", "0")
                .withString("taskId", info?.taskId)
                .navigation()
        } else {
            TheRouter
                .build("/login/register_and_login")
                .navigation()
        }
    }
}
