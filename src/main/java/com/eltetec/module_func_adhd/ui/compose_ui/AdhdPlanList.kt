/*
 * Shows a scrollable column of plan cards and, once per composition, scrolls to the last
 * in-progress unit of the expanded plan. The stateful overload collects the plan list and expanded
 * id from AdhdListViewModel with lifecycle awareness, then forwards unit clicks and expand
 * requests back to it. The stateless overload does the layout and the scroll. The scroll target is
 * recomputed whenever the plans or the expanded id change, but a flag set after the first finished
 * scroll blocks every later auto-scroll.
 */
package com.eltetec.module_func_adhd.ui.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_func_adhd.data.bean.UserOrderPackagesPlanResponse
import com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import kotlinx.coroutines.delay

@Composable
fun AdhdPlanList(model: AdhdListViewModel = hiltViewModel()) {
    // Collection follows the lifecycle, so the flows are not collected while the screen is below
    // the started state.
    val list = unwrapPlanList(model.planList.collectAsStateWithLifecycle())
    val expandedPlanId = unwrapExpandedId(model.expandedPlanId.collectAsStateWithLifecycle())
    val onUserUnitClick = { itemUiState: AdhdPlanListItemUiState, uuid: UserOrderPackagesPlanResponse.UserUnit ->
        dispatchUserUnitClick(model, itemUiState, uuid)
    }
    // The Int received here is a plan's userProgramId, not a list position, because the stateless
    // overload calls onPlanExpand with itemUiState.userProgramId.
    val onPlanExpand = { index: Int -> dispatchPlanExpand(model, index) }
    AdhdPlanList(list, expandedPlanId, onUserUnitClick, onPlanExpand)
}

@Composable
fun AdhdPlanList(
    plans: List<AdhdPlanListItemUiState>,
    expandedPlanId: Int?,
    onUserUnitClick: (AdhdPlanListItemUiState, UserOrderPackagesPlanResponse.UserUnit) -> Unit,
    onPlanExpand: (Int) -> Unit,
) {
    val listState = rememberLazyListState()

    // Scans only the plan whose userProgramId equals expandedPlanId and keeps the last underway
    // unit, because later matches overwrite earlier ones. If the expanded plan sits at position 3
    // and its units at positions 2 and 4 are underway, the result is 3 to 4. With no expanded id,
    // or no underway unit, the result is -1 to -1.
    val (planIndex, unitIndex) = remember(plans, expandedPlanId) {
        var foundPlanIndex = -1
        var foundUnitIndex = -1
        plans.forEachIndexed { index, plan ->
            // 当前列表项是展开的项
            if (expandedPlanId != null && expandedPlanId == plan.userProgramId) {
                // 在展开项中查找状态为进行中的子项目（取最后一个）
                plan.userUnit.forEachIndexed { unitPosition, unit ->
                    if (unit.isUnderway) {
                        foundUnitIndex = unitPosition
                        foundPlanIndex = index
                    }
                }
            }
        }
        foundPlanIndex to foundUnitIndex
    }
    // The flag is not keyed, so it survives changes to plans and expandedPlanId and lives as long
    // as this composition.
    val flag = remember { mutableStateOf(false) }
    // A change to either key cancels a running effect and starts a new one. The flag is therefore
    // set only after a scroll sequence runs to completion.
    LaunchedEffect(
        planIndex,
        unitIndex,
    ) {
        // Skips the scroll when no underway unit was found in an expanded plan, or when an
        // auto-scroll has already completed.
        if (planIndex < 0 || flag.value == true) {
            return@LaunchedEffect
        }
        // If the keys change during this wait, the effect is cancelled before any scroll happens.
        delay(300)

        // 滚动到指定计划的顶部
        listState.animateScrollToItem(planIndex, 0)
        if (unitIndex < 0) {
            flag.value = true
            return@LaunchedEffect
        }
        delay(100)
        // 计算目标子项的偏移量
        val itemHeight = 56
        // The offset is measured in pixels past the plan item's top and includes one extra row
        // height. For example, unitIndex 2 gives (2 + 1) * 56 = 168 px.
        val offset = (unitIndex + 1) * itemHeight
        listState.animateScrollToItem(planIndex, offset)
        flag.value = true
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
        state = listState,
        contentPadding = PaddingValues(
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
        ),
    ) {
        // Items are keyed by userProgramId, so each id must be unique in plans, because LazyColumn
        // rejects duplicate keys. The keys also let the scroll position follow a plan when the
        // list reorders.
        items(plans.size, { index -> plans[index].let { plan -> plan.userProgramId } }) { index ->
            val itemUiState = plans[index]
            AdhdPlanListItem(
                uiState = itemUiState,
                isExpanded = expandedPlanId == itemUiState.userProgramId,
                onUserUnitClick = onUserUnitClick,
                onPlanExpand = { onPlanExpand(itemUiState.userProgramId) },
            )
        }
    }
}

/**
 * Reading value during composition subscribes the caller, so it recomposes when a new list is
 * emitted.
 */
private fun unwrapPlanList(state: State<List<AdhdPlanListItemUiState>>): List<AdhdPlanListItemUiState> {
    return state.value
}

/**
 * The value is null when no plan is expanded.
 */
private fun unwrapExpandedId(state: State<Int?>): Int? {
    return state.value
}

/**
 * Forwards the click together with the plan it belongs to, so the view model gets both the plan
 * and the unit.
 */
private fun dispatchUserUnitClick(
    model: AdhdListViewModel,
    itemUiState: AdhdPlanListItemUiState,
    uuid: UserOrderPackagesPlanResponse.UserUnit,
) {
    model.onUserUnitClick(itemUiState, uuid)
}

/**
 * The index parameter carries a userProgramId, as described above.
 */
private fun dispatchPlanExpand(model: AdhdListViewModel, index: Int) {
    model.onPlanExpand(index)
}

@DevicePreviews
@Composable
fun AdhdPlanListPreview() {
    // Five sample plans share the same units. Only the fourth plan has a unit built with the extra
    // trailing true argument.
    val list = listOf(
        AdhdPlanListItemUiState(
            planTitle = "儿童专注力全面精准评估111",
            userProgramId = 1,
            userUnit = listOf(
                UserOrderPackagesPlanResponse.UserUnit(1, 0, -1, 1, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, -1, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, 2, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 1, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 0, 3, 1),
            ),
        ),
        AdhdPlanListItemUiState(
            planTitle = "儿童专注力全面精准评估222",
            userProgramId = 2,
            userUnit = listOf(
                UserOrderPackagesPlanResponse.UserUnit(1, 0, -1, 1, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, -1, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, 2, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 1, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 0, 3, 1),
            ),
        ),
        AdhdPlanListItemUiState(
            planTitle = "儿童专注力全面精准评估333",
            userProgramId = 3,
            userUnit = listOf(
                UserOrderPackagesPlanResponse.UserUnit(1, 0, -1, 1, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, -1, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, 2, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 1, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 0, 3, 1),
            ),
        ),
        AdhdPlanListItemUiState(
            planTitle = "儿童专注力全面精准评估444",
            userProgramId = 4,
            userUnit = listOf(
                UserOrderPackagesPlanResponse.UserUnit(1, 0, -1, 1, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, -1, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, 2, 2, 1, true),
                UserOrderPackagesPlanResponse.UserUnit(3, 1, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 0, 3, 1),
            ),
        ),
        AdhdPlanListItemUiState(
            planTitle = "儿童专注力全面精准评估555",
            userProgramId = 5,
            userUnit = listOf(
                UserOrderPackagesPlanResponse.UserUnit(1, 0, -1, 1, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, -1, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(2, 1, 2, 2, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 1, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 1, 3, 1),
                UserOrderPackagesPlanResponse.UserUnit(3, 2, 0, 3, 1),
            ),
        ),
    )
    AppTheme {
        // Passing a null expanded id makes the scroll effect return immediately, and the callbacks
        // do nothing.
        AdhdPlanList(list, null, { _, _ -> }) {}
    }
}
