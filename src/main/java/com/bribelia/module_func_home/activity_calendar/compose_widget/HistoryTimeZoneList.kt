/*
 * Renders activities, or booking history when isBookHistory is set, grouped by city in a
 * pull-to-refresh LazyColumn, where each city contributes one title item followed by its activity
 * rows, then one footer item. The first LaunchedEffect scrolls to the city published by
 * scrollToCityFlow. The second watches scrolling to load the next page near the bottom and to
 * publish the city of the first visible item back through updateScrollToCity. The flags
 * isScrollingToCity, isScrollToCityFlayEnd and previousSelectedCityId stop these two effects from
 * feeding each other in a loop. refreshCalendarList restarts paging from page 1.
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_resource.ComposeColors

import kotlinx.coroutines.delay

/**
 * Thin wrappers over MutableState.value; a write through them recomposes readers exactly like a
 * direct assignment.
 */
private fun setLoadingState(state: MutableState<LoadingState>, value: LoadingState) {
    state.value = value
}

private fun getLoadingState(state: MutableState<LoadingState>): LoadingState = state.value

private fun setCityId(state: MutableState<String?>, value: String?) {
    state.value = value
}

private fun getCityId(state: MutableState<String?>): String? = state.value

private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

private fun refreshCalendarList(
    refreshingState: MutableState<Boolean>,
    calendarViewModel: CalendarViewModel,
    isBookHistory: Boolean,
    loadingState: MutableState<LoadingState>,
) {
    // Setting this to true shows the indicator, because rememberSwipeRefreshState is re-read from
    // isRefresh on each recomposition; the view-model callback clears it again.
    refreshingState.value = true
    // Resetting to IDLE clears a NO_MORE_DATA footer and re-arms load-more, whose trigger only
    // fires from IDLE.
    setLoadingState(loadingState, LoadingState.IDLE)
    // Paging restarts at 1 before the request; the load-more path passes true as the second
    // argument where this passes false.
    calendarViewModel.requestPage = 1

    if (isBookHistory) {
        calendarViewModel.bookHistory({ refreshingState.value = false }, false)
    } else {
        calendarViewModel.calendarActivityList({ refreshingState.value = false }, false)
    }
}

/**
 * 按城市分组的活动列表，支持下拉刷新与加载更多
 * */
@Composable
fun HistoryTimeZoneList(
    calendarViewModel: CalendarViewModel,
    isBookHistory: Boolean
) {
    // 将 Flow 转换为 Compose State，处理生命周期
    val listState = calendarViewModel.calendarListNew.collectAsStateWithLifecycle()
    // Read on every recomposition so the empty page and the list swap as soon as the collected
    // list changes size.
    val dataListSize = listState.value.size
    // 全局加载状态
    val loadingState = remember { mutableStateOf(LoadingState.IDLE) }
    // 列表状态
    val lazyListState = rememberLazyListState()
    // 正在滚动到指定城市的标志
    val isScrollingToCity = remember { mutableStateOf(false) }
    // 记录之前选中城市ID
    val previousSelectedCityId = remember { mutableStateOf<String?>(null) }
    // 由滚动监听触发城市更新的标识
    val isScrollToCityFlayEnd = remember { mutableStateOf(false) }

    // 收集具体位置通知
    val scrollToCityId = calendarViewModel.scrollToCityFlow.collectAsStateWithLifecycle()
    // 收到城市定位通知或列表变化时滚动到对应城市
    LaunchedEffect(scrollToCityId.value, listState.value) {
        // 城市更新来自滚动监听时，跳过本次定位
        if (getBooleanValue(isScrollToCityFlayEnd)) {
            // One-shot flag set by the scroll listener just before it publishes a city, so the
            // echo of its own update restarts this effect and is consumed here without animating
            // back to that city.
            setBooleanValue(isScrollToCityFlayEnd, false)
            return@LaunchedEffect
        }
        val targetCityId = scrollToCityId.value?.id
        // Nothing to do for a missing id, an empty list, or the city already recorded as selected.
        if (targetCityId.isNullOrEmpty() || listState.value.isEmpty() ||
            targetCityId == getCityId(previousSelectedCityId)
        ) {
            // With no city published at all, a leftover skip flag is cleared so a later real
            // request is not swallowed.
            if (scrollToCityId.value == null) {
                setBooleanValue(isScrollToCityFlayEnd, false)
            }
            return@LaunchedEffect
        }
        // While true, the scroll listener skips city detection, so items passing by during the
        // animation are not reported as the current city.
        setBooleanValue(isScrollingToCity, true)
        // 查找城市在列表中的位置
        val cityIndex = listState.value.indexOfFirst { it.cityId == targetCityId }
        // The city is absent from the current list; previousSelectedCityId is left untouched so a
        // later list change can retry.
        if (cityIndex < 0) {
            setBooleanValue(isScrollingToCity, false)
            return@LaunchedEffect
        }
        // 计算城市标题项的实际索引
        var scrollTargetIndex = 0
        // Each earlier city takes one title plus its activities, with a null dataList counting 0
        // as in the LazyColumn. Example: A has 3 and B has 2, so target C at cityIndex 2 gives
        // (1+3)+(1+2)=7, the index of C's title.
        for (index in 0 until cityIndex) {
            scrollTargetIndex++ // 跳过城市标题
            scrollTargetIndex += (listState.value[index].dataList?.size ?: 0) // 加上该城市下的活动列表项
        }
        // 平滑滚动到城市标题位置
        lazyListState.animateScrollToItem(index = scrollTargetIndex)
        // 记录当前选中的城市ID
        setCityId(previousSelectedCityId, targetCityId)
        // 等待一段时间后再允许滚动监听更新城市
        delay(500)
        // Cleared only after the 500 ms pause, letting layout settle before the listener may
        // report cities again.
        setBooleanValue(isScrollingToCity, false)
    }

    // 监听滚动位置变化，实现滚动加载和城市定位
    LaunchedEffect(lazyListState) {
        // Emits whenever the scroll-in-progress flag or the visible items change; keyed on
        // lazyListState, so it runs for as long as this composable stays in composition.
        snapshotFlow {
            // 组合监控滚动状态和可见项信息
            Pair(
                lazyListState.isScrollInProgress,
                lazyListState.layoutInfo.visibleItemsInfo
            )
        }
            .collect { (isScrolling, visibleItems) ->
                // 滚动停止且有可见项时检查是否需要加载更多
                if (!isScrolling && visibleItems.isNotEmpty()) {
                    // 获取最后一个可见项的索引（最底部元素）
                    val lastIndex = visibleItems.lastOrNull()?.index ?: 0
                    // totalItems counts city titles and the footer. Example: with 20 items, a last
                    // visible index of 17 meets 17 >= 20-3 and triggers a load, while the IDLE
                    // check stops repeats during LOADING and after NO_MORE_DATA.
                    val totalItems = lazyListState.layoutInfo.totalItemsCount

                    // 条件：
                    // 1. 当前没有加载中
                    // 2. 滚动到底部（倒数第3项）
                    // 3. 总项数大于0
                    if ((getLoadingState(loadingState) == LoadingState.IDLE)
                        && (lastIndex >= totalItems - 3)
                        && totalItems > 0
                    ) {
                        // 更新加载状态和页码
                        setLoadingState(loadingState, LoadingState.LOADING)
                        // The page number is bumped before the call, so the request goes out with
                        // the incremented value.
                        calendarViewModel.requestPage += 1

                        // 触发加载更多，加载完成后根据是否还有数据更新状态
                        val onPageLoaded: (Boolean) -> Unit = { hasMore ->
                            setLoadingState(
                                loadingState,
                                if (hasMore) LoadingState.IDLE else LoadingState.NO_MORE_DATA
                            )
                        }
                        if (isBookHistory) {
                            calendarViewModel.bookHistory(onPageLoaded, true)
                        } else {
                            calendarViewModel.calendarActivityList(onPageLoaded, true)
                        }
                    }
                }

                // 处理城市定位逻辑
                if (!getBooleanValue(isScrollingToCity) && visibleItems.isNotEmpty()) {
                    // 获取当前第一个可见项索引
                    val firstVisibleIndex = visibleItems.first().index

                    // 找出第一个可见项所属的城市
                    var currentIndex = 0
                    // Inverse of the index calculation above: walks the cities, keeping the title
                    // index of each in currentIndex.
                    var currentCityId: String? = null
                    for (cityItem in listState.value) {
                        // nextIndex is the next city's title. Example: A with 3 activities covers
                        // 0..3 and B starts at 4, so a first visible index of 5 resolves to B; the
                        // footer matches no city and leaves null.
                        val nextIndex = currentIndex + 1 + (cityItem.dataList?.size ?: 0)
                        // Equivalent to currentIndex <= firstVisibleIndex < nextIndex.
                        if (firstVisibleIndex == currentIndex ||
                            (firstVisibleIndex > currentIndex && firstVisibleIndex < nextIndex)
                        ) {
                            currentCityId = cityItem.cityId
                            break
                        }
                        currentIndex = nextIndex
                    }

                    // 确保找到有效的城市ID并且与当前定位及之前记录的不同
                    if (!currentCityId.isNullOrEmpty() &&
                        currentCityId != scrollToCityId.value?.id &&
                        currentCityId != getCityId(previousSelectedCityId)
                    ) {
                        // 找到对应的城市信息并更新UI
                        val currentCity = listState.value.find { it.cityId == currentCityId }
                        // The id is recorded and the skip flag set before publishing, so the first
                        // effect sees the flag when the flow change restarts it.
                        currentCity?.let { city ->
                            setCityId(previousSelectedCityId, currentCityId)
                            setBooleanValue(isScrollToCityFlayEnd, true)
                            calendarViewModel.updateScrollToCity(
                                HomeCityBean(
                                    id = city.cityId,
                                    name = city.cityName
                                )
                            )
                        }
                    }
                }
            }
    }

    // 主容器：Box组件作为根布局，填充最大尺寸
    Box(
        modifier = Modifier
            .fillMaxSize() // 填充最大尺寸
            .background(color = Color.White) // 设置白色背景
    ) {
        // 下拉刷新状态管理
        // 使用remember保存刷新状态
        val isRefresh = remember { mutableStateOf(false) }
        // 创建下拉刷新状态
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = isRefresh.value)
        // Wraps both branches, so the empty page can be refreshed too; its verticalScroll gives
        // the pull gesture scrollable content to act on.
        SwipeRefresh(
            state = swipeRefreshState, // 下拉刷新状态
            onRefresh = {
                // 下拉刷新回调
                refreshCalendarList(isRefresh, calendarViewModel, isBookHistory, loadingState)
            }
        ){
            if (dataListSize<=0){
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 160.dp),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // The empty-page message differs between booking history and the activity
                    // list.
                    EmptyPage(
                        pageDesc = if (isBookHistory){
                            "暂无数据"
                        }else{
                            "活动筹备中，敬请期待"
                        }
                    )
                }
            }else{
                // 当前定位城市ID
                val currentLocationId = remember(scrollToCityId.value?.id) { scrollToCityId.value?.id }
                // Item order here must match the index arithmetic in both effects: title, then
                // activities, city after city, with the footer last.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = lazyListState,
                    contentPadding = PaddingValues(start = 16.dp, bottom = 16.dp)
                ) {
                    // 动态生成时间线数据
                    listState.value.forEachIndexed { cityIndex, cityItem ->
                        // 城市标题项 - 添加命名空间前缀确保唯一性
                        item(key = "city_${cityIndex}_${cityItem.cityId}") {
                            // A null city name renders as an empty title rather than being
                            // skipped, keeping the item count the effects rely on.
                            CategoryCityTitle(title = cityItem.cityName ?: "")
                        }

                        // 活动列表为空时使用空列表
                        val dataList = cityItem.dataList ?: emptyList()
                        // The last row of each city gets showGap false; an empty list gives -1,
                        // which no index matches.
                        val lastActivityIndex = dataList.size - 1
                        // Keys carry cityIndex, so an activity id repeated under two cities still
                        // gives unique keys, which LazyColumn requires.
                        itemsIndexed(
                            dataList,
                            key = { _, activity -> "activity_${cityIndex}_${activity.id}" }) { activityIndex, child ->
                            TimeZoneItem(
                                cityId = currentLocationId,
                                activityInfo = child,
                                showGap = activityIndex != lastActivityIndex
                            )
                        }
                    }

                    // 底部提示或加载中提示
                    item {
                        // The footer is always present as an item, even when IDLE renders nothing,
                        // and is included in totalItemsCount.
                        when (getLoadingState(loadingState)) {
                            LoadingState.LOADING -> {
                                // 加载中状态，显示转圈指示器
                                LoadingMoreItem()
                            }

                            LoadingState.NO_MORE_DATA -> {
                                // 没有更多数据
                                val bookHistoryText = if (isBookHistory) {
                                    "仅展示一年内预约记录"
                                } else {
                                    // For the activity list, the note depends on the tab value
                                    // held by the view model.
                                    val changeTabIdUiData =
                                        calendarViewModel.changeTabIdUiData.collectAsStateWithLifecycle()
                                    if (changeTabIdUiData.value == "1") "没有更多数据" else "仅展示三个月内活动记录"
                                }

                                val changeTabIdUiData =
                                    calendarViewModel.changeTabIdUiData.collectAsStateWithLifecycle()
                                // Outcome: booking history always shows its one-year note, the
                                // activity list shows the three-month note, and the activity list
                                // shows no footer when the tab value is "1".
                                if (changeTabIdUiData.value != "1") {
                                    // 没有更多数据状态，显示提示文字
                                    NoMoreDataItem(bookHistoryText)
                                } else {
                                    if (isBookHistory) {
                                        // 没有更多数据状态，显示提示文字
                                        NoMoreDataItem(bookHistoryText)
                                    }
                                }
                            }

                            else -> {
                                // 空闲状态，不显示任何内容
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * 分类城市标题
 * */
@Composable
fun CategoryCityTitle(title: String) {
    // Full-width box whose top padding of 20.dp separates each city's group from the rows above
    // it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp,bottom = 4.dp)
    ){
        Text(
            text = title,
            fontSize = 14.sp,
            color = ComposeColors.gxTextPrimaryColor,
            fontWeight = FontWeight.SemiBold
        )
    }
}
