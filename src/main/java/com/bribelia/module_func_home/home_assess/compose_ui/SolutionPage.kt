/*
 * Builds Compose UI for the assessment result screen: a refund notice dialog body, a solution card
 * and a suggestion card, plus two click handlers that log an event and post it on the default
 * EventBus before running a caller callback. SolutionCard drives two linked selections from one
 * response. A HorizontalPager picks the current solution, and on each recomposition that
 * solution's entry titles and description images are rebuilt into state lists that feed a tab row
 * and a LazyRow. The tab row and the LazyRow share selectedIndex: a tab tap scrolls the row
 * through isScrolling, and a finished manual swipe snaps selectedIndex back to a tab.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Brush
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.eventbus.ContactServiceEvent
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_assess.event.SelectSolutionEvent
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_statistics.version.Log152
import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * 退款弹窗内容
 */
@Composable
fun SalesReturnDialogContent(
    onConfirm: () -> Unit
) {
    // The outer Box stacks its children, so the 192dp background image and the content Column
    // overlap, and the 46dp top padding on the logo places it over that image. The whole card is
    // capped at 371dp high.
    Box(
        Modifier
            .padding(start = 30.dp, end = 30.dp)
            .fillMaxWidth()
            .heightIn(max = 371.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
    ) {
        // 顶部背景图
        Box(
            Modifier
                .fillMaxWidth()
                .height(192.dp)
        ) {
            AsyncImage(
                model = R.drawable.icon_dialog_top_bg,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // 内容区域
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo
            Box(
                Modifier
                    .padding(top = 46.dp)
                    .size(80.dp)
            ) {
                AsyncImage(
                    model = R.drawable.icon_dialog_logo,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // 退款图标
            Box(
                Modifier
                    .padding(top = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // No size modifier is set, so the refund icon is laid out at the image's own size.
                AsyncImage(
                    model = R.drawable.icon_return_money,
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                )
            }

            // 文本1
            Box(
                Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
            ) {
                Text(
                    "自下单之日起，7日内未使用，\n可在「我的-我的订单」自主申请退款。\n退款中遇到任何问题，可以联系客服帮您处理。",
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // 操作按钮
            Box(
                Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(colorResource(com.bribelia.module_resource.R.color.mr_color_00D2AF))
                    .clickable {
                        // The button only reports the tap; closing the dialog is left to the
                        // caller's onConfirm.
                        onConfirm()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text("我知道了", color = Color.White, fontSize = 16.sp)
            }
            // 底部间距
            Box(
                Modifier
                    .padding(bottom = 30.dp)
            ) {

            }
        }
    }
}

/**
 * Logs the click first, then posts ContactServiceEvent to the default EventBus, and only after
 * that calls onDismiss, so the event is sent before the caller tears down its UI.
 */
internal fun onContactConsultantClick(
    onDismiss: () -> Unit
) {
    // 打点
    Log152.contactConsultantClick()
    EventBus.getDefault().post(ContactServiceEvent())
    onDismiss()
}

/**
 * Follows the same order as onContactConsultantClick: log, post, then callback. selected may be
 * null and is posted as is inside SelectSolutionEvent.
 */
internal fun onSelectPlanForViewModel(
    selected: UserSolutionResponse.Solution?,
    onSelectPlanClick: () -> Unit
) {
    // 打点
    Log152.selectPlanClick()
    EventBus.getDefault().post(SelectSolutionEvent(selected))
    onSelectPlanClick()
}

// The solution card: a pager of solutions with its indicator, the title tabs
// and the strip of description images of the current solution.
@Composable
fun SolutionCard(
    response: UserSolutionResponse?,
    modifier: Modifier,
    model: AnswerForViewModel,
    onSolutionSelected: (UserSolutionResponse.Solution) -> Unit
) {
    // If the response or its solutions list is null, the composable returns before emitting
    // anything, so no card is shown.
    val solutions = response?.solutions ?: return
    Column(
        verticalArrangement = Arrangement.Top, //主轴（垂直方向）对齐方式
        horizontalAlignment = Alignment.CenterHorizontally, //交叉轴（水平方向）对齐方式
    ) {
        // pageCount is a lambda, so the pager reads solutions.size when it needs the count.
        val pagerState = rememberPagerState(pageCount = { solutions.size })

        // snapshotFlow emits the current page once at start and again on each page change, so
        // onSolutionSelected also fires for page 0 on first composition; a null solution at that
        // page is skipped. Because the effect is keyed on pagerState, the collector keeps running
        // across recompositions.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .collect { page -> solutions[page]?.let { onSolutionSelected(it) } }
        }

        // Each page is drawn by SolutionPagerItem, which gets the full list, the pager state, the
        // PagerScope and its page index.
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .height(342.dp)
        ) { page ->
            SolutionPagerItem(solutions, modifier, pagerState, model, this, page)
        }
        Box(
            modifier = Modifier.fillMaxWidth().height(30.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The indicator shares the pager's state and uses solutions.size as its count.
            CustomIndicator(pagerState, solutions.size)
        }
        Column(
            verticalArrangement = Arrangement.Top, //主轴（垂直方向）对齐方式
            horizontalAlignment = Alignment.Start, //交叉轴（水平方向）对齐方式
        ) {
            //记录切换以后的速热量图片index
            val selectedIndex = remember { mutableIntStateOf(0) }
            //记录切换以后的速热量标题
            val titles = remember { mutableStateListOf<String>() }
            // Reading pagerState.currentPage here makes this block recompose on each page change.
            // The lists are cleared and refilled each time, so the tabs and images follow the
            // current solution.
            titles.clear()
            val currentSolution = solutions.getOrNull(pagerState.currentPage)
            // A null entry becomes "" instead of being dropped, so titles and drawableNames keep
            // one slot per entry of the solution, and index i in one matches index i in the other.
            val solution = currentSolution?.solution?.map { it?.title ?: "" } ?: emptyList()
            titles.addAll(solution)
            val finalTabNames = titles.filter { !TextUtils.isEmpty(it) }//筛选数据
            //获取当前选中的页面对应的速热量图片
            val drawableNames = remember { mutableStateListOf<String>() }
            drawableNames.clear()
            // This follows the same rule as the titles: a solution with entries [A, null, C] gives
            // three items, the middle one "".
            val newDrawableNames = solutions.getOrNull(pagerState.currentPage)?.solution?.map { it?.descImage ?: "" } ?: emptyList()
            drawableNames.addAll(newDrawableNames)

            val newDrawableNamesFilter = drawableNames.filter { !TextUtils.isEmpty(it) }//筛选数据

            val drawableNamesSize  = remember { mutableStateListOf<Pair<Float, Float>>() }
            drawableNamesSize.clear()
            // Each pair holds the (width, height) of an entry's description image, with 0f for a
            // null entry or a missing size. The pairs are in the order of the solution entries.
            val list = arrayListOf<Pair<Float, Float>>()
            list.clear()
            solutions.getOrNull(pagerState.currentPage)?.solution?.forEach {
                val width = it?.descImageWidth ?: 0f
                val height = it?.descImageHeight ?: 0f
                val s = Pair<Float, Float>(width, height)
                list.add(s)
            }
            drawableNamesSize.addAll(list)
            // 左右滑动的状态机
            val scope = rememberCoroutineScope()
            // This pagerState shadows the outer one. Its page count follows titles.size, and it is
            // handed only to scrollToPage.
            val pagerState = rememberPagerState(pageCount = { titles.size })
            val listState = rememberLazyListState()
            // isScrolling picks which of the two effects below is in composition: true runs the
            // tab-driven scroll, false runs the swipe snap.
            val isScrolling = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // A tab tap goes to scrollToPage with the shared scope, selectedIndex, isScrolling
                // and the inner pager state. The highlighted tab is read from selectedIndex.
                TabTitleIndicator(
                    selectedIndex.intValue,
                    null,
                    titles,
                    { index ->
                        scrollToPage(scope, selectedIndex, isScrolling, pagerState, index)
                    }
                )
            }
            if (isScrolling.value) {
                if (selectedIndex.intValue != -1) {
                    // The effect starts when this branch enters composition. It jumps the LazyRow
                    // to the selected item without animation, then clears isScrolling, which
                    // removes this branch and brings back the snap collector. A selectedIndex of
                    // -1 never starts the jump.
                    LaunchedEffect(listState) {
                        listState.scrollToItem(selectedIndex.intValue)
                        isScrolling.value = false
                    }
                }
            }
            if (!isScrolling.value) {
                // This collector is only composed while isScrolling is false, so the programmatic
                // jump above is not read back as a swipe.
                LaunchedEffect(listState) {
                    // drop(1) skips the value that snapshotFlow emits at start, and the filter
                    // keeps only the moment a scroll stops. The target is the first visible item,
                    // plus one if it has scrolled 50 px or more out of view: first visible index 2
                    // with offset 60 gives 3, and with offset 30 gives 2.
                    snapshotFlow  { listState.isScrollInProgress }
                        .distinctUntilChanged()
                        .drop(1)
                        .filter { !it }
                        .collectLatest {
                            // Snap the selection to the nearest visible item
                            val targetItemIndex = listState.firstVisibleItemIndex.let { it +
                                    if (listState.firstVisibleItemScrollOffset >= 50) 1 else 0
                            }
                            if (selectedIndex.intValue != targetItemIndex) {
                                selectedIndex.intValue = targetItemIndex
                            }
                        }
                }
            }
            // Items come from the unfiltered drawableNames, so item i lines up with tab i even
            // when an entry has no image.
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                state = listState,
            ) {
                drawableNames.buildDescriptionItems(this)
            }
        }
    }
}

@Composable
internal fun SuggestCard(response: UserSolutionResponse?) {
    // Missing suggestion data falls back to an empty text and no marks, so the card still shows
    // its title row.
    val suggestion = response?.suggestion?.suggestion ?: ""
    val markStr = response?.suggestion?.markStr ?: emptyList()
    // Every marked keyword is highlighted in the same accent colour.
    val markColors = markStr.map { Color(0xFF00C2A1) }
    ConstraintLayout(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, bottom = 0.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFFF4FEFF), Color(0xFFFFFFFF))
                )
            )
    ) {
        // The title row is pinned to the parent's top start, and the content box is linked under
        // the title's bottom edge, with 22dp of bottom padding inside the card.
        val (title, content) = createRefs()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        ) {
            AsyncImage(
                model = com.bribelia.module_func_home.R.drawable.home_icon_good,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 3.dp)
                    .size(20.dp),
                contentScale = ContentScale.Crop
            )
            Text(
                text = "\u8bc4\u4f30\u5efa\u8bae",
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Box(
            modifier = Modifier
                .padding(bottom = 22.dp)
                .constrainAs(content) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            // markStr and markColors have equal length, one colour per marked word.
            HighlightText(suggestion, markStr, markColors)
        }
    }
}

/** 方案说明图横向列表：每张图一项，空地址不显示图片。 */
private fun List<String>.buildDescriptionItems(scope: LazyListScope) {
    // There is one item per string, including empty ones, so item positions match the source list.
    // fillParentMaxWidth makes each image as wide as the LazyRow, and FillWidth scales its height
    // to keep its proportions.
    scope.items(this) { url ->
        if (url.isNotEmpty()) {
            AsyncImage(model = url, contentDescription = "", modifier = Modifier.fillParentMaxWidth(), contentScale = ContentScale.FillWidth)
        }
    }
}
