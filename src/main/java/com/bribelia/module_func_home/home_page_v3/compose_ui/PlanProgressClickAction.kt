/*
 * Handles a click on the home custom plan card. A logged-out user is sent to login. Otherwise the
 * plan's progressStatus picks a route or a tab switch and logs a Log152 event, using the response
 * captured at construction.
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
 * 定制方案的点击事件处理
 */
class PlanProgressClickAction(private val response: HomePageV3Response?) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        // When logged out, this click only starts login; it stores no pay source and logs nothing.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.startLogin()
        } else {
            // This is stored before branching, so every logged-in click overwrites the pay source,
            // even in the tab-switch case.
            AppStorage.payLastFrom = PayLastFrom("user_home_dzfa_01","首页定制方案")
            // Any null in the chain, such as a null response or a missing planData, gives null and
            // falls into the else branch.
            val planProgressStatus = response?.specialplan?.planData?.progressStatus
            when (planProgressStatus) {
                "0" -> {
                    //点击开始评估按钮 跳转向导页
                    TheRouter.build("/home/assess_welcome_path").navigation()
                    Log152.startAssessClick()
                }
                //我要选择方案 跳转方案页
                "1" -> {
                    TheRouter.build("/home/assess_solution_path").withString("comeFrom", "首页").navigation()
                    Log152.selectClick()
                }
                //我要看详情 切换到对应Tab
                "2" -> {
                    // Nothing navigates here; the tab change is left to whichever subscriber
                    // receives this event.
                    EventBus.getDefault().post(AppTabSelectEvent(1, 0))
                    Log152.leaveForDetailClick()
                }
                else -> {
                    //点击开始评估按钮 跳转向导页
                    Log152.startAssessClick()
                    // This goes to the same route as status "0" for null or unknown values, but
                    // logs the event before navigating.
                    TheRouter.build("/home/assess_welcome_path").navigation()
                }
            }
        }
    }
}
