/*
 * Renders TodayDeviceUnconnected for the glasses device with a fixed name and the
 * unconnected-glasses drawable, wrapped by a private composable lambda getter.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.runtime.Composable
import com.bribelia.module_func_home.R

private val todayDeviceUnconnectedLambda @Composable get() = @Composable { TodayDeviceUnconnectedContent() }

@Composable
private fun TodayDeviceUnconnectedContent() {
    TodayDeviceUnconnected(
        deviceName = "智能眼镜",
        imageRes = R.drawable.img_unconnect_glasses,
    )
}
