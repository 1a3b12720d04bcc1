/*
 * Shows a full-screen, pull-to-refresh list of image banners backed by the view model's
 * moreListData flow. The stateful screen collects that flow, reloads it through getMoreTalkList on
 * every resume, and owns the refreshing flag. It passes plain values and callbacks to a stateless
 * content composable, which the preview also renders. Tapping a banner first requires login, then
 * logs a click and hands the item's goto to AppGotoHelper.
 */
package com.bribelia.module_func_discover.ui.screen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import com.bribelia.module_func_statistics.version.Log189
import kotlinx.coroutines.launch

/**
 * Banner更多列表页
 */
@Composable
fun BannerMoreListScreen(
    modifier: Modifier = Modifier,
    model: DiscoverViewModel = hiltViewModel(),
) {
    // This flag drives the swipe indicator; handleRefresh sets it, and only the callback given to
    // getMoreTalkList clears it.
    val isRefreshing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val listBeans = model.moreListData.collectAsStateWithLifecycle()
    val activity = LocalActivity.current

    // The empty callback means loads triggered by resume never touch isRefreshing.
    fun loadMore(): Unit {
        model.getMoreTalkList { }
    }

    // This fires on every ON_RESUME, including first display and returning from a screen opened by
    // handleItemClick, so the list reloads each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        loadMore()
    }

    // The flag is set before the request starts so the indicator shows at once rather than after
    // the call returns.
    fun handleRefresh(): Unit {
        isRefreshing.value = true
        scope.launch {
            model.getMoreTalkList {
                isRefreshing.value = false
            }
        }
    }

    fun handleBack(): Unit {
        activity?.finish()
    }

    // Without login this starts the login flow and returns, so no click is logged and no
    // navigation happens; nothing here reopens the item after login succeeds.
    fun handleItemClick(item: BbcAiEvaluationEntries.ListBean): Unit {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.startLogin()
            return
        }
        // An empty name falls back to a fixed label, so the statistics event always gets a
        // non-empty title; name "" logs the label, while name "X" logs "X".
        val title = item.name.ifEmpty { "全部AI测评列表页-入口点击" }
        Log189.allAiAssessmentListClick(title)
        AppGotoHelper.handleGoto(item.goto)
    }

    BannerMoreListContent(
        modifier = modifier,
        isRefreshing = isRefreshing.value,
        onRefresh = { handleRefresh() },
        list = listBeans.value,
        onBack = { handleBack() },
        onItemClick = { item -> handleItemClick(item) },
    )
}

@Composable
private fun BannerMoreListContent(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit,
    list: List<BbcAiEvaluationEntries.ListBean>? = null,
    onBack: () -> Unit,
    onItemClick: (BbcAiEvaluationEntries.ListBean) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleTitleBar(title = "AI心理测评系统", onBackClick = onBack)

        // The remembered state is updated from the isRefreshing parameter on each recomposition,
        // so the indicator follows the screen's flag.
        val refreshState = rememberSwipeRefreshState(isRefreshing)
        SwipeRefresh(
            state = refreshState,
            onRefresh = onRefresh,
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A null list renders like an empty one, with no placeholder.
                val safeBanners = list ?: emptyList()
                // Adding the index keeps keys unique even when two items share a URL; items at 0
                // and 3 with URL u get "talk_u_0" and "talk_u_3". Inserting an item shifts the
                // keys of every later item.
                itemsIndexed(safeBanners, key = { index, item -> "talk_${item.listUrl}_$index" }) { _, item ->
                    BannerItem(
                        bean = item,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onItemClick(item) }
                    )
                }
            }
        }
    }
}

@Composable
private fun BannerItem(
    bean: BbcAiEvaluationEntries.ListBean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // FillWidth stretches the image to the row width and derives its height from the image's
    // aspect ratio. The click handler shows no ripple.
    AsyncImage(
        model = bean.listUrl,
        contentDescription = bean.name,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .noRippleClickable { onClick() },
        contentScale = ContentScale.FillWidth
    )
}

@DevicePreviews
@Composable
fun BannerMoreListScreenPreview() {
    AppTheme {
        // An empty list previews only the title bar above a blank refresh area.
        BannerMoreListContent(
            modifier = Modifier.fillMaxWidth(),
            isRefreshing = false,
            onRefresh = {},
            list = emptyList(),
            onBack = {},
            onItemClick = {}
        )
    }
}
