/*
 * Handles a live banner button tap by logging the task and then routing to the live home page.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo
import com.bribelia.module_func_statistics.version.Log161
import com.therouter.TheRouter

private class LiveBannerButtonClickAction(private val info: HomeLiveCardInfo?) : () -> Unit {
    override fun invoke() {
        // When info or its fields are null, toString logs the literal text "null" instead of
        // failing.
        Log161.kpjtBannerButtonClick(
            info?.taskId.toString(),
            info?.taskName.toString()
        )
        TheRouter.build("/live/home_page").withString("shareUserId", "0")
            .withString("taskId", info?.taskId).navigation()
    }
}
