/*
 * Shows the user's store appointment records as a paged list. The stateful overload collects the
 * view model's UI state with lifecycle awareness and hands back, load-more and card-click
 * callbacks to the stateless overload. The stateless overload chooses loading, error, empty or
 * list content from that state. Clicking a record opens the store detail route only when the
 * record carries a store id. The list calls for the next page as its end nears and ends with
 * either a loading row or a footer, depending on hasMore.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.LoadingPlaceholder
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2AppointmentRecordCard
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2EmptyView
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2AppointmentRecordPreviewProvider
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2AppointmentRecordUiState
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2AppointmentRecordViewModel
import com.therouter.TheRouter

/**
 * 门店预约-预约记录页面。
 */
@Composable
fun BookStoreV2AppointmentRecordScreen(
    modifier: Modifier = Modifier,
    viewModel: BookStoreV2AppointmentRecordViewModel = hiltViewModel()
) {
    // This is null when no activity hosts the composition, as in previews, and the back action
    // then does nothing.
    val activity = LocalActivity.current
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last
    // collected state until it is resumed.
    val uiState by viewModel.appointmentRecordUiState.collectAsStateWithLifecycle()
    // Rendering is delegated to the stateless overload so that it can be previewed and tested
    // without a view model.
    BookStoreV2AppointmentRecordScreen(
        modifier = modifier,
        state = uiState,
        onBackClick = { activity?.finish() },
        onLoadMore = { viewModel.loadMore() },
        onRecordClick = { record ->
            val store = record.merchant?.store
            val storeId = store?.id?.toString().orEmpty()
            if (storeId.isNotBlank()) {
                // The id is converted to a string and becomes empty when the merchant, store or id
                // is missing, so such records ignore clicks; the store name may still be null
                // here.
                TheRouter.build("/home/book_store_v2_store_detail")
                    .withString("storeId", storeId)
                    .withString("storeName", store?.name)
                    .navigation()
            }
        }
    )
}

/**
 * 预约记录页面纯 UI 内容。
 */
@Composable
fun BookStoreV2AppointmentRecordScreen(
    modifier: Modifier = Modifier,
    state: BookStoreV2AppointmentRecordUiState? = null,
    onBackClick: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRecordClick: (AppointmentListResponse.AppointmentRecord) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFF3F5F4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleTitleBar(title = "我的预约", onBackClick = onBackClick)
        // A missing state is treated like loading, so the spinner shows until the first state
        // arrives.
        when (val pageUiState = state?.pageUiState) {
            null, PageUiState.Loading, PageUiState.Initial -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingPlaceholder(height = 200.dp)
                }
            }

            is PageUiState.Error -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The error message is shown as plain text, and this page offers no retry
                    // action.
                    Text(
                        text = pageUiState.message,
                        style = MaterialTheme.typography.normal14,
                        color = MaterialTheme.colorScheme.colorFF6A727B
                    )
                }
            }

            else -> {
                // Every page state other than loading, initial or error lands here; a null record
                // list counts as empty and shows the empty view instead of the list.
                val records = state?.records.orEmpty()
                if (records.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        BookStoreV2EmptyView(
                            text = "暂无预约记录"
                        )
                    }
                } else {
                    AppointmentRecordList(
                        records = records,
                        isLoadingMore = state?.isLoadingMore == true,
                        hasMore = state?.hasMore == true,
                        onLoadMore = onLoadMore,
                        onRecordClick = onRecordClick
                    )
                }
            }
        }
    }
}

/**
 * Renders the stateless overload once for each state supplied by the preview provider, with no
 * view model or navigation.
 */
@DevicePreviews
@Composable
fun BookStoreV2AppointmentRecordScreenPreview(
    @PreviewParameter(BookStoreV2AppointmentRecordPreviewProvider::class)
    state: BookStoreV2AppointmentRecordUiState
) {
    AppTheme {
        BookStoreV2AppointmentRecordScreen(state = state)
    }
}

/**
 * Lazily lists one card per record, then appends a single trailing row, and requests more data as
 * the user scrolls near the end.
 */
@Composable
fun AppointmentRecordList(
    modifier: Modifier = Modifier,
    records: List<AppointmentListResponse.AppointmentRecord>,
    isLoadingMore: Boolean,
    hasMore: Boolean,
    onLoadMore: () -> Unit = {},
    onRecordClick: (AppointmentListResponse.AppointmentRecord) -> Unit = {}
) {
    val listState = rememberLazyListState()
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            val lastVisibleIndex = lastVisibleItem?.index ?: -1
            // The total count includes the trailing row. With 10 records plus the loading row
            // there are 11 items, so this turns true once index 9, the last record, is on screen.
            // An empty list never counts as near the end.
            layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 2
        }
    }
    // Keyed on the boolean and the record count, so this fires when shouldLoadMore turns true, or
    // when a loaded page leaves the bottom still in view. hasMore and isLoadingMore are not checked
    // here.
    LaunchedEffect(shouldLoadMore, records.size) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(
            count = records.size,
            key = { index -> records[index].id?.toString() ?: records[index].hashCode().toString() },
            contentType = { null }
        ) { index ->
            val record = records[index]
            BookStoreV2AppointmentRecordCard(
                record = record,
                onClick = { onRecordClick(record) }
            )
        }
        // While pages remain, the trailing row is a loading placeholder. Otherwise it is the
        // footer. Because the two keys differ, the row is replaced rather than reused when hasMore
        // flips.
        if (hasMore) {
            item(key = "book_store_v2_record_loading_more", content = ComposableSingletonsBookStoreV2AppointmentRecordScreenKt.loadingItem)
        } else {
            item(key = "book_store_v2_record_footer", content = ComposableSingletonsBookStoreV2AppointmentRecordScreenKt.footerItem)
        }
    }
}

/**
 * 列表加载更多的分页触发阈值。
 */
const val pagingThreshold = 2

/**
 * “加载更多”占位项的稳定 key。
 */
const val loadingMoreKey = "book_store_v2_record_loading_more"

/**
 * 列表页脚修饰项的稳定 key。
 */
const val footerKey = "book_store_v2_record_footer"
