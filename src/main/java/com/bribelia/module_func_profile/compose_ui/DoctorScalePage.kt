/*
 * Shows the doctor's scale records as a paged, pull-to-refresh card list whose rows open a report.
 * Items come from the view model's scale list flow and are copied into a remembered state on each
 * recomposition. Three remembered flags, isRefreshing, isLoadingMore and hasMore, coordinate three
 * request paths: the first load when the list is empty, pull-to-refresh from page 1, and load-more
 * from LoadMoreCollector when scrolling nears the end. Each path sets its flag before calling
 * doctorScaleList, and the callback clears that flag and recomputes hasMore from the size of the
 * page just returned. Rows are DoctorScaleItem cards whose click handler is an ItemClickAction.
 */
package com.bribelia.module_func_profile.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_profile.mvvm.response.ProfileDoctorScaleRepose
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileDoctorScaleViewModel
import com.bribelia.module_resource.ComposeColors

/**
 * 医生量表 全屏 父页面
 */
@Composable
fun DoctorScaleFullScreen(viewModel: ProfileDoctorScaleViewModel) {
    val scaleListFlowState = viewModel.getScaleListFlow().collectAsStateWithLifecycle()
    val scaleList = remember { mutableStateOf(emptyList<ProfileDoctorScaleRepose.Data>()) }  // 使用mutableStateOf而不是by delegate
    // Reassigned on every recomposition, so the state always mirrors the latest flow value. A null
    // value becomes an empty list, which the first-load effect below reads as nothing loaded yet.
    scaleList.value = scaleListFlowState.value ?: emptyList()
    // 下拉刷新状态
    val isRefreshing = remember { mutableStateOf(false) }
    // 加载更多状态
    val isLoadingMore = remember { mutableStateOf(false) }
    // 是否还有更多数据
    val hasMore = remember { mutableStateOf(true) }
    val listState = rememberLazyListState()

    // 检测滚动状态，触发加载更多
    LaunchedEffect(listState) {
        // snapshotFlow re-reads the layout info and the three states whenever they change, and
        // emits only when the Boolean result changes. LoadMoreCollector therefore gets one true
        // each time the list crosses the near-end threshold, not one per scroll frame.
        snapshotFlow { shouldLoadMore(listState, scaleList.value, isLoadingMore.value, hasMore.value) }
            .collect(
                LoadMoreCollector(
                    isRefreshing = isRefreshing,
                    isLoadingMore = isLoadingMore,
                    viewModel = viewModel,
                    hasMore = hasMore
                )
            )
    }

    // 监听 scaleList 的变化，列表为空且未在加载时执行初始化加载
    LaunchedEffect(scaleList.value) {
        // The effect is keyed on the list value and reruns when that value changes. An empty list
        // compares equal to the previous empty list, so an empty result does not relaunch the
        // effect in a loop. Setting isLoadingMore first also keeps shouldLoadMore false while the
        // first page loads.
        if (scaleList.value.isEmpty() && !isLoadingMore.value && !isRefreshing.value) {
            isLoadingMore.value = true
            viewModel.doctorScaleList {
                onScaleListLoaded(isLoadingMore, viewModel, hasMore)
            }
        }
    }

    // The swipe state takes isRefreshing on every recomposition, so clearing that flag in the load
    // callback is what stops the spinner.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing.value)
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            refreshScaleList(isRefreshing = isRefreshing, viewModel = viewModel, hasMore = hasMore)
        }
    ) {
        ScaleListContent(scaleList, listState)
    }
}

/**
 * Rewinds the view model to page 1 and reopens paging before the request, so a list that had
 * reached its end can page again after a refresh. The callback clears isRefreshing rather than
 * isLoadingMore.
 */
private fun refreshScaleList(
    isRefreshing: MutableState<Boolean>,
    viewModel: ProfileDoctorScaleViewModel,
    hasMore: MutableState<Boolean>
) {
    isRefreshing.value = true
    viewModel.currentPage = 1
    hasMore.value = true // 下拉刷新时重置 hasMore
    viewModel.doctorScaleList {
        onScaleListLoaded(isRefreshing, viewModel, hasMore)
    }
}

/**
 * Completion shared by the first load and refresh: clears whichever flag the caller set, then
 * keeps paging open only if the last page came back full. For example, with pageSize 20 a page of
 * 20 items leaves hasMore true, and a page of 7 sets it false.
 */
private fun onScaleListLoaded(
    isLoading: MutableState<Boolean>,
    viewModel: ProfileDoctorScaleViewModel,
    hasMore: MutableState<Boolean>
) {
    isLoading.value = false
    hasMore.value = viewModel.getCurrentPageSize() >= viewModel.pageSize
}

/**
 * True once the last visible row is within three rows of the end. With 20 items, a last visible
 * index of 17 gives 17 >= 17 and triggers, while index 16 does not. A running load or hasMore
 * false blocks it.
 */
private fun shouldLoadMore(
    listState: LazyListState,
    scaleList: List<ProfileDoctorScaleRepose.Data>,
    isLoadingMore: Boolean,
    hasMore: Boolean
): Boolean {
    val layoutInfo = listState.layoutInfo
    // Nothing is laid out yet on the first frame, so there is no index to compare.
    if (layoutInfo.visibleItemsInfo.isEmpty()) return false
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.last().index
    val totalItemCount = scaleList.size
    // totalItemCount > 0 leaves the empty case to the first-load effect instead of scrolling.
    return lastVisibleItemIndex >= totalItemCount - 3 && totalItemCount > 0 && !isLoadingMore && hasMore
}

@Composable
private fun ScaleListContent(
    scaleList: MutableState<List<ProfileDoctorScaleRepose.Data>>,
    listState: LazyListState
) {
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buildScaleItems(scaleList, this)
    }
}

private fun buildScaleItems(
    scaleList: MutableState<List<ProfileDoctorScaleRepose.Data>>,
    lazyListScope: LazyListScope
) {
    // Reads the list once, so each item lambda indexes the same snapshot that the item count came
    // from.
    val currentList = scaleList.value
    lazyListScope.items(currentList.size) { index ->
        val item = currentList[index]
        // 使用 remember 缓存 lambda，避免重复创建
        val onItemClick = remember(item) {
            // remember(item) builds a new ItemClickAction only when the item changes by equality.
            // Recompositions of the row keep the same callback instance.
            ItemClickAction(
                item = item
            )
        }
        DoctorScaleItem(item = item, onItemClick = onItemClick)
    }
}

/**
 * 医生量表列表item
 */
@Composable
fun DoctorScaleItem(
    item: ProfileDoctorScaleRepose.Data,
    onItemClick: ((ProfileDoctorScaleRepose.Data) -> Unit) = { ignoreItemClick(it) },
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The whole card and the "查看" row below call the same callback with the same item,
                // so a tap on either opens the same target.
                invokeItemClick(onItemClick, item)
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        DoctorScaleItemContent(item, onItemClick)
    }
}

@Composable
private fun DoctorScaleItemContent(
    item: ProfileDoctorScaleRepose.Data,
    onItemClick: ((ProfileDoctorScaleRepose.Data) -> Unit)
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Text(
            text = item.name,
            color = ComposeColors.gxTextPrimaryColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(Modifier.height(12.dp))

        // 时间和"查看"布局
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 次要文本
            Text(
                text = item.assessmentTime,
                color = ComposeColors.gxTextSecondColor,
                fontSize = 14.sp,
            )

            // 查看按钮 + 箭头
            Row(
                modifier = Modifier
                    .clickable {
                        notifyItemSelected(onItemClick, item)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "查看",
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 12.sp,
                )
                Spacer(Modifier.width(2.dp))
                // contentDescription gives screen readers a label for the arrow icon.
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = "查看详情",
                    modifier = Modifier.size(16.dp),
                    tint = ComposeColors.gxTextSecondColor
                )
            }
        }
    }
}

/**
 * Default callback for DoctorScaleItem when no handler is given, as in the preview, so taps then
 * do nothing.
 */
private fun ignoreItemClick(item: ProfileDoctorScaleRepose.Data) {
    // no-op
}

private fun invokeItemClick(
    onItemClick: ((ProfileDoctorScaleRepose.Data) -> Unit),
    item: ProfileDoctorScaleRepose.Data
) {
    onItemClick.invoke(item)
}

/**
 * Does the same call as invokeItemClick and is used by the "查看" row.
 */
private fun notifyItemSelected(
    onItemClick: ((ProfileDoctorScaleRepose.Data) -> Unit),
    item: ProfileDoctorScaleRepose.Data
) {
    onItemClick.invoke(item)
}

// 预览
@DevicePreviews
@Composable
fun DoctorScaleItemPreview() {
    // The sample values feed only the preview render. Its default no-op callback never acts on
    // reportUrl.
    val sampleData = ProfileDoctorScaleRepose.Data(
        assessmentTime = "2025-04-28 14:19:54",
        name = "患者健康问卷躯体症状分量表(PHQ-15)",
        reportUrl = "https://scale.example/reports/202504/28/01967b0d9ecd72e1b304c6e6ccadca85.pdf",
        id = 71
    )

    DoctorScaleItem(item = sampleData)
}
