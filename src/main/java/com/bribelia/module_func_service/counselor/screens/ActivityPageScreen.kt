/*
 * Renders an activity page for a given page key and connects its user actions to data loading,
 * routing, purchase and statistics calls. The first `ActivityPageScreen` collects the view model's
 * page flow and passes the current state to the second, which builds a handler set and hands it to
 * `ActivityPageContent`. The page-exposure callback stores the page title in the file-level
 * `pageTitles` map. Later WeChat and buy clicks read that map to attach `page_name` to their
 * events.
 */
package com.bribelia.module_func_service.counselor.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_business_base.router.BbcRouterHelper
import com.bribelia.module_func_service.counselor.compose_ui.activity.ActivityPageContent
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.AppFlutterStatistics
import com.hjq.toast.Toaster


/**
 * 收集活动页状态后渲染页面。
 */
@Composable
fun ActivityPageScreen(viewModel: CounselorViewModel, pageKey: String) {
    // Reading the collected State's value here, during composition, makes this screen recompose
    // whenever the flow emits. `collectAsStateWithLifecycle` collects only while the lifecycle is
    // at least STARTED.
    ActivityPageScreen(
        viewModel = viewModel,
        pageKey = pageKey,
        uiState = unwrapPageState(viewModel.activityPageFlow(pageKey).collectAsStateWithLifecycle())
    )
}

/**
 * 根据页面状态渲染活动页内容，并绑定交互回调。
 */
@Composable
fun ActivityPageScreen(
    viewModel: CounselorViewModel,
    pageKey: String,
    uiState: PageUiState<ActivityPageResponse>
) {
    val context = LocalContext.current
    // The cast yields null when the context is not an Activity. Buy clicks then still upload their
    // event but never reach `buyActivityGoods`.
    val pageActivity = context as? Activity
    val onActivityPageAction = rememberActivityPageHandlers(
        viewModel = viewModel,
        pageKey = pageKey,
        activity = pageActivity
    )

    ActivityPageContent(
        modifier = Modifier.fillMaxHeight(),
        pageKey = pageKey,
        uiState = uiState,
        onRetry = onActivityPageAction.onRefresh,
        onWechat = onActivityPageAction.onWechatClick,
        onGoto = onActivityPageAction.onGotoClick,
        onGoodsItem = onActivityPageAction.onBuyClick,
        onEntry = onActivityPageAction.onEntryClick,
        onPageTitle = onActivityPageAction.onPageExposure
    )
}

@Composable
private fun rememberActivityPageHandlers(
    viewModel: CounselorViewModel,
    pageKey: String,
    activity: Activity?
): ActivityPageHandlers {
    // The handlers are rebuilt only when the view model, page key or activity changes. The same
    // lambda instances are therefore passed down across recompositions.
    return remember(viewModel, pageKey, activity) {
        ActivityPageHandlers(
            onRefresh = { refreshActivityPage(viewModel, pageKey) },
            onWechatClick = { wechatData -> handleWechatClick(pageKey, wechatData) },
            onGotoClick = { gotoJson -> handleGotoJson(gotoJson) },
            onBuyClick = { goodsItem -> handleBuyClick(activity, viewModel, pageKey, goodsItem) },
            onEntryClick = { entryData -> handleEntryClick(entryData) },
            onPageExposure = { pageName -> recordPageExposure(pageKey, pageName) }
        )
    }
}

/**
 * 刷新活动页数据。
 */
private fun refreshActivityPage(viewModel: CounselorViewModel, pageKey: String) {
    // Retry always forces a reload rather than reusing any cached page for this key.
    viewModel.loadActivityPage(pageKey, forceRefresh = true)
}

/**
 * 点击加微控件，打点并跳转助手页面。
 */
private fun handleWechatClick(
    pageKey: String,
    wechatData: ActivityPageResponse.WechatComponentData
) {
    AppFlutterStatistics.uploadFlutterEvent(
        eventType = "click",
        eventId = "activitypage_addwechat_click",
        eventName = "加微控件或按钮",
        map = buildMap {
            // The `page_name` entry is present only after `recordPageExposure` has run for this
            // key. Before that, the event map is empty.
            pageTitles[pageKey]?.let { put("page_name", it) }
        }
    )
    BbcRouterHelper.INSTANCE.routeAssistantPage(wechatData.workUrl)
}

/**
 * 处理活动页跳转事件，复用通用路由处理。
 */
private fun handleGotoJson(gotoJson: String) {
    // An empty or whitespace-only goto string shows a toast instead of being handed to the common
    // goto handler.
    if (gotoJson.isBlank()) {
        Toaster.showShort("跳转失败路由查询失败，请稍后重试")
    } else {
        AppGotoHelper.handleGoto(gotoJson)
    }
}

/**
 * 点击购买后打点并交给 ViewModel 购买商品。
 */
private fun handleBuyClick(
    pageActivity: Activity?,
    viewModel: CounselorViewModel,
    pageKey: String,
    goodsItem: ActivityPageResponse.GoodsComponentData.GoodsItemModel
) {
    AppFlutterStatistics.uploadFlutterEvent(
        eventType = "click",
        eventId = "activitypage_buybutton_click",
        eventName = "购买按钮",
        map = buildMap {
            pageTitles[pageKey]?.let { put("page_name", it) }
            // A missing activity price is reported as an empty string, so the `price` key is
            // always present.
            put("price", goodsItem.activityPrice.orEmpty())
        }
    )
    // The click event is uploaded first, so it is recorded even when no Activity is available to
    // start the purchase.
    pageActivity?.let { viewModel.buyActivityGoods(it, goodsItem) }
}

/**
 * 点击活动入口，按需打点后进入子页面路由。
 */
private fun handleEntryClick(entryData: ActivityPageResponse.EntryComponentData) {
    val subPageKey = entryData.subPageKey.orEmpty()
    // A null sub-page key becomes an empty string and stops here, with neither an event nor
    // routing.
    if (subPageKey.isBlank()) return
    // Only the two growth-camp keys produce a click event. For example, "growthCampShort" uploads
    // the short-term camp event and then routes. Any other key routes without an event.
    when (subPageKey) {
        growthCampShortKey -> AppFlutterStatistics.uploadFlutterEvent(
            eventType = "click",
            eventId = "growthcamp_shorttermcamp_click",
            eventName = "成长营地页面"
        )
        growthCampLongKey -> AppFlutterStatistics.uploadFlutterEvent(
            eventType = "click",
            eventId = "growthcamp_longtermcamp_click",
            eventName = "成长营地页面"
        )
    }
    ServiceRouterHelper.routeActivityPage(subPageKey)
}

/**
 * 记录页面曝光标题，供后续点击打点附带页面名称。
 */
private fun recordPageExposure(pageKey: String, pageTitle: String) {
    val safeTitle = pageTitle
    // The title for a key is overwritten on each exposure. The map is shared by every screen in
    // the process, so the latest title wins.
    pageTitles[pageKey] = safeTitle
    AppFlutterStatistics.uploadFlutterEvent(
        eventType = "expose",
        eventId = "activitypage_show",
        eventName = "活动页面曝光",
        map = buildMap {
            put("page_name", safeTitle)
        }
    )
}
/**
 * The preview draws the content with the growth-camp long key and an empty state, using no view
 * model or handlers.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ActivityPageScreenPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        ActivityPageContent(
            pageKey = growthCampLongKey,
            uiState = PageUiState.Empty
        )
    }
}

/**
 * 将可能变化的页面状态收口到普通对象再向下传递。
 */
private fun unwrapPageState(
    state: State<PageUiState<ActivityPageResponse>>
): PageUiState<ActivityPageResponse> {
    // The value is read at call time. The caller receives a snapshot of the page state, not the
    // observable holder.
    return state.value
}

/**
 * 活动页 key 到页面标题的映射，供打点时附带 page_name。
 */
private val pageTitles = mutableMapOf<String, String>()

/**
 * 活动页 key 常量。
 */
private const val growthCampShortKey = "growthCampShort"
/**
 * Used both for entry-click statistics matching and as the preview's page key.
 */
private const val growthCampLongKey = "growthCampLong"
