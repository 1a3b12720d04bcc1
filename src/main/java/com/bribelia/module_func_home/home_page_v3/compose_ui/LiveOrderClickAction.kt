/*
 * Handles the order button on the live banner: it posts a LiveApplyEvent with the task id only
 * while the live is not marked reserved, and it always logs the tap with an action label.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_func_home.home_page_v3.event.LiveApplyEvent
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_func_statistics.version.Log161
import org.greenrobot.eventbus.EventBus

private class LiveOrderClickAction(
    private val response: HomePageV3Response, private val info: HomeLiveCardInfo?
) : () -> Unit {
    override fun invoke() {
        // Only request a reservation when the live is not reserved yet
        if ("1" != response.live?.liveData?.isReservat().toString()) {
            EventBus.getDefault().post(LiveApplyEvent(info?.taskId))
        }
        // The label is "cancel" only when the reserved flag reads "1"; any other value, null
        // included, gives "order".
        Log161.kpjtBannerOrderClick(
            info?.taskId.toString(),
            info?.taskName.toString(),
            if ("1" != response.live?.liveData?.isReservat().toString()) "order" else "cancel"
        )
    }
}
