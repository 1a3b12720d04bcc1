/*
 * Shows a paged list of teacher entries, with pull-to-refresh and loading triggered by scrolling.
 * The list mirrors the view model's teenagerListUiData flow. Three remembered flags (loading,
 * refreshing, has-more) coordinate three request paths: the first-load effect, onRefresh, and the
 * LoadMoreCollector fed by a snapshotFlow over the list state. Each path calls teenagerList and
 * uses its callback to clear its own flag and recompute has-more from the page sizes. A footer
 * item shows a spinner, an end-of-list note or an empty note, depending on those flags.
 */
package com.bribelia.module_func_home.young_child.compose_page

import android.annotation.SuppressLint
import android.graphics.Rect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_func_home.young_child.compose_widget.ItemForTeacher
import com.bribelia.module_func_home.young_child.compose_widget.PageTopBarWidget
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerListResponse
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun TeacherListScreen(viewModel: YoungChildViewModel) {
    // 收集StateFlow数据
    val teacherListUiState = viewModel.teenagerListUiData.collectAsStateWithLifecycle()
    // Reassigned from the collected state on each recomposition, so the effects and the
    // snapshotFlow read one state object that follows the latest flow value.
    val teacherList = remember { mutableStateOf(listOf<TeenagerListResponse.Data>()) }
    teacherList.value = teacherListUiState.value

    // 加载状态
    val isLoading = remember { mutableStateOf(false) }
    // 下拉刷新状态
    val isRefreshing = remember { mutableStateOf(false) }
    // 是否有更多数据
    val hasMoreData = remember { mutableStateOf(true) }

    // Window bounds of the list, captured in onGloballyPositioned and handed to PageTopBarWidget;
    // it stays null until the first layout pass.
    val topBarRect = remember { mutableStateOf<Rect?>(null) }

    val listState = rememberLazyListState()

    // 下拉刷新处理
    fun onRefresh() {
        // Set before the request so that the swipe indicator shows and LoadMoreCollector ignores
        // near-bottom signals while the refresh runs.
        isRefreshing.value = true
        // Restarts from the first page, and hasMoreData is reset so that scrolling can page again
        // after an earlier end-of-list.
        viewModel.currentPage = 1
        hasMoreData.value = true

        // The callback ends the refresh and decides has-more: with pageSize 10, a returned page of
        // 10 keeps paging enabled, while a page of 7 disables it.
        viewModel.teenagerList {
            isRefreshing.value = false
            // 根据返回数据判断是否还有更多
            hasMoreData.value = viewModel.currentPageSize >= viewModel.pageSize
        }
    }

    // 监听滚动到底部
    LaunchedEffect(listState) {
        // 检测是否需要加载更多
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            // Before any item is laid out the result is false, so nothing loads.
            if (visibleItemsInfo.isEmpty()) {
                false
            } else {
                // The footer item is counted too, so with 10 teachers it has index 10, and the
                // condition turns true once the last visible index reaches 7. snapshotFlow emits
                // only when the result changes, so a steady true causes one request; setting
                // loading flips the result back to false.
                val lastVisibleItem = visibleItemsInfo.last()
                // 当最后一个可见项的索引 >= 总项目数 - 预加载数量时触发
                lastVisibleItem.index >= teacherList.value.size - 3 &&
                        teacherList.value.isNotEmpty() && !isLoading.value && hasMoreData.value
            }
        }
            .collect(LoadMoreCollector(isRefreshing, isLoading, viewModel, hasMoreData))
    }

    // 第一次加载
    LaunchedEffect(teacherList.value) {
        // Reruns whenever the list value changes, but requests only while the list is empty and
        // neither flag is set, so it never overlaps a refresh or a page load. It leaves
        // currentPage as it is.
        if (teacherList.value.isEmpty() && !isLoading.value && !isRefreshing.value) {
            isLoading.value = true
            viewModel.teenagerList {
                isLoading.value = false
                // 根据返回数据判断是否还有更多
                hasMoreData.value = viewModel.currentPageSize >= viewModel.pageSize
            }
        }
    }

    // 固定字体缩放为1
    CompositionLocalProvider(
        LocalDensity provides Density(LocalDensity.current.density, 1f),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The 44.dp below the status bar leaves room for PageTopBarWidget, which is drawn last
            // in the outer Box and so sits above the list.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 44.dp)
                    .fillMaxSize()
            ) {
                // Built from isRefreshing, so the indicator follows the flag that onRefresh sets
                // and its callback clears.
                val swipeRefreshState = rememberSwipeRefreshState(isRefreshing.value)
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = { onRefresh() }
                ) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(12.dp)
                            .onGloballyPositioned { coordinates ->
                                topBarRect.value = coordinates.boundsInWindow().toAndroidRect()
                            }
                    ) {
                        // Reads from the current list value by index, and each entry is followed
                        // by a 12.dp gap.
                        items(teacherList.value.size) { v ->
                            ItemForTeacher(teacherList.value[v])
                            Spacer(
                                Modifier
                                    .fillMaxWidth()
                                    .height(12.dp)
                            )
                        }

                        // 加载更多指示器
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The order decides the footer: a running load wins, then the
                                // end-of-list note for a non-empty list, then the empty note. When
                                // more data remains and nothing is loading, the footer stays
                                // blank.
                                when {
                                    isLoading.value -> {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(30.dp),
                                            strokeWidth = 2.dp
                                        )
                                    }

                                    !hasMoreData.value && teacherList.value.isNotEmpty() -> {
                                        Text(
                                            text = "没有更多数据了",
                                            color = Color.Gray,
                                            fontSize = 14.sp
                                        )
                                    }

                                    teacherList.value.isEmpty() -> {
                                        Column(
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            Text(
                                                text = "暂无数据",
                                                color = Color.Gray,
                                                fontSize = 16.sp
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Receives the list bounds measured in onGloballyPositioned, which are null before the
            // first layout.
            PageTopBarWidget(viewModel, true, topBarRect.value)
        }
    }
}
