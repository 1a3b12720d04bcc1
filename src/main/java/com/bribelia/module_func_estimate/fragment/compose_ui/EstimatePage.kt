/*
 * Renders a scrollable assessment catalogue with several parts in one LazyColumn: a white top area
 * (back button, title, report entry, banner carousel), an inline tab row of paper groups, and
 * every group's papers flattened into rows, with a heading row before each group after the first.
 * Data flows from the view model's estimatePageUiData into the group list, the banner list and the
 * flattened list on every recomposition. Tab taps go through computeScrollIndex to scroll the
 * list. A LaunchedEffect on the first visible index maps heading rows back to a tab, so both
 * directions share one selectedTab. Once the top area scrolls past a threshold, a pinned copy of
 * the tab row fades in over the list, and paper rows and banners route to an H5 evaluation page or
 * a payment screen based on isNeedPayment.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_estimate.R
import com.bribelia.module_func_estimate.mvvm.response.EstimateV2Data
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig
import com.therouter.TheRouter
import kotlinx.coroutines.launch

// ═════════════════════════════════════════════════════════════════════════════
// 入口
// ═════════════════════════════════════════════════════════════════════════════
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvancedStickyTabsScreen(
    viewModel: EstimateFragmentViewModel,
    backAction: (() -> Unit)? = null,
) {
    // Builds the whole page from the view model's estimatePageUiData. papers, banners and
    // showPapers are remembered holders, but each is overwritten from the latest data on every
    // recomposition, so they mirror the current emission and keep no edits of their own; a null
    // emission empties all three.
    val papers = remember { mutableStateOf<List<EstimateV2Data.Paper?>>(emptyList()) }
    val estimatePageUiData by viewModel.estimatePageUiData.collectAsStateWithLifecycle()
    papers.value = estimatePageUiData?.papers ?: emptyList()

    val banners = remember { mutableStateOf<List<EstimateV2Data.Banner?>>(emptyList()) }
    banners.value = estimatePageUiData?.banners ?: emptyList()

    // showPapers is the flat list that follows the two fixed items (top area at index 0, tab row
    // at index 1), so the list item at index i shows showPapers[i - 2].
    val showPapers = remember { mutableStateOf<List<EstimateV2Data.Paper.Paper?>>(emptyList()) }
    val tempList: MutableList<EstimateV2Data.Paper.Paper?> = mutableListOf()
    // Flattening rule: group 0 contributes only its papers, while every later group with at least
    // one paper is preceded by a heading placeholder built from the group's id and title. Example:
    // groups of sizes 3, 2 and 4 give 3 papers, heading, 2 papers, heading, 4 papers, 11 entries
    // in all. A later group whose paper list is null or empty adds nothing, not even a heading.
    estimatePageUiData?.papers?.forEachIndexed { index, element ->
        if (index != 0 && !element?.paper.isNullOrEmpty()) {
            // 大类标题占位 item
            tempList.add(EstimateV2Data.Paper.Paper(element?.id, element?.title))
        }
        // Each paper is tagged with its group's title in buryGroupTitle; this writes into the
        // paper objects held by the view model's data, and runs again on every recomposition.
        element?.paper?.forEach {
            it?.buryGroupTitle = element?.title
        }
        tempList.addAll(element?.paper ?: emptyList())
    }
    showPapers.value = tempList

    // selectedTab is the single index shared by the inline and the pinned tab rows; it is written
    // both by tab taps and by the first-visible-item effect below.
    var selectedTab by remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // A tap highlights the tab at once, then animates the list to the item computeScrollIndex
    // gives for that group; while the animation passes heading rows, the firstIndex effect may
    // reassign selectedTab along the way.
    val scrollToTab = { index: Int ->
        selectedTab = index
        val targetItemIndex = computeScrollIndex(selectedTab, papers.value)
        coroutineScope.launch {
            listState.animateScrollToItem(targetItemIndex)
        }
    }
    // 230dp is both the minimum height of the top area and the scroll offset at which the pinned
    // tab row appears; thresholdPx is that distance in pixels, for comparison with the list's
    // pixel offset.
    val thresholdHeight = 230.dp
    val thresholdPx = with(LocalDensity.current) { thresholdHeight.toPx() }
    // scrolledPast turns true once the top area is fully gone (first visible index above 0) or
    // more than the threshold of it has scrolled off. derivedStateOf makes readers recompose only
    // when this boolean flips, not on every scroll frame. Example: at 3x density the threshold is
    // 690px, so an offset of 700px inside item 0 shows the pinned row.
    val scrolledPast by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 ||
                    listState.firstVisibleItemScrollOffset > thresholdPx
        }
    }

    // Only this behavior's nested-scroll connection is used, attached to the root Box below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // firstIndex changes only when a different item becomes the first visible one, so the effect
    // below reruns per item boundary rather than per scroll frame.
    val firstIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // The stored status bar height is treated as pixels and converted to dp for the title row's
    // top padding.
    val statusBarPadding = with(LocalDensity.current) { AppKit.appStatusBarHeight.toDp() }

    // 监听首屏第一个可见 item 下标, 计算应该高亮的 tab 索引, 同步给 selectedTab.
    LaunchedEffect(firstIndex) {
        // Index 0 is the top area and index 1 is the tab row, so the first tab stays highlighted
        // while either is the first visible item.
        if (firstIndex < 2) {
            selectedTab = 0
        } else {
            // Item indexes from 2 on map to showPapers[firstIndex - 2]; getOrNull returns null
            // past the end, which leaves the tab unchanged.
            val paper = showPapers.value.getOrNull(firstIndex - 2)
            // Only a heading row at the top switches the tab. Its group title is matched against
            // every group's title, and if several groups share that title the last match wins.
            // When an ordinary paper row is first visible, the previous selection is kept.
            if (!TextUtils.isEmpty(paper?.groupTitle)) {
                papers.value.forEachIndexed { i, paper2 ->
                    if (paper2?.title == paper?.groupTitle) {
                        selectedTab = i
                    }
                }
            }
        }
    }

    // The root Box stacks the pinned tab row over the list; the later child draws on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .background(Color(0xFFF6F6F6))
    ) {
        // Item order: index 0 is the top area, index 1 the inline tab row, and indexes from 2
        // follow showPapers one to one. computeScrollIndex and the firstIndex effect both rely on
        // this order.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 12.dp)
        ) {
            // LazyColumn 的第一个 item, 整块就是"顶部区域"
            item {
                // Its minimum height equals thresholdHeight. An offset past the threshold inside
                // this item therefore occurs only when the banner makes it taller than 230dp;
                // otherwise the pinned row appears once the item has left the screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = thresholdHeight)
                        .background(Color.White)
                ) {
                    // 标题栏
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp, top = statusBarPadding, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .defaultMinSize(minHeight = 44.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 返回
                        if (backAction != null) {
                            // The back icon exists only when backAction is given; the same null
                            // check decides isMainEntrance for the banner and the paper cards
                            // further down.
                            coil3.compose.AsyncImage(
                                model = com.bribelia.module_business_base.R.drawable.bbc_icon_back,
                                contentDescription = "返回",
                                modifier = Modifier
                                    .size(34.dp)
                                    .clickable {
                                        backAction.invoke()
                                    },
                                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                            )
                        }

                        Text(
                            text = "心理测评",
                            color = ComposeColors.mrColor333333,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        // The report entry routes to the scale tab page and uses no state of this
                        // screen.
                        Column(
                            modifier = Modifier
                                .clickable {
                                    TheRouter.build("/profile/scale_tab_page").navigation()
                                },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            coil3.compose.AsyncImage(
                                model = R.drawable.icon_report,
                                contentDescription = "报告",
                                modifier = Modifier
                                    .size(24.dp),
                                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                            )
                            Text(text = "报告",
                                color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,)
                        }
                    }


                    // banner
                    Box(
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The banner is composed only for a non-empty list; isMainEntrance is true
                        // when this page has no back action.
                        if (banners.value.isNotEmpty()) {
                            HomeBannerCard(banners.value, backAction == null)
                        }
                    }
                }
            }

            // 第 2 个 item: TAB
            item {
                // Inline tab row with one tab per group in papers. It scrolls away with the list
                // and is repeated in the pinned overlay below with the same state and handlers.
                ScrollableTabRow(
                    selectedTabIndex = selectedTab,
                    indicator = { tabPositions: List<TabPosition> ->
                        if (tabPositions.isNotEmpty() && selectedTab < tabPositions.size) {
                            // The indicator is a 20dp by 3dp pill centred under the selected tab:
                            // its start padding is the tab's left plus half its width minus half
                            // the pill. Example: a tab at left 100dp and width 80dp gives start
                            // 130dp, so the pill spans 130 to 150dp around the centre at 140dp.
                            // The size check keeps a stale selectedTab from indexing past a
                            // shorter tab list.
                            val currentTab = tabPositions[selectedTab]
                            val indicatorWidth = 20.dp
                            val density = LocalDensity.current
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentSize(Alignment.BottomStart)
                                    .padding(start = currentTab.left + currentTab.width / 2 - indicatorWidth / 2)
                                    .width(indicatorWidth)
                                    .height(3.dp)
                                    .background(
                                        colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                                        RoundedCornerShape(50)
                                    )
                            )
                        }
                    },
                    divider = {},
                    containerColor = Color.White,
                    contentColor = Color.White,
                    edgePadding = 0.dp,
                ) {
                    // Tab labels set their own colour, size and weight from selectedTab, so the
                    // row's white contentColor is not what shows; a null title is displayed as the
                    // text null through toString.
                    papers.value.forEachIndexed { index, element ->
                        Tab(
                            selected = selectedTab == index,
                            onClick = { scrollToTab(index) },
                            text = {
                                Text(
                                    text = element?.title.toString(),
                                    color = if (selectedTab == index) colorResource(
                                        com.bribelia.module_resource.R.color.gx_text_primary_color
                                    )
                                    else
                                        colorResource(com.bribelia.module_resource.R.color.gx_text_second_color),
                                    fontSize = if (selectedTab == index) 16.sp else 14.sp,
                                    fontWeight = if (selectedTab == index) FontWeight.Bold else FontWeight.Normal,
                                )
                            }
                        )
                    }
                }
            }

            // 后续内容
            for (paper in showPapers.value) {
                // Each flattened entry becomes its own item: a non-empty groupTitle marks a
                // heading placeholder, and anything else is drawn as a paper card.
                if (!TextUtils.isEmpty(paper?.groupTitle)) {
                    // 文章列表有大类标题
                    item {
                        TabContentItemNewTitle(paper)
                    }
                } else {
                    //基础数据
                    item {
                        // A null entry reaches TabContentItemNew, which then draws nothing, but it
                        // still takes one item slot, so the index arithmetic stays aligned with
                        // showPapers.
                        TabContentItemNew(paper, backAction == null)
                    }
                }
            }
        }

        // 吸顶 tab: 顶部固定的 TAB Row
        AnimatedVisibility(
            visible = scrolledPast,
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically(),
        ) {
            // The pinned copy is layered above the list with zIndex and is shown only while
            // scrolledPast is true, fading and sliding in and out.
            Column(modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)) {
                // A fixed 38dp white strip sits above the pinned tabs and covers the list content
                // between the screen top and the tab row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(38.dp)
                        .background(Color.White)
                )
                // Flat white surface behind the pinned tabs; zero elevation draws no shadow.
                Surface(modifier = Modifier.fillMaxWidth(), color = Color.White, shadowElevation = 0.dp) {
                    ScrollableTabRow(
                        selectedTabIndex = selectedTab,
                        indicator = { tabPositions: List<TabPosition> ->
                            if (tabPositions.isNotEmpty() && selectedTab < tabPositions.size) {
                                val currentTab = tabPositions[selectedTab]
                                val indicatorWidth = 20.dp
                                val density = LocalDensity.current
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize(Alignment.BottomStart)
                                        .padding(start = currentTab.left + currentTab.width / 2 - indicatorWidth / 2)
                                        .width(indicatorWidth)
                                        .height(3.dp)
                                        .background(
                                            colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                                            RoundedCornerShape(50)
                                        )
                                )
                            }
                        },
                        divider = {},
                        containerColor = Color.White,
                        contentColor = Color.White,
                        edgePadding = 0.dp,
                    ) {
                        // Same tabs as the inline row, calling the same scrollToTab, so a tap here
                        // changes selectedTab for both rows.
                        papers.value.forEachIndexed { index, element ->
                            Tab(
                                selected = selectedTab == index,
                                onClick = { scrollToTab(index) },
                                text = {
                                    Text(
                                        text = element?.title.toString(),
                                        color = if (selectedTab == index) colorResource(
                                            com.bribelia.module_resource.R.color.gx_text_primary_color
                                        )
                                        else
                                            colorResource(com.bribelia.module_resource.R.color.gx_text_second_color),
                                        fontSize = if (selectedTab == index) 16.sp else 14.sp,
                                        fontWeight = if (selectedTab == index) FontWeight.Bold else FontWeight.Normal,
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the banners in a carousel and routes a tap either to the banner's H5 evaluation page or to
 * the payment activity. A null list and an empty list both draw nothing. isMainEntrance only
 * decides whether a tap records a pay source before navigating.
 */
@Composable
fun HomeBannerCard(banners: List<EstimateV2Data.Banner?>? = null, isMainEntrance: Boolean) {
    if (banners != null && banners.isEmpty()) return
    // bannerRatio is the screen width in dp divided by 134; for example, 375dp gives about 2.8. It
    // is passed as BannerConfig's first argument.
    val bannerRatio = LocalConfiguration.current.screenWidthDp / 134f
    if (banners != null) {
        // Each BannerBean carries the banner's goto target, cover and the banner itself. Null
        // entries still produce a bean with null fields, which keeps positions aligned with
        // banners.
        val bannerBeans = banners.map { model ->
            BannerBean(model?.bannerGoto, model?.bannerCover, model)
        }

        Box {
            // With one banner, both dot colours use the same mr_trans resource, so the selected
            // and unselected dots look alike; with more banners, the selected dot is white and the
            // others use mr_black_20.
            val selectedColor = if (bannerBeans.size == 1) {
                colorResource(com.bribelia.module_resource.R.color.mr_trans)
            } else {
                Color.White
            }
            val unselectedColor = if (bannerBeans.size == 1) {
                colorResource(com.bribelia.module_resource.R.color.mr_trans)
            } else {
                colorResource(com.bribelia.module_resource.R.color.mr_black_20)
            }
            val indicatorConfig = IndicatorConfig(
                size = 5.dp,
                spacing = 6.dp,
                selectedColor = selectedColor,
                normalColor = unselectedColor
            )
            // All four corners are rounded by 12dp, and FillBounds stretches images to the slot
            // without keeping their own aspect ratio.
            val bannerConfig = BannerConfig(
                bannerRatio,
                0.dp,
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 12.dp, bottomEnd = 12.dp),
                contentScale = ContentScale.FillBounds,
            )

            // The callback receives a position in bannerBeans, which keeps the order of banners,
            // so getOrNull maps it back; an out-of-range position or a null entry ignores the tap.
            BannerPager(
                bannerList = bannerBeans,
                bannerConfig = bannerConfig,
                indicatorConfig = indicatorConfig,
                indicatorAlignment = Alignment.BottomCenter,
                bannerItemCallback = { position ->
                    val banner = banners.getOrNull(position) ?: return@BannerPager
                    if (isMainEntrance) {
                        // The pay source is written before either navigation below runs; when
                        // isMainEntrance is false, the previously stored value stays.
                        AppStorage.payLastFrom =
                            PayLastFrom("user_cptab_banner_01", "测评tab顶部banner")
                    }
                    if (banner.isNeedPayment != 1) {
                        // Any isNeedPayment other than 1, including null, opens the H5 evaluation
                        // page built from the banner id.
                        WebRouterHelper.openWebPage(
                            H5PagePath.evaluationH5Page(banner.id.toString()),
                            banner.paperName.toString()
                        )
                    } else {
                        // Only isNeedPayment == 1 goes to the payment activity; this banner path
                        // passes only paperId, while the list cards also pass evaluationName.
                        TheRouter.build("/estimate/estimate_payment_activity")
                            .withString("paperId", banner.id.toString())
                            .navigation()
                    }
                },
            )
        }
    }
}

// ═════════════════════════════════════════════════════════════════════════════
// 列表 item
// ═════════════════════════════════════════════════════════════════════════════
// 测评扫描item
@Composable
fun TabContentItemNew(paper: EstimateV2Data.Paper.Paper? = null, isMainEntrance: Boolean) {
    // Draws one paper card, or nothing when paper is null. Tapping the card or its test button
    // does four things in order: it logs the entrance click, records the list pay source on the
    // main entrance, then opens the H5 page when isNeedPayment is anything but 1, or the payment
    // activity when it is 1.
    if (paper != null) {
        // The whole card is clickable, and the inner button repeats the same action; the inner
        // clickable handles its own taps, so each tap runs the action once.
        Box(modifier = Modifier
            .padding(start = 12.dp, top = 10.dp, end = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(enabled = true) {
                // Logging comes first, keyed by the paper name, before the pay source is set and
                // navigation starts.
                Log158.evaluationEntranceClick(paper.paperName.toString())
                if (isMainEntrance) {
                    AppStorage.payLastFrom = PayLastFrom("user_cp_list_01", "测评tab列表")
                }
                if (paper.isNeedPayment != 1) {
                    WebRouterHelper.openWebPage(
                        H5PagePath.evaluationH5Page(paper.id.toString()),
                        paper.paperName.toString()
                    )
                } else {
                    TheRouter.build("/estimate/estimate_payment_activity")
                        .withString("paperId", paper.id.toString())
                        .withString("evaluationName", paper.paperName.toString())
                        .navigation()
                }
            }) {
            // Fixed card height of 106dp: the 82dp cover plus the 17dp new-user tag end at 99dp,
            // inside the card.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(106.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
            ) {
                // Refs are created for all seven elements; newUserTag and price are bound only
                // when their conditions below hold.
                val (cover, newUserTag, title, subTitle, count, price, button) = createRefs()
                // 封面
                coil3.compose.AsyncImage(
                    model = paper.cover,
                    contentDescription = "测量封面",
                    modifier = Modifier
                        .size(82.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .constrainAs(cover) {
                            // The cover is pinned to the top-start corner and anchors the tag, the
                            // text column and the button.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )

                // 新人权益
                if (AccountApiRouter.account?.isNewUserFlag() == true) {
                    // The tag follows the current account's new-user flag at composition time;
                    // with no account there is no tag.
                    Box(
                        modifier = Modifier
                            .constrainAs(newUserTag) {
                                // Linked below the cover, with the same 82dp width as the cover.
                                top.linkTo(cover.bottom)
                            }
                            .width(82.dp)
                            .height(17.dp)
                            .background(
                                Color(0xFFFD5830),
                                RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                            ),
                    ) {
                        Text(
                            "新人权益",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 10.sp,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        )
                    }
                }

                // 标题
                Text(
                    text = paper.showTitle.toString(),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.constrainAs(title) {
                        // Title, subtitle and count all start at the cover's end; only the
                        // subtitle has a vertical link, placing it under the title.
                        start.linkTo(cover.end)
                    })

                // 子标题
                Text(
                    text = paper.subTitle.toString(),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.constrainAs(subTitle) {
                        start.linkTo(cover.end)
                        top.linkTo(title.bottom)
                    }
                )

                // 测量人数 不付费显示'免费'
                Text(
                    text = if (paper.isNeedPayment == 0) {
                        // Count label rule: isNeedPayment 0 adds the free suffix unless the user
                        // is new, and 1, null or any other value shows only the count. Example: a
                        // free paper with number 120 and a user who is not new gives 120人已测 ｜免费.
                        if (AccountApiRouter.account?.isNewUserFlag() == true) "${paper.number}人已测" else "${paper.number}人已测 ｜免费"
                    } else {
                        "${paper.number}人已测"
                    },
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .constrainAs(count) {
                            start.linkTo(cover.end)
                        }
                )

                // 付费 显示价格
                if (paper.isNeedPayment == 1) {
                    // The price appears only for paid papers, placed just before the button and
                    // centred on it vertically.
                    Text(
                        "${paper.payConfig?.priceActual}" + "元",
                        color = Color(0xFFE96A4B),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.constrainAs(price) {
                            end.linkTo(button.start)
                            centerVerticallyTo(button)
                        }
                    )
                }

                // 立即测试
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 72.dp)
                        .height(26.dp)
                        .clip(RoundedCornerShape(13.dp))
                        .background(Color(0x1AE96A4B))
                        .clickable(enabled = true) {
                            // This is the same sequence as the card click above: log, set the pay
                            // source on the main entrance, then route by isNeedPayment. A change
                            // to one path needs the same change in the other.
                            Log158.evaluationEntranceClick(paper.paperName.toString())
                            if (isMainEntrance) {
                                AppStorage.payLastFrom = PayLastFrom("user_cp_list_01", "测评tab列表")
                            }
                            if (paper.isNeedPayment != 1) {
                                WebRouterHelper.openWebPage(
                                    H5PagePath.evaluationH5Page(paper.id.toString()),
                                    paper.paperName.toString()
                                )
                            } else {
                                TheRouter.build("/estimate/estimate_payment_activity")
                                    .withString("paperId", paper.id.toString())
                                    .withString("evaluationName", paper.paperName.toString())
                                    .navigation()
                            }
                        }
                        .constrainAs(button) {
                            // The button sits at the right edge, with its bottom aligned to the
                            // cover's bottom, 82dp down the card.
                            end.linkTo(parent.end)
                            bottom.linkTo(cover.bottom)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "立即测试",
                        color = Color(0xFFE96A4B),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * Draws the heading row for a group placeholder from its groupTitle, at least 42dp tall, with the
 * text inset from the start and top.
 */
@Composable
fun TabContentItemNewTitle(paper: EstimateV2Data.Paper.Paper? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 42.dp),
    ) {
        Text(
            text = paper?.groupTitle.toString(),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

// ═════════════════════════════════════════════════════════════════════════════
// 辅助函数
// ═════════════════════════════════════════════════════════════════════════════
// LazyColumn 里第一个 item 当作顶部区域展开后, 每个大类标题的位置是固定的:
fun computeScrollIndex(selectedIndex: Int, list: List<EstimateV2Data.Paper?>): Int {
    // Returns the LazyColumn index to scroll to for tab selectedIndex. The index always comes from
    // a shown tab, so list has at least selectedIndex + 1 entries. Tab 0 scrolls to the top area
    // itself rather than to group 0's first paper.
    if (selectedIndex == 0) return 0
    // Group 0 has no heading, so group 1's heading follows the top area, the tab row and group 0's
    // papers. Example: with group sizes 3, 2 and 4, tab 1 gives 2 + 3 = 5.
    if (selectedIndex == 1) return (2 + (list[0]?.paper?.size ?: 0))
    var item = 2 + (list[0]?.paper?.size ?: 0)
    // Each group from 1 up to selectedIndex - 1 adds its papers plus one for its heading. Example
    // with sizes 3, 2 and 4: tab 2 gives 5 + 2 + 1 = 8, the heading of group 2. The items run as 0
    // top area, 1 tabs, 2 to 4 group 0, 5 heading, 6 and 7 group 1, 8 heading.
    for (i in 1 until selectedIndex) {
        item += list[i]?.paper?.size ?: 0
        item += 1
    }
    return item
}
