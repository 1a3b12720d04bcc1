/*
 * Shows TodayEmergencySheet already open, since show is true, listing the actions returned by
 * emergencyMockActions. A private getter exposes it as a composable lambda.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.runtime.Composable
import com.bribelia.module_func_home.home_page_v4.uistates.emergencyMockActions

private val todayEmergencySheetLambda @Composable get() = @Composable { TodayEmergencySheetContent() }

@Composable
private fun TodayEmergencySheetContent() {
    TodayEmergencySheet(
        actions = emergencyMockActions(),
        show = true,
    )
}
