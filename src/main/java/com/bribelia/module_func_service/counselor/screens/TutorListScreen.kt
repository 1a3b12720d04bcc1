/*
 * Builds the counselor tab screen and wires it to CounselorViewModel. TutorListScreen reads
 * view-model LiveData and StateFlows, keeps its own tab indices, tutor page counter and city-sheet
 * flag, and starts loads through LaunchedEffect blocks keyed on those values. It then hands
 * everything to the stateless TutorListContent, which shows a tab row and, below it, either the
 * consult list or one of two activity pages. Tutor paging depends on one counter: a category or
 * city change, or a refresh, resets it to 1, and each load-more call advances it by one before the
 * request. The city bottom sheet is composed next to the content, and opening it starts the
 * city-list and IP-location loads.
 */
package com.bribelia.module_func_service.counselor.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.router.FlutterRouter
import com.bribelia.module_func_service.counselor.compose_ui.CitySelectBottomDialog
import com.bribelia.module_func_service.counselor.compose_ui.ConsultMainTabRow
import com.bribelia.module_func_service.counselor.compose_ui.PsychologicalConsultTabContent
import com.bribelia.module_func_service.counselor.compose_ui.activity.ACTIVITY_PAGE_KEY_FAMILY_GUARD
import com.bribelia.module_func_service.counselor.compose_ui.activity.ACTIVITY_PAGE_KEY_YOUTH_TALK
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorTypeResponse
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.Log176
import com.bribelia.module_resource.ComposeColors

/**
 * Stateless layout that owns no state and takes every value and callback as a parameter, so
 * previews can call it with defaults only; any secondaryIndex other than the three tab constants
 * leaves just the tab row on screen.
 */
@Composable
fun TutorListContent(
    visible: Boolean = false,
    citySelectVisible: Boolean = false,
    consultEnterBean: ConsultEnterPageBean? = null,
    categories: List<CounselorTypeResponse.ConsultType.Children> = emptyList(),
    primaryIndex: Int = 0,
    onPrimarySelected: (Int) -> Unit = {},
    secondaryIndex: Int = 0,
    onSecondarySelected: (Int) -> Unit = {},
    onDropdownToggle: (Boolean) -> Unit = {},
    onInstantConsultClick: () -> Unit = {},
    onIntelligentClick: () -> Unit = {},
    onPrePaymentClick: () -> Unit = {},
    onCardClick: (ConsultEnterPageBean.Counseling.Data) -> Unit = {},
    tutors: List<CounselorCardResponse.Tutor> = emptyList(),
    isLoading: Boolean = false,
    hasMore: Boolean = true,
    onLoadMore: () -> Unit = {},
    onRefresh: () -> Unit = {},
    isRefreshing: Boolean = false,
    cityName: String? = null,
    onOpenCitySelect: () -> Unit = {},
    onTutorClick: (String) -> Unit = {},
    familyGuardContent: @Composable () -> Unit = {},
    youthTalkContent: @Composable () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColors.pageBgColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConsultMainTabRow(
            selectedIndex = secondaryIndex,
            onTabSelected = onSecondarySelected
        )

        // The branch here follows secondaryIndex (the main tab), not primaryIndex, which selects
        // the consult category inside the first tab.
        when (secondaryIndex) {
            /* 心理咨询 */
            TAB_INDEX_ZERO -> {
                // Arguments are positional, so their order must match
                // PsychologicalConsultTabContent's parameter order exactly; the entry card is the
                // second item of counseling.data, or null when that list has fewer than two items
                // or any link is null.
                PsychologicalConsultTabContent(
                    Modifier.weight(1f),
                    isRefreshing,
                    onRefresh,
                    hasMore,
                    onLoadMore,
                    visible,
                    citySelectVisible,
                    onDropdownToggle,
                    consultEnterBean?.counseling?.data?.getOrNull(1),
                    onIntelligentClick,
                    categories,
                    primaryIndex,
                    onPrimarySelected,
                    cityName,
                    onOpenCitySelect,
                    tutors,
                    isLoading,
                    onTutorClick
                )
            }

            /* familyGuard 活动页 */
            TAB_INDEX_ONE -> {
                // weight(1f) inside the Column gives the activity page all the height left below
                // the tab row.
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The slot lambda is supplied by TutorListScreen, which binds it to the
                    // family-guard page state.
                    familyGuardContent.invoke()
                }
            }

            /* youthTalk 活动页 */
            TAB_INDEX_TWO -> {
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Same slot pattern as the family-guard branch, fed with the youth-talk page
                    // state.
                    youthTalkContent.invoke()
                }
            }
        }
    }
}

// 预览用的分类数据
private fun previewCategories(): List<CounselorTypeResponse.ConsultType.Children> = listOf(
    CounselorTypeResponse.ConsultType.Children(1, "\u63a8\u8350", "1"),
    CounselorTypeResponse.ConsultType.Children(2, "\u4eb2\u5b50\u6559\u80b2", "1"),
    CounselorTypeResponse.ConsultType.Children(3, "\u5a5a\u604b\u5bb6\u5ead", "1")
)

/**
 * Default arguments give secondaryIndex 0, so this preview renders the consult tab with only the
 * sample categories filled in.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun TutorListContentPreview() {
    AppTheme {
        TutorListContent(
            categories = previewCategories()
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun TutorListContentFamilyGuardPreview() {
    AppTheme {
        TutorListContent(
            secondaryIndex = TAB_INDEX_ONE
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun TutorListContentYouthTalkPreview() {
    AppTheme {
        TutorListContent(
            secondaryIndex = TAB_INDEX_TWO
        )
    }
}

// 主 Tab 索引常量

private const val TAB_INDEX_ZERO = 0

/**
 * Compared against both secondaryIndex and mainTabIndexState, so the tab row, the content switch
 * and the load effect all share these values.
 */
private const val TAB_INDEX_ONE = 1

private const val TAB_INDEX_TWO = 2

/**
 * Stateful entry point that turns view-model state into the parameters of TutorListContent and the
 * city sheet.
 */
@Composable
fun TutorListScreen(
    viewModel: CounselorViewModel
) {
    // ── 从 ViewModel 的 StateFlow 中收集状态 ──

    val composeViewShowState = viewModel.composeViewShowStateLiveData.observeAsState(
        false
    )

    // Drives the in-list city dropdown toggle and is kept separate from showCitySelect, which
    // controls the bottom sheet.
    val citySelectVisibleState = remember { mutableStateOf(false) }

    val consultEnterBeanState = viewModel.consultEnterFlow.collectAsStateWithLifecycle()

    val tutorListState = viewModel.tutorListFlow.collectAsStateWithLifecycle()

    val isLoadingState = viewModel.tutorListLoadingFlow.collectAsStateWithLifecycle()

    val tutorHasMoreState = viewModel.hasMoreFlow.collectAsStateWithLifecycle()

    val isRefreshingState = viewModel.isRefreshingFlow.collectAsStateWithLifecycle()

    val familyGuardPageState = viewModel.activityPageFlow(ACTIVITY_PAGE_KEY_FAMILY_GUARD).collectAsStateWithLifecycle()

    val youthTalkPageState = viewModel.activityPageFlow(ACTIVITY_PAGE_KEY_YOUTH_TALK).collectAsStateWithLifecycle()

    // ── 加载城市相关状态 ──
    val cityList = viewModel.cityListFlow.collectAsStateWithLifecycle()

    val cityLoading = viewModel.cityListLoadingFlow.collectAsStateWithLifecycle()

    val ipLocatedCity = viewModel.ipLocatedCity.collectAsStateWithLifecycle()

    val isLocating = viewModel.isLocatingFlow.collectAsStateWithLifecycle()

    val selectedCity = viewModel.currentLocationCity.collectAsStateWithLifecycle()

    val consultTypeState = viewModel.consultTabFlow.collectAsStateWithLifecycle()

    // Index into the consult category list; it is not reset when that list changes, so an
    // out-of-range index makes every category lookup below return null.
    val primaryTabIndexState = remember { mutableStateOf(0) }

    val mainTabIndexState = remember { mutableStateOf(TAB_INDEX_ZERO) }

    // ── 导师列表当前页码 ──
    val tutorRequest = remember { mutableStateOf(1) }

    // Bottom-sheet visibility; it is also the key of the effect that loads city data.
    val showCitySelect = remember { mutableStateOf(false) }

    // ── 初始化加载 ──
    LaunchedEffect(Unit) {
        // The Unit key runs this once each time the screen enters composition, not on
        // recompositions.
        viewModel.ensureConsultPageInitialData()
    }

    // ── 城市弹窗开启时触发城市数据加载 ──
    LaunchedEffect(showCitySelect.value) {
        // The effect restarts on every change of the flag, but loads only on opening; closing the
        // sheet requests nothing, and each reopening fetches both the list and the IP city again.
        if (showCitySelect.value) {
            viewModel.loadCityList(null, null)
            viewModel.loadCityByIp()
        }
    }

    // ── 切换到活动 Tab 时请求对应页面数据 ──
    LaunchedEffect(mainTabIndexState.value) {
        when (mainTabIndexState.value) {
            // Each switch to an activity tab requests that page again; switching back to tab 0
            // matches no branch and loads nothing.
            TAB_INDEX_ONE -> viewModel.loadActivityPage(ACTIVITY_PAGE_KEY_FAMILY_GUARD)
            TAB_INDEX_TWO -> viewModel.loadActivityPage(ACTIVITY_PAGE_KEY_YOUTH_TALK)
        }
    }

    // ── 分类或城市变化时重新加载导师首页 ──
    LaunchedEffect(primaryTabIndexState.value, consultTypeState.value, selectedCity.value?.cityName) {
        // getOrNull turns a null category list or an out-of-range index into a skipped load rather
        // than a crash; the city name is only an effect key, so a city change resends the same
        // category ids.
        consultTypeState.value?.getOrNull(
            primaryTabIndexState.value
        )?.let { category ->
            tutorRequest.value = 1
            viewModel.loadTutorFirstPage(
                category.parentId.toString(),
                category.id.toString()
            )
        }
    }

    val onLoadMoreTutors: () -> Unit = onLoadMoreTutors@ {
        // The guard skips calls while a request is in flight or after the last page, so repeated
        // scroll-end triggers do not request duplicate pages.
        if (!tutorHasMoreState.value || isLoadingState.value) return@onLoadMoreTutors
        // A null or empty list means the first page has not arrived, so paging waits for
        // loadTutorFirstPage.
        if (tutorListState.value.isNullOrEmpty()) return@onLoadMoreTutors

        consultTypeState.value?.getOrNull(primaryTabIndexState.value)?.let { category ->
            val nextPageNum = ++tutorRequest.value
            viewModel.counselorContentData(
                category.parentId.toString(),
                category.id.toString(),
                nextPageNum
            )
        }
    }

    val onRefreshTutors: () -> Unit = onRefreshTutors@ {
        // The page is reset even when no category is found, so the next load-more still starts
        // from page 2.
        tutorRequest.value = 1 // 重置页码
        val currentPrimary = primaryTabIndexState.value
        val categories = consultTypeState.value
        val category = categories?.getOrNull(currentPrimary)
        category?.let {
            // The refreshing flag is set only when a request is actually sent for a valid
            // category.
            viewModel.setRefreshing(true)
            viewModel.counselorContentData(
                it.parentId.toString(),
                it.id.toString(),
                1
            )
        }
    }

    // ── 委托给纯 UI 层 ──
    TutorListContent(
        visible = composeViewShowState.value,
        citySelectVisible = citySelectVisibleState.value,
        consultEnterBean = consultEnterBeanState.value,
        categories = consultTypeState.value ?: emptyList(),
        primaryIndex = primaryTabIndexState.value,
        onPrimarySelected = { primaryTabIndexState.value = it },
        secondaryIndex = mainTabIndexState.value,
        onSecondarySelected = { mainTabIndexState.value = it },
        onDropdownToggle = { citySelectVisibleState.value = it },
        // 事件回调
        onInstantConsultClick = {
            if (AccountApiRouter.hasLogin()) {
                Log176.consultInstantConsultationClick()
                // Instant consult and pre-payment share getQuickConsultResult and differ only in
                // the argument, 1 here and 2 for pre-payment.
                viewModel.getQuickConsultResult(1)
            } else {
                // A logged-out user is sent to login and the click is not logged as an event.
                LoginApiRouter.startLogin()
            }
        },
        onIntelligentClick = {
            if (AccountApiRouter.hasLogin()) {
                Log176.intelligentConsultmathClick()
                // Opens the order-allocation page in the Flutter container by route path.
                FlutterRouter.openFlutterContainerPage(
                    "/consult-order-allocation"
                )
            } else {
                LoginApiRouter.startLogin()
            }
        },
        onPrePaymentClick = {
            if (AccountApiRouter.hasLogin()) {
                Log176.intelligentPrePaymentClick()
                viewModel.getQuickConsultResult(2)
            } else {
                LoginApiRouter.startLogin()
            }
        },
        onCardClick = { cardInfo ->
            Log176.discoverPourOutClick()
            AppGotoHelper.handleGoto(cardInfo.`goto`)
        },
        tutors = tutorListState.value ?: emptyList(),
        isLoading = isLoadingState.value,
        hasMore = tutorHasMoreState.value,
        onLoadMore = onLoadMoreTutors,
        onRefresh = onRefreshTutors,
        isRefreshing = isRefreshingState.value,
        cityName = selectedCity.value?.cityName,
        onOpenCitySelect = {
            showCitySelect.value = true
        },
        onTutorClick = { tutorId ->
            if (AccountApiRouter.hasLogin()) {
                // The tutor page is opened with the category currently selected in the list; if no
                // category resolves, the click does nothing.
                consultTypeState.value?.getOrNull(
                    primaryTabIndexState.value
                )?.let { category ->
                    ServiceRouterHelper.routeCounselorHomePage(
                        tutorId,
                        category.id.toString()
                    )
                }
            } else {
                LoginApiRouter.startLogin()
            }
        },
        familyGuardContent = {
            ActivityPageScreen(viewModel, ACTIVITY_PAGE_KEY_FAMILY_GUARD, familyGuardPageState.value)
        },
        youthTalkContent = {
            ActivityPageScreen(viewModel, ACTIVITY_PAGE_KEY_YOUTH_TALK, youthTalkPageState.value)
        }
    )

    // The sheet is always composed and shown through showSheet; choosing a city closes it, and if
    // currentLocationCity then emits a different cityName, the tutor reload effect runs again.
    CitySelectBottomDialog(
        list = cityList.value ?: emptyList(),
        isLoading = cityLoading.value,
        response = ipLocatedCity.value,
        isLocating = isLocating.value,
        showSheet = showCitySelect.value,
        onDismiss = { showCitySelect.value = false },
        onConfirm = {
            viewModel.loadCityByIp()
        },
        onCitySelect = {
            viewModel.updateCurrentCity(it)
            showCitySelect.value = false
        }
    )
}
