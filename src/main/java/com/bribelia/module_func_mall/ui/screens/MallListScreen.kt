/*
 * Shows a mall product list in Compose and decides which page to show. MallListScreen reads a
 * remote config flag and the view model's finalType. When the config is valid it renders
 * MallListPage; otherwise it renders a page returned by IHomeService through TheRouter.
 * MallListPage collects loading, paging, tab, product and banner state from the view model and
 * starts the first request each time finalType changes. It also tracks page visibility for
 * exposure logging and hands everything to the stateless MallListContent. MallListContent draws
 * the search bar, banner, sticky category tabs, a two-column grid, a load-more footer,
 * pull-to-refresh, a spinner and a go-top button, and it asks for the next page when the list end
 * becomes visible.
 */
package com.bribelia.module_func_mall.ui.screens

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.CircleLoading
import com.bribelia.module_business_base.compose_widget.LoadMore
import com.bribelia.module_business_base.compose_widget.PageExposureState
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.ScrollableTabLayout
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.router_di.home.IHomeService
import com.bribelia.module_func_mall.data.models.MallCategoryListResponse
import com.bribelia.module_func_mall.data.models.MallProductListResponse
import com.bribelia.module_func_mall.data.models.MallScreenBannerRepose
import com.bribelia.module_func_mall.ui.components.list.MallListGlobalEmpty
import com.bribelia.module_func_mall.ui.components.list.MallListLeftTabUiState
import com.bribelia.module_func_mall.ui.components.list.MallListTopSearch
import com.bribelia.module_func_mall.ui.components.list.MallProductGridItem
import com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel
import com.bribelia.module_func_statistics.version.Log175
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import timber.log.Timber
import com.bribelia.module_resource.R

/**
 * Feeds fixed categories, five products and one banner into MallListContent with every loading
 * flag off. Five products chunked in pairs give rows of 2, 2 and 1, so the preview also shows the
 * single-item row with its filler spacer.
 */
@DevicePreviews
@Composable
fun MallListScreenPreview() {
    val categories = remember {
        listOf(
            MallCategoryListResponse(0, "全部"),
            MallCategoryListResponse(1, "儿童"),
            MallCategoryListResponse(2, "青少年"),
            MallCategoryListResponse(3, "成人"),
            MallCategoryListResponse(4, "师资培训"),
        )
    }
    // This state is never changed here; only its categoryId, 0 for the first category, is passed
    // as initTabId, so the first tab shows as selected.
    val selectedCategory = remember { mutableStateOf(categories.first()) }
    val products = listOf(
        MallProductListResponse.ProductItem(1, "青少年家庭心理同行者计划", 1, "青少年", "", "4980.00", "一年", "标签", 1),
        MallProductListResponse.ProductItem(2, "青少年家庭心理同行者计划", 1, "青少年", "", "4980.00", "一年", "标签", 1),
        MallProductListResponse.ProductItem(3, "青少年家庭心理同行者计划", 1, "青少年", "", "4980.00", "一年", "标签", 1),
        MallProductListResponse.ProductItem(4, "青少年家庭心理同行者计划", 1, "青少年", "", "4980.00", "一年", "标签", 1),
        MallProductListResponse.ProductItem(5, "青少年家庭心理同行者计划", 1, "青少年", "", "4980.00", "一年", "标签", 1)
    )
    AppTheme {
        MallListContent(
            modifier = Modifier.fillMaxSize(),
            isLoading = false,
            isRefreshLoading = false,
            isLoadMore = false,
            hasMore = false,
            isGlobalEmpty = false,
            banners = listOf(MallScreenBannerRepose("{\\\"path\\\":\\\"mine\\\"}", 12, "https://images.example/7c8e33c5a3be0d7e3e062019e0ab376d.jpg", true, "")),
            uiState = MallListLeftTabUiState(categories, selectedCategory.value.categoryId),
            products = products,
        )
    }
}

/**
 * Picks the page from two flows. switch.value can be null before the config arrives, and null
 * counts as invalid, so the IHomeService branch is taken until a valid config shows up.
 */
@Composable
fun MallListScreen(modifier: Modifier = Modifier, model: MallListViewModel = hiltViewModel()) {
    val switch = ConfigCenter.AppConfigEnum.CONFIG_FOR_MALL.configFlow.collectAsStateWithLifecycle()
    val finalType = model.finalType.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs once per entry into composition and reads the config only at that
    // moment. A config that arrives later does not change the chosen type here. It does nothing
    // when the view model already has an initType other than -1.
    LaunchedEffect(Unit) {
        if (model.initType == -1) {
            // a valid mall config selects type 0, otherwise type 1
            val reallyType = if (switch.value?.configValid() == true) 0 else 1
            model.changeProductType("LaunchedEffect", reallyType)
        }
    }
    if (switch.value?.configValid() == true) {
        Timber.tag("MallListViewModel").d("switch?.configValid() == true")
        // Recreating the subtree whenever finalType changes drops all remembered state below, such
        // as list scroll, exposure flags and effects. MallListPage then starts fresh and its
        // LaunchedEffect requests data for the new type.
        key(finalType.value) {
            Timber.tag("MallListViewModel").d("switch?.configValid() == true key(finalType) finalType=${finalType.value}")
            // A finalType of -1 means no type has been chosen yet, so only a plain
            // surface-coloured box is drawn until changeProductType sets one.
            if (finalType.value == -1) {
                Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface))
            } else {
                MallListPage(modifier, model, finalType.value)
            }
        }
    } else {
        Timber.tag("MallListViewModel").d("switch?.configValid() == false")
        // If TheRouter returns no IHomeService, nothing is drawn in this branch and only a log
        // line is written.
        TheRouter.get((IHomeService::class.java))?.let { homeService ->
            key(finalType.value) {
                Timber.tag("MallListViewModel").d("switch?.configValid() == false homeService != null key(finalType) finalType=${finalType.value}")
                if (finalType.value == -1) {
                    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface))
                } else {
                    // homeMoreProductPage returns a composable lambda, which is invoked at once
                    // with the type passed as a string and the same view model.
                    homeService.homeMoreProductPage(finalType.value.toString(), model)()
                }
            }
        } ?: Timber.tag("MallListViewModel").d("homeService null")
    }
}

/**
 * Connects the view model to MallListContent and owns the two visibility signals used for exposure
 * logging.
 */
@Composable
private fun MallListPage(
    modifier: Modifier = Modifier,
    model: MallListViewModel = hiltViewModel(),
    finalType: Int = 0,
) {
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val isRefreshLoading by model.isRefreshLoading.collectAsStateWithLifecycle()
    val isLoadMore by model.isLoadMore.collectAsStateWithLifecycle()
    val hasMore by model.hasMore.collectAsStateWithLifecycle()
    val isGlobalEmpty by model.isGlobalEmpty.collectAsStateWithLifecycle()
    val uiState by model.mallListLeftTabUiState.collectAsStateWithLifecycle()
    val products by model.mallListProductItems.collectAsStateWithLifecycle()
    val banners by model.mallBannerItems.collectAsStateWithLifecycle()
    // Reads false until the LiveData emits its first value.
    val isComposeViewShow by model.composeViewShowStateLiveData.observeAsState(false)
    val isExposureStarted = remember { mutableStateOf(false) }

    // Runs on first composition and again whenever finalType changes. The banner refresh is issued
    // before the list request for that type.
    LaunchedEffect(finalType) {
        model.onBannerRefresh()
        model.initRequest(finalType)
    }
    // Sets the flag only while the page is visible; the flag feeds the exposure state provided
    // below.
    PageLifecycleObserver(
        onPageVisible = { isExposureStarted.value = true },
        onPageInvisible = { isExposureStarted.value = false }
    )

    // Gives descendants the combined view-shown and page-visible flags. MallListContent's
    // trackItemExposure and MallBannerCard read them through LocalExposureState.
    CompositionLocalProvider(LocalExposureState provides PageExposureState(isComposeViewShow, isExposureStarted.value)) {
        // Pull-to-refresh reloads both the banners and the product list, while reaching the end
        // only loads the next product page.
        MallListContent(
            modifier = modifier,
            isLoading = isLoading,
            isRefreshLoading = isRefreshLoading,
            isLoadMore = isLoadMore,
            hasMore = hasMore,
            isGlobalEmpty = isGlobalEmpty,
            banners = banners,
            uiState = uiState,
            products = products,
            onRefresh = { model.onBannerRefresh(); model.onRightRefresh() },
            onLoadMore = { model.onRightLoadMore() },
            onTabSelected = { model.onTabSelected(it) },
            onBannerClick = { model.bannerToDetail(it) },
        )
    }
}

/**
 * Takes all data and callbacks as parameters and keeps only UI state: the tab index, list scroll
 * and refresh state. The defaults let the preview call it without a view model.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MallListContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isRefreshLoading: Boolean = false,
    isLoadMore: Boolean = false,
    hasMore: Boolean = false,
    isGlobalEmpty: Boolean = false,
    banners: List<MallScreenBannerRepose>,
    uiState: MallListLeftTabUiState,
    products: List<MallProductListResponse.ProductItem>,
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onTabSelected: (MallCategoryListResponse) -> Unit = {},
    onBannerClick: (MallScreenBannerRepose) -> Unit = {},
) {
    // Starts at the tab whose categoryId matches initTabId and is recomputed when the tabs or
    // initTabId change. If no tab matches, indexOfFirst gives -1, which coerceAtLeast turns into
    // 0. Example: initTabId 3 over the five preview categories gives index 3.
    var selectedTabIndex by remember(uiState.tabItems, uiState.initTabId) {
        mutableIntStateOf(uiState.tabItems.indexOfFirst { it.categoryId == uiState.initTabId }.coerceAtLeast(0))
    }
    // Reports the matched tab through onTabSelected only when it is found and differs from the
    // current index. A missing initTabId leaves both the index and the view model untouched.
    LaunchedEffect(uiState.initTabId, uiState.tabItems) {
        val targetIndex = uiState.tabItems.indexOfFirst { it.categoryId == uiState.initTabId }
        if (targetIndex >= 0 && selectedTabIndex != targetIndex) {
            selectedTabIndex = targetIndex
            uiState.tabItems.getOrNull(targetIndex)?.let(onTabSelected)
        }
    }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Keeps the refresh indicator in step with the view model's isRefreshLoading on each
    // recomposition.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshLoading)
    // derivedStateOf recomputes from the list layout, so readers are notified only when the at-end
    // result flips, not on every scroll frame.
    val isAtListEnd = remember { derivedStateOf { listState.isLastItemVisible() } }
    // Keyed on the at-end flag, hasMore and the product count, so a load is requested when the end
    // comes into view, or when a loaded page leaves the end still visible. A failed load changes
    // none of them, so it is not retried in a loop.
    LaunchedEffect(isAtListEnd.value, hasMore, products.size) {
        // isLoadMore is read but is not a key, so the end of a load alone does not re-run this. A
        // change in products.size does.
        if (isAtListEnd.value && !isLoadMore && hasMore) {
            onLoadMore()
        }
    }

    // Drives the go-top button; see isScrolledPastFirst for the height estimate.
    val isShowGoTop by remember {
        derivedStateOf { listState.isScrolledPastFirst() }
    }
    // The whole column registers one exposure tracker that calls Log175.mallTabShow, using the two
    // visibility flags provided by MallListPage or the defaults of LocalExposureState.
    Column(modifier = modifier
        .fillMaxSize()
        .trackItemExposure(
            LocalExposureState.current.composeViewShowState,
            LocalExposureState.current.pageShowState,
            { Log175.mallTabShow() }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        MallListTopSearch()

        // Takes all height below the search bar; centred alignment places the spinner and the
        // empty view in the middle of this area.
        Box(modifier = Modifier
            .weight(1f)
            .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center) {
            // The global empty view replaces the whole list, including banners, tabs and
            // pull-to-refresh.
            if (isGlobalEmpty) {
                MallListGlobalEmpty()
            } else {
                SwipeRefresh(state = swipeRefreshState,
                    onRefresh = onRefresh,
                    modifier = Modifier.fillMaxSize(),
                    content = {
                        val bgColor = MaterialTheme.colorScheme.background
                        LazyColumn(state = listState,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(bgColor),
                            contentPadding = PaddingValues(bottom = 12.dp)
                        ) {

                            // When present, the banner is item 0, so the go-top button scrolls
                            // back to it and isScrolledPastFirst counts it as the first item.
                            if (banners.isNotEmpty()) {
                                item {
                                    // Keeps the same lambda instance until onBannerClick itself
                                    // changes.
                                    val bannerItemCallback = remember(onBannerClick) {
                                        { bannerItem: MallScreenBannerRepose -> onBannerClick(bannerItem) }
                                    }
                                    Box(modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 12.dp),
                                        contentAlignment = Alignment.Center) {
                                        MallBannerCard(
                                            banners,
                                            bannerItemCallback
                                        )
                                    }
                                }
                            }

                            // Stays pinned at the top once scrolled past. It is always added as an
                            // item, so an empty tab list still counts in totalItemsCount.
                            stickyHeader {
                                if (uiState.tabItems.isNotEmpty()) {
                                    ScrollableTabLayout(
                                        tabs = uiState.tabItems.map { it.categoryName },
                                        selectedTabIndex = selectedTabIndex,
                                        onTabSelected = remember(onTabSelected, uiState.tabItems) {
                                            { index: Int ->
                                                selectedTabIndex = index
                                                // getOrNull ignores an index outside the current tab
                                                // list instead of throwing.
                                                uiState.tabItems.getOrNull(index)?.let(onTabSelected)
                                            }
                                        },
                                        containerColor = MaterialTheme.colorScheme.background,
                                        selectedColor = MaterialTheme.colorScheme.primary,
                                        indicatorColor = MaterialTheme.colorScheme.primary,
                                        indicatorWidth = 28.dp,
                                    )
                                }
                            }

                            // The empty message appears only when no load or refresh is running.
                            // During a load with no products, the list holds just the banner, the
                            // header and the footer.
                            if (products.isEmpty() && isRefreshLoading.not() && isLoading.not()) {
                                item { MallListItemsEmpty() }
                            } else {
                                // Pairs products for the two-column grid; for example 5 products
                                // give rows of sizes 2, 2 and 1.
                                val rows = products.chunked(2)
                                // Each row key joins its products' categoryId and productConfigId
                                // with underscores. A row with (categoryId 2, id 7) and (2, 9)
                                // gets the key 2_7_2_9, so rows keep their item state across
                                // refreshes while their products stay the same.
                                items(count = rows.size, key = { rowIndex -> rows[rowIndex].joinToString("_") { "${it.categoryId}_${it.productConfigId}" } }) { rowIndex ->
                                    val rowProducts = rows[rowIndex]
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 12.dp, end = 12.dp, top = 12.dp),
                                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                                        verticalAlignment = Alignment.Top) {
                                        rowProducts.forEach { product ->
                                            MallProductGridItem(modifier = Modifier.weight(1f),
                                                data = product
                                            )
                                        }
                                        // A lone last product shares the row weight with a spacer,
                                        // so it keeps half the width instead of stretching across
                                        // the row.
                                        if (rowProducts.size == 1) {
                                            Spacer(Modifier.weight(1f))
                                        }
                                    }
                                }

                                // The footer is always the last item, which is what
                                // isLastItemVisible checks for when it starts the next page load.
                                item {
                                    LoadMore(isLoadMore, hasMore)
                                }
                            }
                        }
                    })
            }
            // Drawn after the list inside the centred Box, so the spinner overlays the list or the
            // empty view rather than replacing it.
            if (isLoading) {
                CircleLoading()
            }
            // qualified so the outer ColumnScope overload is not picked inside this Box
            androidx.compose.animation.AnimatedVisibility(
                visible = isShowGoTop && isGlobalEmpty.not(),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 12.dp, bottom = 50.dp),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The click launches an animated scroll to item 0 in this composition's scope, so
                // the scroll is cancelled if the screen leaves composition.
                AsyncImage(
                    model = com.bribelia.module_func_mall.R.drawable.img_mall_go_top,
                    contentDescription = "置顶",
                    modifier = Modifier
                        .size(40.dp)
                        .noRippleClickable {
                            coroutineScope.launch {
                                listState.animateScrollToItem(0)
                            }
                        },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

// True when the last item of the list is visible (and the list is not empty)
private fun LazyListState.isLastItemVisible(): Boolean {
    // Example: 7 items in total with the last visible index 6 gives 6 + 1 >= 7, which is true.
    // With nothing visible the index falls back to 0, and the totalItemsCount > 0 check keeps an
    // empty list false.
    val layoutInfo = this.layoutInfo
    val totalItemsCount = layoutInfo.totalItemsCount
    val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    return lastVisibleIndex + 1 >= totalItemsCount && totalItemsCount > 0
}

// True when the estimated content height exceeds the viewport and the first item has scrolled away
private fun LazyListState.isScrolledPastFirst(): Boolean {
    // Estimates content height as total count times the average visible item height, using integer
    // division. Example: visible sizes 300, 300 and 400 give 333, and 7 items give 2331, which is
    // more than a 1000 viewport. coerceAtLeast(1) avoids dividing by zero when nothing is laid
    // out.
    val layoutInfo = this.layoutInfo
    val viewportHeight = layoutInfo.viewportSize.height
    val visibleItemsHeight = layoutInfo.visibleItemsInfo.sumOf { it.size }
    val averageItemHeight = visibleItemsHeight / layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
    return layoutInfo.totalItemsCount * averageItemHeight > viewportHeight && firstVisibleItemIndex > 0
}

/**
 * Turns the banner responses into BannerPager input and picks indicator colours by banner count.
 */
@Composable
private fun MallBannerCard(
    banners: List<MallScreenBannerRepose>,
    onBannerClick: (MallScreenBannerRepose) -> Unit = {},
) {

    // Passed as BannerConfig's first argument; a 360dp-wide screen gives 3.0.
    val width = LocalConfiguration.current.screenWidthDp / 120f
    // Each BannerBean carries the goto value, the image and the original response.
    val bannerList = banners.map { BannerBean(it.goto, it.images, it) }
    // With a single banner, both indicator colours use mr_trans. With more, the selected dot is
    // white and the others use mr_black_20.
    val cardBorder = if (bannerList.count() == 1) {
        colorResource(R.color.mr_trans)
    } else {
        Color.White
    }

    val cardConfig = BannerConfig(width,
        0.dp,
        RoundedCornerShape(12.dp),
        contentScale = ContentScale.FillBounds)

    val indicatorColorUn = if (bannerList.count() == 1) {
        colorResource(R.color.mr_trans)
    } else {
        colorResource(R.color.mr_black_20)
    }

    val indicatorConfig = IndicatorConfig(
        size = 5.dp, //选中大小
        normalColor = indicatorColorUn,
        selectedColor = cardBorder,
        spacing = 6.dp //间距
    )

    // The current exposure flags are wrapped with rememberUpdatedState, so BannerPager always
    // reads the latest values without being recreated.
    val exposureState = LocalExposureState.current
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Both callbacks get a page index, and getOrNull ignores indexes outside banners. The
        // exposure callback returns that banner's id, or null.
        BannerPager(bannerList = bannerList,
            bannerConfig = cardConfig,
            indicatorConfig = indicatorConfig,
            indicatorAlignment = Alignment.BottomCenter,
            composeViewShowState = rememberUpdatedState(exposureState.composeViewShowState),
            pageShowState = rememberUpdatedState(exposureState.pageShowState),
            bannerItemCallback = {
                banners.getOrNull(it)?.let { banner ->
                    onBannerClick(banner)
                }
            },
            exposureCallback = {
                banners.getOrNull(it)?.id
            })
    }
}

/**
 * A fixed 400dp height gives the message room below the sticky tab header inside the scrolling
 * list.
 */
@Composable
private fun MallListItemsEmpty() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(400.dp),
        contentAlignment = Alignment.Center) {
        Text(text = "暂时没有相关商品",
            color = Color(0xFFA3A3A3),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium)
    }
}
