/*
 * Handles taps on the home custom-plan entry. Logged-out users are sent to login; otherwise it
 * records the pay source, routes by the plan's progressStatus and logs each branch. The response
 * is captured at construction, so a new instance is needed to reflect refreshed data.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_func_statistics.version.Log152
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

/**
 * 首页定制方案入口点击：未登录时先去登录，否则按方案进度跳转。
 */
class PlanProgressClick(private val response: HomePageV3Response?) : () -> Unit {
    override fun invoke() {
        // The login check runs first, so logged-out taps record neither the pay source nor any
        // analytics.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.toLogin()
            return
        }
        AppStorage.payLastFrom = PayLastFrom("user_home_dzfa_01", "首页定制方案")
        // A null response, a missing plan or an unrecognized status falls to else, which behaves
        // exactly like "0".
        when (response?.specialplan?.planData?.progressStatus) {
            "0" -> {
                TheRouter.build("/home/assess_welcome_path").navigation()
                Log152.startAssessClick()
            }

            "1" -> {
                // The comeFrom extra tells the solution page that the user arrived from the home
                // page.
                TheRouter.build("/home/assess_solution_path")
                    .withString("comeFrom", "首页")
                    .navigation()
                Log152.selectClick()
            }

            "2" -> {
                // Status "2" posts a tab-selection event instead of navigating, so the result
                // depends on whichever subscriber handles AppTabSelectEvent.
                EventBus.getDefault().post(AppTabSelectEvent(1, 0, true))
                Log152.leaveForDetailClick()
            }

            else -> {
                TheRouter.build("/home/assess_welcome_path").navigation()
                Log152.startAssessClick()
            }
        }
    }
}
