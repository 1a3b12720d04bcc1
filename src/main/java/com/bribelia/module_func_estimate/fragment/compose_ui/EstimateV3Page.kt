/*
 * Builds a Compose screen that lists evaluations by category: a fixed header with an optional back
 * icon and a report entry, then one lazy list holding a banner, a sticky scrollable tab row, and
 * either item cards for the chosen tab or an empty placeholder. Banner, tab and list data come
 * from the view model's flows, and visibility comes from its LiveData. On first composition the
 * banner and tab data are requested. Each time the selected tab index or the tab list changes,
 * that tab's list is requested. One `MutableIntState` holding the selected index is shared by the
 * tab row, indicator, labels and the loading effect, so a tap on a tab both restyles the row and
 * triggers a new request.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.livedata.observeAsState
import coil3.compose.AsyncImage
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.mobileStatusTopHeight
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_func_estimate.R
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3BannerData
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3TabData
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

/**
 * v3 精选测评 Tabs 页面
 *
 * 布局结构：
 * - Column 铺满整个页面，背景色 #FFF6F6F6
 * - Header：可选返回按钮 + 标题 "精选测评" + 右侧"报告"按钮
 * - Banner 区域：白色背景，内部广告轮播图
 * - Tabs 吸顶：标题横向滚动，字体随选中状态变化
 * - Content 区域：图文并排列表，底部 12dp 间距
 */
@Composable
fun EstimatePageTabsScreen(viewModel: EstimateFragmentViewModel, onBack: (() -> Unit)? = null) {
    // Starts as false until the LiveData emits. It is combined with the lifecycle-driven
    // visibility below to drive exposure tracking on the root column.
    val composeViewAppearState = viewModel.composeViewShowStateLiveData.observeAsState(false)
    val pageVisibleState = remember { mutableStateOf(false) }
    val tabsState = viewModel.tabDataFlow.collectAsStateWithLifecycle()
    // Rewritten on every recomposition from the latest flow value, with null entries dropped. A
    // null flow value gives an empty list, which keeps the list-loading effect below from
    // requesting anything.
    val tabList = remember { mutableStateOf<List<EstimateV3TabData>>(emptyList()) }
    tabList.value = tabsState.value?.filterNotNull() ?: emptyList()
    val bannerState = viewModel.bannerFlow.collectAsStateWithLifecycle()
    val bannerList = remember { mutableStateOf<List<EstimateV3BannerData>>(emptyList()) }
    bannerList.value = bannerState.value?.filterNotNull() ?: emptyList()
    val estimateDataState = viewModel.estimateListFlow.collectAsStateWithLifecycle()
    // Shared selected tab index, starting at the first tab. Tab clicks write it, and the label
    // styling, the indicator and the loading effect all read it.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    val lazyListState = rememberLazyListState()

    // 页面可见状态随页面生命周期切换
    PageLifecycleObserver(
        onPageVisible = { pageVisibleState.value = true },
        onPageInvisible = { pageVisibleState.value = false }
    )

    // 接口请求
    LaunchedEffect(Unit) {
        // The `Unit` key never changes, so these two requests run once each time the screen enters
        // composition, not on every recomposition.
        viewModel.loadEstimateBannerData()
        viewModel.loadEstimateTabData()
    }
    val selectedIndex = selectedTabIndex.intValue
    // Keyed on both the index and the list, so it restarts when either changes. For example, when
    // three tabs arrive it loads tab 0; tapping the third tab sets the index to 2 and loads again.
    LaunchedEffect(selectedIndex, tabList.value) {
        if (tabList.value.isNotEmpty()) {
            val tabIndexValue = selectedTabIndex.intValue
            // A null id on the selected tab falls back to 0 before the request is made.
            val tabId = tabList.value[tabIndexValue]?.id ?: 0
            // Requests page 1 with a size of 100 for the selected tab, passing the same tab id as
            // the first and the last argument.
            viewModel.loadEstimateByTabId(tabId, 1, 100, tabId)
        }
    }
    // The root column fills the page. Exposure tracking receives the current appear and visible
    // flags, with an empty callback.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .trackItemExposure(
                composeViewAppearState.value,
                pageVisibleState.value,
                {}
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题，和返回按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 44.dp)
                .background(ComposeColors.mrWhite)
                .padding(start = 16.dp, end = 16.dp, bottom = 2.dp)
                .mobileStatusTopHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 返回按钮（可选，仅在外部传入 onBack 时显示）
            onBack?.let { backCallback ->
                AsyncImage(
                    model = com.bribelia.module_business_base.R.drawable.bbc_icon_back,
                    contentDescription = "返回",
                    modifier = Modifier
                        .size(34.dp)
                        .clickable { backCallback() },
                    contentScale = ContentScale.Crop
                )
            }
            // The title follows the optional back icon directly, so it shifts right by the icon's
            // 34dp when `onBack` is supplied.
            Text(
                text = "精选测评",
                color = ComposeColors.mrColor333333,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // The weighted spacer takes all leftover width, which pushes the report entry to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            // Tapping either the icon or the label hands off to the view model's report
            // navigation.
            Column(
                modifier = Modifier.clickable { navigateToReport(viewModel) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = R.drawable.icon_report,
                    contentDescription = "报告",
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Crop
                )

                Text(
                    text = "报告",
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                )
            }

        }
        // Only the list scrolls. The header row above stays fixed, the banner scrolls away, and
        // the tab row pins to the list's top.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 12.dp),
            reverseLayout = false,
        ) {
            buildEstimateList(bannerList, onBack, viewModel, selectedTabIndex, tabList, estimateDataState)

        }
    }
}

/**
 * Thin wrapper so the click lambda in the header only names a local function.
 */
private fun navigateToReport(viewModel: EstimateFragmentViewModel) {
    viewModel.toEstimateReportPage()
}
/**
 * Emits the list items in a fixed order: banner, sticky tabs, then content. The content has three
 * outcomes. A null detail state (nothing received yet) adds nothing below the tabs. A state whose
 * data is non-empty adds one card per entry. A non-null state with null or empty data adds the
 * empty placeholder.
 */
private fun LazyListScope.buildEstimateList(
    bannerList: MutableState<List<EstimateV3BannerData>>,
    onBack: (() -> Unit)?,
    viewModel: EstimateFragmentViewModel,
    selectedTabIndex: MutableIntState,
    tabList: MutableState<List<EstimateV3TabData>>,
    estimateDataState: State<EstimateV3DetailData?>
) {
    //Banner 区域
    item {
        // The banner is an ordinary item, so it scrolls off screen before the sticky header
        // reaches the top.
        EstimateBannerSection(bannerList, onBack, viewModel)
    }

    // 吸顶头部：Tabs 横向滚动
    stickyHeader {
        // `stickyHeader` keeps the tab row pinned at the top while the cards below it scroll.
        StickyTabHeader(selectedTabIndex, tabList)
    }

    //Tabs 内容列表
    if (estimateDataState.value?.data != null && estimateDataState.value?.data?.isNotEmpty() == true) {
        // The fallback only satisfies the nullable type, because the condition above already
        // proved the data is non-empty.
        val detailList = estimateDataState.value?.data ?: emptyList()
        // Cards are keyed by id through `itemKey`. Lazy list keys must be unique within the list,
        // and stable keys let item state follow an entry when the list changes.
        items(
            detailList,
            key = { listData -> itemKey(listData) }
        ) { item ->
            TabContentV3ItemNew(
                item,
                onClick = {
                    viewModel.toEstimateNext(item, onBack == null)
                }
            )
        }
    }else if(estimateDataState.value != null){
        //提示暂无数据
        item {
            // Shown only after a response has arrived that carries no entries.
            EmptyScale()
        }
    }
}

/**
 * The white, padded box is always emitted, so with no banners the area still occupies its 12dp top
 * and 26dp bottom padding. A banner click passes `onBack == null`, telling the view model whether
 * the screen was opened without a back callback.
 */
@Composable
private fun LazyItemScope.EstimateBannerSection(
    bannerList: MutableState<List<EstimateV3BannerData>>,
    onBack: (() -> Unit)?,
    viewModel: EstimateFragmentViewModel
) {
    // ====== Banner 区域 ======
    // 白色背景，内部广告轮播图
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ComposeColors.mrWhite)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 26.dp),
        contentAlignment = Alignment.Center
    ) {
        if (bannerList.value.isNotEmpty()) {
            HomeBannerV3Card(bannerList.value) { bannerItem ->
                viewModel.toBannerEstimateClick(bannerItem, onBack == null)
            }
        }
    }
}

/**
 * The surface gives the pinned tab row a tonal elevation, with a white background behind it.
 */
@Composable
private fun LazyItemScope.StickyTabHeader(
    selectedTabIndex: MutableIntState,
    tabList: MutableState<List<EstimateV3TabData>>
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColors.mrWhite),
        tonalElevation = 4.dp
    ) {
        TabRowContent(selectedTabIndex, tabList)
    }
}

/**
 * 吸顶 Tab 行：ScrollableTabRow，字体随选中状态变色
 */
@Composable
private fun TabRowContent(
    selectedTabIndex: MutableIntState,
    tabList: MutableState<List<EstimateV3TabData>>
) {
    // The row uses the shared index for selection and scroll position. It draws its own narrow
    // indicator and passes an empty divider so no separator line appears.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.White,
        contentColor = Color.White,
        edgePadding = 0.dp,
        indicator = { tabPositions -> TabIndicator(selectedTabIndex, tabPositions) },
        divider = { /* 不显示分割线 */ },
        tabs = { TabItems(tabList, selectedTabIndex) }
    )
}

/**
 * Draws a short bar centred under the selected tab. Nothing is drawn when there are no tab
 * positions or the index is past the last position, such as while the tab list is being replaced.
 */
@Composable
private fun TabIndicator(
    selectedTabIndex: MutableIntState,
    tabPositions: List<androidx.compose.material3.TabPosition>
) {
    if (tabPositions.isNotEmpty() && selectedTabIndex.intValue < tabPositions.size) {
        val currentTabPosition = tabPositions[selectedTabIndex.intValue]
        val indicatorWidth = 20.dp
        val density = androidx.compose.ui.platform.LocalDensity.current
        // Start padding = tab left + half the tab width − half the bar width. A tab at left 100dp
        // and 80dp wide gives 100 + 40 − 10 = 130dp, so the 20dp bar spans 130–150dp and is
        // centred at 140dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                // 指示器居中于当前 Tab
                .padding(start = currentTabPosition.left + (currentTabPosition.width / 2) - (indicatorWidth / 2))
                .width(indicatorWidth)
                .height(3.dp)
                .background(
                    colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    RoundedCornerShape(50)
                )
        )
    }
}

/**
 * Emits one `Tab` per entry, using the entry's position as its index. Clicking a tab stores that
 * position in the shared state.
 */
@Composable
private fun TabItems(
    tabList: MutableState<List<EstimateV3TabData>>,
    selectedTabIndex: MutableIntState
) {
    tabList.value.forEachIndexed { selectedIndex, tabItem ->
        Tab(
            selected = selectedTabIndex.intValue == selectedIndex,
            onClick = { selectTab(selectedIndex, selectedTabIndex) },
            text = {
                TabLabel(selectedIndex, tabItem, selectedTabIndex)
            }
        )
    }
}

/**
 * Writing the shared index recomposes the labels and the indicator and restarts the loading effect
 * in the screen, which requests the new tab's list.
 */
private fun selectTab(selectedIndex: Int, selectedTabIndex: MutableIntState) {
    selectedTabIndex.intValue = selectedIndex
}

@Composable
private fun TabLabel(
    selectedIndex: Int,
    tabItem: EstimateV3TabData?,
    selectedTabIndex: MutableIntState
) {
    // Selection is derived from the shared index. The selected tab gets 16sp bold primary text;
    // the others get 14sp normal secondary text. Either way it is a single line, ellipsised when
    // too long.
    val isSelected = selectedTabIndex.intValue == selectedIndex
    val fontSize =
        (if (isSelected) 16 else 14).sp
    val fontColor =
        if (isSelected) ComposeColors.gxTextPrimaryColor else ComposeColors.gxTextSecondColor
    Text(
        text = tabItem?.title.toString(),
        color = fontColor,
        fontSize = fontSize,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Uses the entry id as the lazy list key, so two entries with the same id in one response would
 * clash.
 */
private fun itemKey(it: EstimateV3DetailData.Data): Any = it.id

/**
 * 轮播图区域：使用 BannerPager
 */
@Composable
private fun HomeBannerV3Card(
    bannerList: List<EstimateV3BannerData>,
    onBannerClick: (EstimateV3BannerData) -> Unit = {}
) {
    // Nothing is rendered for an empty list, even though the caller already checks for this.
    if (bannerList.isEmpty()) return

    // itemWidth：按屏幕宽度比例计算
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Float division keeps the fraction. On a 360dp wide screen this is 360 / 152 ≈ 2.37, which is
    // then passed as the banner's width to height ratio.
    val itemWidth: Float = screenWidthDp / 152f

    // Each `BannerBean` carries the cover URL plus the source item, in the same order as
    // `bannerList`, so a page index maps straight back to its source entry.
    val banners = bannerList.map { item ->
        // 使用数据中的 coverSelection 作为图片地址，并把原始数据一并传递
        BannerBean(null, item?.coverSelection, item)
    }

    // 指示器配置 - 选中状态(白色) 未选中状态(半透明)
    val activeColor =
        if (banners.size == 1) colorResource(com.bribelia.module_resource.R.color.mr_trans) else Color.White
    val inactiveColor =
        if (banners.size == 1) colorResource(com.bribelia.module_resource.R.color.mr_trans)
        else colorResource(com.bribelia.module_resource.R.color.mr_black_20)
    // With exactly one banner, both dot colours are the transparent resource, so the lone dot is
    // hidden. With more, the current dot is white and the others use the 20% black resource.
    val indicatorConfig = IndicatorConfig(
        size = 5.dp,
        normalColor = inactiveColor,
        selectedColor = activeColor,
        spacing = 6.dp,
    )

    // Banner 配置
    val bannerConfig = BannerConfig(
        widthHeightRatio = itemWidth,
        paddingValues = 0.dp,
        shape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp),
        contentScale = ContentScale.FillBounds
    )

    Box(contentAlignment = Alignment.TopStart) {
        // The page index reported by the pager is mapped back to the source item with `getOrNull`,
        // so an out-of-range index is ignored and no click is fired.
        BannerPager(
            bannerList = banners,
            bannerConfig = bannerConfig,
            indicatorConfig = indicatorConfig,
            indicatorAlignment = Alignment.BottomCenter,
            bannerItemCallback = { page ->
                val originalItem = bannerList.getOrNull(page)
                if (originalItem != null) onBannerClick(originalItem)
            }
        )
    }
}

/**
 * 单个内容 Item：图文并排
 * 左侧封面图；右侧标题(15sp Bold)、副标题(12sp)、标签(12sp)各占一行；需要付费时显示价格；右下角为"立即测试"按钮。
 */
@Composable
private fun TabContentV3ItemNew(data: EstimateV3DetailData.Data? = null, onClick: () -> Unit = {}) {
    // A null entry renders nothing. Both the whole card and the button below call the same
    // `onClick`.
    if (data == null) return

    // 使用ConstraintLayout布局
    Box(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, top = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(enabled = true) { onClick?.invoke() },
        contentAlignment = Alignment.TopStart,
    ) {
        // 主要内容：图文并排 + 价格按钮行
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(106.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
        ) {
            // `coverImageBg` is only placed for new users, and `price` only for paid entries.
            // Unused references are harmless in ConstraintLayout.
            val (coverImage, coverImageBg, title, subTitle, tag, price, buyBtn) = createRefs()

            // 测评封面图：82x82dp，圆角8dp
            AsyncImage(
                model = data.cover,
                contentDescription = "测量封面",
                modifier = Modifier
                    .size(82.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(coverImage) {},
                contentScale = ContentScale.Crop
            )

            //新人
            if (AccountApiRouter.account?.isNewUserFlag() == true) {
                // The new-user badge matches the cover's 82dp width and is bottom-aligned to the
                // cover. Its bottom corners use the cover's 8dp radius so it blends into the
                // image's lower edge.
                Box(
                    modifier = Modifier
                        .constrainAs(coverImageBg) {
                            linkTo(
                                start = coverImage.start,
                                end = coverImage.end,
                                top = coverImage.bottom,
                                bottom = coverImage.bottom,
                                startMargin = 0.dp,
                                endMargin = 0.dp,
                                topMargin = -30.dp,
                                verticalBias = 1F
                            )
                        }
                        .width(82.dp)
                        .height(17.dp)
                        .background(
                            Color(0xFFFD5830), RoundedCornerShape(
                                bottomStart = 8.dp,
                                bottomEnd = 8.dp
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "新人权益",
                        color = Color.White,
                        fontSize = 10.sp,
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // 标题：15sp Bold，占一行，文本超出...
            Text(
                text = data.showTitle.toString(),
                modifier = Modifier.constrainAs(title) {
                    // The title starts 10dp after the cover and fills to 12dp from the right edge.
                    // The `fillToConstraints` width is what makes the ellipsis trigger inside that
                    // span.
                    start.linkTo(coverImage.end, margin = 10.dp)
                    top.linkTo(coverImage.top, margin = 0.dp)
                    end.linkTo(parent.end, margin = 12.dp)
                    this.width = Dimension.fillToConstraints
                },
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // 副标题：12sp 常规，占一行，文本超出...
            Text(
                text = data.subTitle.toString(),
                modifier = Modifier.constrainAs(
                    subTitle
                ) {
                    // The subtitle reuses the title's start and end, so both lines share one
                    // column 10dp apart.
                    start.linkTo(title.start, margin = 0.dp)
                    top.linkTo(title.bottom, margin = 10.dp)
                    end.linkTo(title.end, margin = 0.dp)
                    this.width = Dimension.fillToConstraints
                },
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // 标签区域：12sp，占一行，显示"xx人已测"、"免费"或"xx人已测 ｜免费"
            Text(
                text = buildStatusLabel(data),
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .constrainAs(tag) {
                        // The tag line is anchored to the cover's bottom, not to the subtitle, so
                        // it sits at the card's lower edge whatever the text heights are.
                        start.linkTo(title.start, margin = 0.dp)
                        bottom.linkTo(coverImage.bottom, margin = 0.dp)
                        end.linkTo(parent.end, margin = 8.dp)
                        this.width = Dimension.fillToConstraints
                    },
                color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // 价格，仅当需要付费时显示
            if (data.isNeedPayment == 1) {
                // Shown only when `isNeedPayment` equals 1. Any other value, including 0, hides
                // the price.
                Text(
                    text = data.payConfig?.priceActual + "元",
                    modifier = Modifier.constrainAs(price) {
                        // The price sits 8dp left of the button and is centred vertically on it,
                        // so it moves with the button's width.
                        end.linkTo(buyBtn.start, margin = 8.dp)
                        top.linkTo(buyBtn.top, margin = 0.dp)
                        bottom.linkTo(buyBtn.bottom, margin = 0.dp)
                    },
                    fontSize = 12.sp,
                    color = Color(0xFFE96A4B),
                    fontWeight = FontWeight.Medium
                )
            }

            // The button is at least 72dp wide, and its 13dp corner radius is half its 26dp
            // height, giving a pill shape.
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 72.dp)
                    .height(26.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(
                        Color(0x1AE96A4B)
                    )
                    .clickable(enabled = true) { onClick?.invoke() }
                    .constrainAs(buyBtn) {
                        // The button is pinned 12dp from the right edge and 3dp above the cover's
                        // bottom.
                        end.linkTo(parent.end, margin = 12.dp)
                        bottom.linkTo(
                            coverImage.bottom,
                            margin = 3.dp
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即测试",
                    fontSize = 12.sp,
                    color = Color(0xFFE96A4B),
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }


}

/**
 * Builds the status text from the tested count and the payment flags. Counts below 50 are not
 * shown. A free entry for a user without the new-user flag appends the free tag. For example:
 * free, not new, number 120 → "120人已测 ｜免费"; free, not new, number 30 → "免费"; paid, number 120 →
 * "120人已测"; paid or new user, number 30 → an empty string.
 */
private fun buildStatusLabel(data: EstimateV3DetailData.Data): String {
    val isFree = data.isNeedPayment == 0
    val isNewUser = AccountApiRouter.account?.isNewUserFlag() == true
    val readyMeasure =
        if (data.number >= 50) "${data.number}人已测" else ""

    if (isFree && !isNewUser) {
        // `ifEmpty` supplies the free tag alone when there is no count. The separator suffix is
        // added only when a count is present, so the free tag never appears twice.
        return readyMeasure.ifEmpty { "免费" } + if (readyMeasure.isNotEmpty()) " ｜免费" else ""
    }
    return readyMeasure
}

/**
 * Placeholder with a fixed 400dp height and its image and caption centred. It is internal, so it
 * can be reused elsewhere in the module.
 */
@Composable
internal fun EmptyScale() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp), contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = com.bribelia.module_business_base.R.drawable.bbc_no_data,
                contentDescription = "暂无数据",
                modifier = Modifier.size(220.dp, 150.dp),
                )
            // The spacer keeps 12dp between the image and the caption.
            Spacer(modifier = Modifier.height(12.dp))

            Text("暂无数据", Modifier.padding(top = 1.dp), color = Color(0xFF6A727B), fontSize = 14.sp)
        }
    }
}
