/*
 * Shows the view model's history list with pull-to-refresh and paging that loads more rows near
 * the end of the list. A snapshotFlow over the visible items watches the scroll position and asks
 * bookHistory for the next page. The shared loadingState lets only one page request run at a time
 * and stops paging once no data is left; a refresh sets it back to IDLE. The last list item is a
 * footer that shows either a spinner or an end-of-list tip, and an empty list shows a scrollable
 * placeholder instead.
 */
package com.bribelia.module_func_home.activity_calendar.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel

@Composable
fun TimeZoneList(calendarViewModel: CalendarViewModel, showTip: Boolean) {

    // Collects historyCalendarList only while the lifecycle is at least STARTED, so updates arrive
    // while the screen is visible.
    val mHistoryList = calendarViewModel.historyCalendarList.collectAsStateWithLifecycle()

    // A null list counts as size 0, so null and empty both show the placeholder.
    val mHistoryListSize = mHistoryList.value?.size ?: 0

    // Only IDLE lets a new page be requested. LOADING blocks repeat requests, and NO_MORE_DATA
    // blocks paging until a refresh. The value is remembered across recompositions only.
    val loadingState = remember { mutableStateOf(LoadingState.IDLE) }

    // 保存滚动状态
    val listState = rememberLazyListState()
    // 监听滚动到底部
    LaunchedEffect(listState) {
        // Emits each time the set of visible items changes, which happens on every scroll or
        // layout pass.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect {
                if (loadingState.value == LoadingState.IDLE) {
                    val lastVisibleItem = it.lastOrNull()
                    // With nothing visible, the index falls back to 0.
                    val lastVisibleIndex = lastVisibleItem?.index ?: 0
                    // totalItemsCount includes the footer item. With 20 history rows it is 21, so
                    // loading starts once index 18 (the 19th row) is visible. The totalItems > 0
                    // check stops the empty layout from triggering it.
                    val totalItems = listState.layoutInfo.totalItemsCount

                    // 当滑动到底部3条数据时开始加载
                    if (lastVisibleIndex >= totalItems - 3 && totalItems > 0) {
                        // LOADING is set before the request so that scroll emissions during the
                        // request are ignored. The callback's hasMore then returns the state to
                        // IDLE, or to NO_MORE_DATA when it is false.
                        loadingState.value = LoadingState.LOADING
                        // The page number is advanced here, before bookHistory is called with
                        // true.
                        calendarViewModel.requestPage++
                        calendarViewModel.bookHistory({ hasMore ->
                            loadingState.value = if (hasMore) LoadingState.IDLE else LoadingState.NO_MORE_DATA
                        }, true)
                    }
                }
            }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFFFFFF)),//背景色
        contentAlignment = Alignment.TopStart,
    ) {

        // Drives the refresh indicator. rememberSwipeRefreshState takes its isRefreshing value
        // from this flag on each recomposition.
        val refreshLoading = remember { mutableStateOf(false) }
        val swipeRefreshState = rememberSwipeRefreshState(refreshLoading.value)

        // A refresh sets loadingState back to IDLE so paging can run again, resets requestPage to
        // 1, and calls bookHistory with false.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {

                refreshLoading.value = true

                loadingState.value = LoadingState.IDLE


                //重置
                calendarViewModel.requestPage = 1

                calendarViewModel.bookHistory(
                    {
                        // The hasMore argument is ignored here; the indicator stops whatever the
                        // result is.
                        refreshLoading.value = false
                    },
                    false
                )
            },
        ) {
            when (mHistoryListSize) {
                0 -> {
                    // verticalScroll makes the placeholder scrollable, which SwipeRefresh needs
                    // before it can detect a pull on an empty screen.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(top = 160.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        EmptyPage("暂无数据")
                    }
                }

                else -> {
                    // Uses the same listState that the LaunchedEffect watches, so the
                    // bottom-of-list check follows this list.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(
                            start = 16.dp,
                            top = 20.dp
                        ),
                    ) {
                        // The value is non-null here because the size check already sent null to
                        // the placeholder branch.
                        items(mHistoryList.value) { info ->
                                    OrderHistoryItem(info)
                        }
                        // This footer is always added, and it is counted in totalItemsCount.
                        item {
                            when (loadingState.value) {
                                LoadingState.LOADING -> LoadingMoreItem()
                                LoadingState.NO_MORE_DATA -> {
                                    // When the tab id is not "1", the tip always shows after the
                                    // last page. When it is "1", the tip shows only if showTip is
                                    // true.
                                    if (calendarViewModel.changeTabIdUiData.collectAsStateWithLifecycle().value != "1") {
                                        NoMoreDataItem("仅展示一年内预约记录")
                                    } else {
                                        if (showTip) {
                                            NoMoreDataItem("仅展示一年内预约记录")
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a centered row with a 16dp spinner and a loading label; the list footer uses it while a
 * page request is running.
 */
@Composable
fun LoadingMoreItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color(0xFF00D2AF),
            strokeWidth = 2.dp
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "加载中...",
            color = Color(0xFF999999),
            fontSize = 14.sp
        )
    }
}

/**
 * Shows the given text centered between two 20dp hairline dividers, with 20dp vertical padding and
 * a further 16dp below; numberCounts is only the text that is displayed.
 */
@Composable
fun NoMoreDataItem(numberCounts: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 20.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        end = 8.dp
                    )
                    .height(0.5.dp)
                    .width(20.dp)
                    .background(Color(0xFFD6D6D6))
            )
            Text(
                text = numberCounts,
                color = Color(0xFFB8BCC2),
                fontSize = 12.sp,
                lineHeight = 12.sp,
            )
            Box(
                modifier = Modifier
                    .padding(
                        start = 8.dp
                    )
                    .height(0.5.dp)
                    .width(20.dp)
                    .background(Color(0xFFD6D6D6))
            )
        }
    }
}
