/*
 * Handles the share button on the live banner by posting a LiveShareEvent with the task id, which
 * may be null, and then logging the tap with the task id and name.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_func_home.home_page_v3.event.LiveShareEvent
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo
import com.bribelia.module_func_statistics.version.Log161
import org.greenrobot.eventbus.EventBus

private class LiveShareClickAction(private val info: HomeLiveCardInfo?) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(LiveShareEvent(info?.taskId))
        Log161.kpjtBannerShareClick(
            info?.taskId.toString(),
            info?.taskName.toString()
        )
    }
}
