/*
 * Shows the daily-task tab as a pull-to-refresh list that holds at most one card.
 * DiscoverDailyTaskPage collects the DiscoverViewModel flows into lifecycle-aware State objects
 * and keeps a local refreshing flag. It passes those States, still unread, to
 * DiscoverDailyTaskContent, which reads them only inside the card's item lambda. A pull sets the
 * flag, calls the view model's getNewBudLoginData, then clears the flag after a delay; the card
 * appears only when the given ConfigItem is present and reports itself valid.
 */
package com.bribelia.module_func_discover.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_business_base.compose_widget.PageExposureState
import com.bribelia.module_business_base.config.ConfigItem
import com.bribelia.module_func_discover.data.models.NewBudCompleteResultBean
import com.bribelia.module_func_discover.data.models.NewBudLoginBean
import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean
import com.bribelia.module_func_discover.data.models.NewBudTaskResult
import com.bribelia.module_func_discover.data.models.XinYaEntryV3Ui
import com.bribelia.module_func_discover.ui.components.XinYaEntranceV3Card
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import com.bribelia.module_func_discover.ui.viewmodels.NewBudVisitRewardAnimationHint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 每日任务：新手任务卡片（V3），支持下拉刷新，数据为 NewBud V2。
 */
@Composable
fun DiscoverDailyTaskPage(
    modifier: Modifier = Modifier,
    model: DiscoverViewModel = hiltViewModel(),
    item: ConfigItem?,
) {
    // By default collectAsStateWithLifecycle collects each flow only while the lifecycle is at
    // least STARTED; the States are left unread here so that their values are read further down.
    val isLoggedIn = model.isLoggedIn.collectAsStateWithLifecycle()
    val isYouth = model.isYouthState.collectAsStateWithLifecycle()
    val xinYaEntries = model.xinYaEntriesV3Ui.collectAsStateWithLifecycle()
    val newBudLogin = model.newBudLoginState.collectAsStateWithLifecycle()
    val newBudTaskGroups = model.newBudV2TaskGroupsUi.collectAsStateWithLifecycle()
    val newBudTaskResult = model.newBudV2TasksState.collectAsStateWithLifecycle()
    val checkSuccessTaskId = model.checkSuccessTaskId.collectAsStateWithLifecycle()
    val taskCompleteSuccessResult = model.taskCompleteSuccessFlow.collectAsStateWithLifecycle()
    val visitRewardHint = model.visitRewardAnimationHint.collectAsStateWithLifecycle()
    // This is read from the composition local at this level and passed down as a plain object; its
    // two show flags become the card's showContainerStyle and nuggetServiceEnabled arguments.
    val pageExposureState = com.bribelia.module_business_base.compose_widget.LocalExposureState.current

    // This is the local refreshing flag; it is held with remember only, so it starts at false
    // again whenever the composable re-enters composition, and the view model never sees it.
    val taskRewardHint = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // This lets the LazyColumn's scrolling be dispatched to an enclosing View-system nested scroll
    // parent, for when the page sits inside a View hierarchy.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    // The indicator's refreshing state follows taskRewardHint: true shows the spinner and false
    // hides it.
    val refreshState = rememberSwipeRefreshState(taskRewardHint.value)
    SwipeRefresh(
        state = refreshState,
        onRefresh = {
            coroutineScope.launch {
                // This is set before the reload so the indicator appears at once when the user
                // pulls.
                taskRewardHint.value = true
                model.getNewBudLoginData()
                // The flag is cleared a fixed 1500 ms after the reload is started, so the indicator
                // stays up at least that long however fast the reload is.
                delay(1500)
                // This runs in the same coroutine as the delay, so if the scope is cancelled
                // during the delay because the page left composition, this line is skipped.
                taskRewardHint.value = false
            }
        },
        modifier = modifier,
    ) {
        // State holders rather than values are passed, so every value read happens inside the item
        // lambda below and not in this function.
        DiscoverDailyTaskContent(
            nestedScrollInteropConnection,
            listState,
            item,
            isLoggedIn,
            isYouth,
            xinYaEntries,
            newBudLogin,
            newBudTaskGroups,
            newBudTaskResult,
            checkSuccessTaskId,
            taskCompleteSuccessResult,
            visitRewardHint,
            pageExposureState,
            model,
        )
    }
}

/**
 * This lays out the lazy list; the nested scroll connection and the list state come from the
 * caller, where they are remembered.
 */
@Composable
private fun DiscoverDailyTaskContent(
    nestedScrollInteropConnection: NestedScrollConnection,
    listState: LazyListState,
    item: ConfigItem?,
    isLoggedIn: State<Boolean>,
    isYouth: State<Boolean>,
    xinYaEntries: State<List<XinYaEntryV3Ui>>,
    newBudLogin: State<NewBudLoginBean?>,
    newBudTaskGroups: State<List<NewBudTaskGroupBean>?>,
    newBudTaskResult: State<NewBudTaskResult?>,
    checkSuccessTaskId: State<String?>,
    taskCompleteSuccessResult: State<NewBudCompleteResultBean?>,
    visitRewardHint: State<NewBudVisitRewardAnimationHint?>,
    pageExposureState: PageExposureState,
    model: DiscoverViewModel,
) {
    // The list fills the available height and has 12 dp of padding at the top and sides and 20 dp
    // at the bottom.
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .nestedScroll(nestedScrollInteropConnection),
        state = listState,
        contentPadding = PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp),
    ) {
        // With a null item, or one whose configValid() returns false, no item is emitted and the
        // list shows only its padding.
        if (item != null && item.configValid()) {
            // The fixed key keeps this item's identity, and any state remembered inside it, stable
            // across list updates.
            item(key = "daily_task_xinya_card") {
                val isLoggedInVal = isLoggedIn.value
                val isYouthVal = isYouth.value
                val xinYaEntriesVal = xinYaEntries.value
                // The card receives the view model itself along with the current value of each
                // flow; checkSuccessTaskId is passed as itemTitle2, and showTopBackground is
                // always false here.
                XinYaEntranceV3Card(
                    viewModel = model,
                    loggedIn = isLoggedInVal,
                    isTeen = isYouthVal,
                    bean = newBudLogin.value,
                    xinyaV3Entries = xinYaEntriesVal,
                    taskGroups = newBudTaskGroups.value,
                    taskResult = newBudTaskResult.value,
                    itemTitle2 = checkSuccessTaskId.value,
                    completeResult = taskCompleteSuccessResult.value,
                    visitRewardAnimationHint = visitRewardHint.value,
                    showContainerStyle = pageExposureState.composeViewShowState,
                    nuggetServiceEnabled = pageExposureState.pageShowState,
                    showTopBackground = false,
                )
            }
        }
    }
}
