/*
 * Handles the lecture banner's "more" tap: it records the pay source, logs the click with the live
 * task, then routes to the live channel page.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_func_statistics.version.Log161
import com.therouter.TheRouter

/** 首页讲堂 Banner「更多」点击。 */
class LiveBannerMoreClick(private val response: HomePageV3Response?) : () -> Unit {
    override fun invoke() {
        AppStorage.payLastFrom = PayLastFrom("user_home_jt_01", "首页讲堂")
        // A null response or field yields the string "null" for id and name, because toString is
        // called on the nullable chain.
        Log161.kpjtBannerMoreClick(
            response?.live?.liveData?.taskId.toString(),
            response?.live?.liveData?.taskName.toString()
        )
        TheRouter.build("/live/channel_page").navigation()
    }
}
