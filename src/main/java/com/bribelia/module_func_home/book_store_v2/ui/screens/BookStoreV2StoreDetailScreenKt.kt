/*
 * Renders a store detail page as a column: a title row, a weighted middle area and a bottom bar,
 * with a time-picker dialog drawn outside the column. All content comes from the view model's
 * storeDetailUiState. User actions either call back into the view model (retry, dial, refresh,
 * book) or navigate through TheRouter. Booking goes through a login check, then the time dialog,
 * then appointmentStore. The view model's bookSuccessEvent then opens the success page through
 * NavigateToSuccessCollector. Anchor taps animate the list to a section item through scrollToItem.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2ActivitySection
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2AnchorTabRow
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2CounselorCard
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2DetailAnchor
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2DetailBanner
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2DoctorCard
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2SectionHeader
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2StoreDetailBottomBar
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2StoreInfoCard
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2TimeSelectDialog
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel
import com.bribelia.module_func_home.book_store_v2.utils.BookStoreV2BusinessTime
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.medium16
import com.therouter.TheRouter
import kotlinx.coroutines.launch

//滚动到指定项，头部位于列表之外，偏移仅取 scrollOffset
suspend fun scrollToItem(
    lazyListState: LazyListState,
    index: Int, //滚动的列表下标
    scrollOffset: Int,
    headerHeight: MutableState<Int>,
    statusBarHeight: MutableState<Int>,
) {
    val headerHeightValue = readHeaderHeight(headerHeight)
    val statusBarHeightValue = readStatusBarHeight(statusBarHeight)
    // The header sits above the list rather than over it, so only scrollOffset is applied
    // and the item stops at the top of the list.
    lazyListState.animateScrollToItem(index, scrollOffset = scrollOffset)
}

private fun readHeaderHeight(headerHeight: MutableState<Int>): Int = headerHeight.value

private fun readStatusBarHeight(statusBarHeight: MutableState<Int>): Int = statusBarHeight.value

/**
 * 门店详情页：标题栏、轮播图、门店信息、锚点标签与咨询师/医生/活动分区，底部咨询与预约。
 * 预约先选到店时间；已有预约时底部按钮查看预约。预约成功后进入预约成功页。
 */
@Composable
fun BookStoreV2StoreDetailScreen(
    modifier: Modifier = Modifier,
    model: BookStoreV2StoreDetailViewModel = hiltViewModel(),
) {
    // Collection is tied to the lifecycle, so updates stop while the page is below STARTED and
    // each new state recomposes the page.
    val state by model.storeDetailUiState.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Starts at 0 and is written by the title row's onGloballyPositioned after each layout.
    val headerHeight = remember { mutableStateOf(0) }
    val statusBarHeight = remember { mutableStateOf(0) }
    // Held with remember, so the selected tab survives recomposition but is reset when the
    // composable leaves and re-enters composition.
    var anchor by remember { mutableStateOf(BookStoreV2DetailAnchor.ALL) }
    var showTimeDialog by remember { mutableStateOf(false) }
    // Keyed on model, so one collector runs per view model instance and each emitted Unit opens
    // the success page once.
    LaunchedEffect(model) { model.bookSuccessEvent.collect(NavigateToSuccessCollector) }
    // The appointment is refreshed each time the page comes back, for example after login.
    LifecycleResumeEffect(model) {
        model.refreshAppointmentInfo()
        // The returned result does nothing on pause or dispose, so each resume triggers a refresh
        // with no cleanup.
        PauseOrDisposeEffectResult(this)
    }
    val detail = state.detail
    // Counts as booked only when an appointment exists and its storeId is neither null nor blank.
    val isAppointed = !state.appointment?.storeId.isNullOrBlank()
    Column(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.colorFFF3F5F4)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .onGloballyPositioned { headerHeight.value = it.size.height }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // activity is null when no Activity hosts the composition, and the tap then does
            // nothing.
            Box(modifier = Modifier.clickable { activity?.finish() }) { ComposableSingletonsBookStoreV2StoreDetailScreenKt.backIcon() }
            Text(text = state.storeName, style = MaterialTheme.typography.medium16, color = MaterialTheme.colorScheme.colorFF121E29, modifier = Modifier.padding(start = 8.dp))
        }
        val pageState = state.pageUiState
        // Only Error replaces the list; any other page state shows the list, with every field
        // falling back to empty or zero while detail is still null.
        if (pageState is PageUiState.Error) {
            // Tapping anywhere in the error area retries through loadStoreDetail, and weight(1f)
            // keeps the bottom bar pinned below it.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).clickable { model.loadStoreDetail() }, contentAlignment = Alignment.Center) {
                Text(text = pageState.message, color = MaterialTheme.colorScheme.colorFF6A727B)
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), state = listState) {
                // Uses detailImages when it is non-null, even if empty. Otherwise it shows the
                // cover image alone, or no images when both are null.
                item { BookStoreV2DetailBanner(images = detail?.detailImages ?: listOfNotNull(detail?.coverImage)) }
                item {
                    // The open flag and the status label are both derived from the same
                    // businessHours string, which is null until detail loads.
                    BookStoreV2StoreInfoCard(
                        storeName = detail?.merchantName ?: state.storeName,
                        businessStatusText = BookStoreV2BusinessTime.buildStateLabel(detail?.businessHours),
                        isOpen = BookStoreV2BusinessTime.isOpenNow(detail?.businessHours),
                        businessHoursText = detail?.businessHours.orEmpty(),
                        address = detail?.address.orEmpty(),
                        distanceText = detail?.distanceText.orEmpty(),
                        onPhoneClick = { model.dialStorePhone() },
                    )
                }
                item {
                    // The index must match the item order below: 0 banner, 1 info card, 2 tab row,
                    // 3 to 5 the sections. For example, a COUNSELOR ordinal of 1 gives 2 + 1 = 3.
                    // DOCTOR and ACTIVITY must follow at ordinals 2 and 3, and inserting an item
                    // above the sections shifts every target.
                    BookStoreV2AnchorTabRow(selectedAnchor = anchor, onAnchorClick = {
                        anchor = it
                        // Item 3 is the counselor section; ALL goes back to the top.
                        val index = if (it == BookStoreV2DetailAnchor.ALL) 0 else 2 + it.ordinal
                        scope.launch { scrollToItem(listState, index, 0, headerHeight, statusBarHeight) }
                    })
                }
                item {
                    // The count reads "(0)" when either detail or its tutor list is null.
                    BookStoreV2SectionHeader(title = BookStoreV2DetailAnchor.COUNSELOR.title, subtitle = "(${detail?.tutors?.size ?: 0})", showAction = false)
                    BookStoreV2CounselorCard(counselors = detail?.tutors.orEmpty())
                }
                item {
                    BookStoreV2SectionHeader(title = BookStoreV2DetailAnchor.DOCTOR.title, subtitle = "(${detail?.doctors?.size ?: 0})", showAction = false)
                    BookStoreV2DoctorCard(doctors = detail?.doctors.orEmpty())
                }
                item {
                    BookStoreV2SectionHeader(title = BookStoreV2DetailAnchor.ACTIVITY.title, showAction = false)
                    // The activity section receives the whole UI state rather than a slice of
                    // detail.
                    BookStoreV2ActivitySection(state = state)
                }
            }
        }
        // Placed outside the weighted area, so the bar stays visible in the error state too.
        BookStoreV2StoreDetailBottomBar(
            isAppointed = isAppointed,
            onCallConsultClick = { model.dialStorePhone() },
            onOnlineConsultClick = {
                TheRouter.build("/course/assistant_page").withString("workUrl", detail?.assistant?.workUrl).navigation()
            },
            onAppointmentClick = {
                when {
                    // The login check comes first, so a logged-out user is sent to login even if
                    // isAppointed is true. The resume refresh updates the booking state
                    // afterwards.
                    !AccountApiRouter.hasLogin() -> LoginApiRouter.startLogin()
                    // An existing booking opens the success page directly instead of starting a
                    // second booking.
                    isAppointed -> TheRouter.build("/home/book_store_v2_book_success").navigation()
                    else -> showTimeDialog = true
                }
            },
        )
    }
    // Always composed and shown through visible. Choosing a time closes the dialog before
    // appointmentStore runs, and success is reported later through bookSuccessEvent.
    BookStoreV2TimeSelectDialog(
        visible = showTimeDialog,
        timeLimit = detail?.businessHours,
        onDismiss = { showTimeDialog = false },
        onTimeSelected = {
            showTimeDialog = false
            model.appointmentStore(it)
        },
    )
}
