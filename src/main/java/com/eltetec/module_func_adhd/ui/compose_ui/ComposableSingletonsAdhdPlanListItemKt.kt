/*
 * Provides a composable lambda that builds a fixed AdhdPlanListItemUiState and renders one
 * AdhdPlanListItem with it. Choosing is enabled, and both click callbacks do nothing. The item
 * therefore shows only the mock data, and clicks have no effect.
 */
package com.eltetec.module_func_adhd.ui.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eltetec.module_func_adhd.data.bean.UserOrderPackagesPlanResponse

/**
 * The units have userProgramUnitId values 1, 2, 2, 3, 3, 3, which never decrease. Some ids repeat
 * with different typeSequence values: -1 and 2 for id 2, and 1, 1 and 0 for id 3. Their
 * userProgramId values also vary. The item gets only bottom padding of 12 dp on a surface-colored
 * background.
 */
internal val adhdPlanListItemPreviewContent: @Composable() () -> Unit = {
    val mockState = AdhdPlanListItemUiState(
        planTitle = "儿童专注力全面精准评估",
        userProgramId = 1,
        userUnit = listOf( // 使用按 ID 升序排列的数据
            UserOrderPackagesPlanResponse.UserUnit(userProgramUnitId = 1, userProgramId = 0, typeSequence = -1, unitOffset = 1, userProgramUnitSequence = 1),
            UserOrderPackagesPlanResponse.UserUnit(userProgramUnitId = 2, userProgramId = 1, typeSequence = -1, unitOffset = 2, userProgramUnitSequence = 2),
            UserOrderPackagesPlanResponse.UserUnit(userProgramUnitId = 2, userProgramId = 1, typeSequence = 2, unitOffset = 2, userProgramUnitSequence = 1),
            UserOrderPackagesPlanResponse.UserUnit(userProgramUnitId = 3, userProgramId = 1, typeSequence = 1, unitOffset = 3, userProgramUnitSequence = 1),
            UserOrderPackagesPlanResponse.UserUnit(userProgramUnitId = 3, userProgramId = 2, typeSequence = 1, unitOffset = 3, userProgramUnitSequence = 1),
            UserOrderPackagesPlanResponse.UserUnit(userProgramUnitId = 3, userProgramId = 2, typeSequence = 0, unitOffset = 3, userProgramUnitSequence = 1)
        )
    )

    AdhdPlanListItem(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(bottom = 12.dp),
        state = mockState,
        chooseEnable = true,
        ignoreClick = { _, _ -> },
        ignoreUnitClick = {},
    )

}
