/*
 * Shows the all-courses screen: a tab row and a horizontal pager with one lazy product list per
 * tab, filled from the view model's product map. Each page index maps to the product type key page
 * + 1, so page 0 reads key "1". The view model is asked to load the requested type once on entry,
 * and again whenever the current page changes. Visibility comes from two sources: a lifecycle flag
 * set by PageLifecycleObserver and the base view model's shown-state LiveData. Together they gate
 * the page exposure log and each card.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.FixTopTab
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeClassCardInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R

/**
 * 首页全部课程页
 * 按分类标签分页展示商品列表
 */
@Composable
fun HomeMoreProductPage(
    showTitleBar: Boolean = true,
    productType: String,
    baseViewModel: BaseViewModel<*>,
    homeViewModel: HomeV3ViewModel = hiltViewModel()
) {
    val activity = LocalActivity.current

    // Collected with lifecycle awareness; this stays null until the view model publishes data, and
    // each page renders nothing while its key is missing.
    val productMap by homeViewModel.productMap.collectAsStateWithLifecycle()
    val composeViewShown by baseViewModel.composeViewShowStateLiveData.observeAsState(initial = false)

    // --- 页面生命周期与暴光逻辑 ---
    var pageInVisible by remember { mutableStateOf(false) }

    // Converts the requested product type to a start page, for example "3" gives page 2, whose key
    // is "3"; any other value, including "1", starts on page 0.
    val startIndex = when (productType) {
        "2" -> 1
        "3" -> 2
        else -> 0
    }
    // Only ever read after initialisation, so it keeps the start index for the page's lifetime
    // rather than following swipes.
    var pagerRememberKey by remember { mutableIntStateOf(startIndex) }
    // The page count is read from the tab titles, so the pager and FixTopTab stay the same length.
    val pagerState =
        rememberPagerState(initialPage = pagerRememberKey) { homeViewModel.rememberTabTitle.size }

    // The first callback marks the page visible and the second clears it; the flag feeds both the
    // exposure tracker and every card.
    PageLifecycleObserver({ pageInVisible = true }, { pageInVisible = false })

    // Keyed on Unit, so this runs once when the composable enters composition, with the raw
    // productType even when it maps to page 0.
    LaunchedEffect(Unit) {
        homeViewModel.homePageMoreProduct(productType)
    }

    // The scroll targets the page already set as initialPage. snapshotFlow then emits the current
    // page at once and again on each distinct change. The starting page's key is therefore
    // requested again here, for example productType "2" leads to a second call with "2".
    LaunchedEffect(pagerState) {
        pagerState.animateScrollToPage(pagerRememberKey)

        snapshotFlow { pagerState.currentPage }.collect {
            //触发联动
            homeViewModel.homePageMoreProduct((it + 1).toString())
        }
    }

    // The exposure callback fires only under the conditions trackItemExposure derives from
    // composeViewShown and pageInVisible.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.page_bg_color))
            .trackItemExposure(
                enable = composeViewShown,
                active = pageInVisible,
                onShow = {
                    val ageGroup = when (pagerRememberKey) {
                        // The label follows the start index, not the page the user has swiped to:
                        // 1 and 2 pick their own labels, and everything else falls to the default.
                        1 -> "成年人"
                        2 -> "示例品牌"
                        else -> "儿童青少年"
                    }
                    Log153.allCoursesPageExpose(ageGroup)
                }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showTitleBar) {
            SimpleTitleBar("全部课程") {
                // LocalActivity can be null, for example when hosted outside an activity, so
                // closing is skipped then.
                activity?.finish()
            }
        } else {
            //如果不是独立页，来自多端，则用此占位
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxWidth()
                    .statusBarsPadding()
            )
        }

        FixTopTab(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            pagerState = pagerState,
            tabs = homeViewModel.rememberTabTitle,
        )

        // weight(1f) gives the pager the height left below the title bar and tabs.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) { page ->

            AnimatedVisibility(visible = true) {
                // Same page-to-key rule as the load trigger above, so page 1 shows the list stored
                // under "2".
                val key = (page + 1).toString()
                val productList = productMap?.get(key)
                productList?.let {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 12.dp)
                    ) {
                        // With key = null, items are keyed by position, so list changes are
                        // matched by index rather than by product id.
                        items(
                            count = it.size,// 确保 count 是原始数据的总数！
                            key = null,
                        ) { index ->
                            val item = it[index]
                            // String templates turn each nullable source field into a String for
                            // the card model; the other fields pass through unchanged.
                            val cardInfo = HomeClassCardInfo(
                                id = item.id,
                                title = "${item.title}",
                                subTitle = "${item.subtitle}",
                                pic = "${item.images}",
                                price = "${item.price}",
                                gotoX = item.goto,
                                tags = item.tags,
                                shortDesc = item.shortDesc,
                                isFree = item.isFree,
                                priceTag = item.priceTag,
                                isDetail = item.isDetails,
                                detailNumber = item.number
                            )
                            // Click events from the card go straight to the view model's checkCard
                            // with the card info and the action type the card reports.
                            HomeClassCard(
                                item = cardInfo,
                                padding = 12.dp,
                                cardVisible = composeViewShown,
                                pageInVisible = pageInVisible,
                                entranceType = 1
                            ) { info, type ->
                                homeViewModel.checkCard(info, type)
                            }
                        }
                    }
                }
            }
        }
    }
}
