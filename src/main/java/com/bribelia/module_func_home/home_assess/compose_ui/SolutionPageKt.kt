/*
 * Renders a solution page and the widgets it uses. SolutionPage collects the view model's solution
 * state into a LazyColumn placed over a gradient header with a back button. A snapshotFlow
 * collector watches the list's scroll offset and toggles a scroll-to-top button. A bottom bar sits
 * over everything, with a contact box and a price or label box. The other pieces are a pager dot
 * indicator, a scrollable tab title row, a detail card, a header and keyword highlighting.
 * CanvasText stores its TextLayoutResult in a state from onTextLayout, and its drawBehind reads
 * that state to draw a dashed rule under each line.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse.Solution
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_resource.R
import androidx.compose.ui.text.style.TextOverflow
import android.content.Context
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Size

/**
 * Extension with one parameter, unlike the private two-parameter drawDashedUnderlines further down
 * that CanvasText calls. It draws nothing until the state holds a layout. For each letter or digit
 * it draws a gray 1dp dashed stroke 4dp under that character's bounding box, with a dash of 4px
 * and a gap of 4px.
 */
fun DrawScope.drawDashedUnderlines(textLayoutResult: MutableState<TextLayoutResult?>) {
    val result = textLayoutResult.value ?: return

    val layoutResult = result
    val text = layoutResult.layoutInput.text
    // `line` starts at 0 and rises by one per character, so it always equals `index`, and
    // getBoundingBox receives a character offset. For "ab c", the boxes of offsets 0, 1 and 3 get
    // dashes and the space at offset 2 is skipped.
    var line = 0
    text.forEachIndexed { index, c ->
        val boundingBox = layoutResult.getBoundingBox(line)
        if (c.isLetterOrDigit()) {
            drawLine(
                color = Color.Gray,
                start = Offset(boundingBox.left, boundingBox.bottom + 4.dp.toPx()),
                end = Offset(boundingBox.right, boundingBox.bottom + 4.dp.toPx()),
                strokeWidth = 1.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f), 0f)
            )
        }
        line++
    }
}



/**
 * Draws one 5dp circle per page with 3dp on each side, so each dot takes 11dp of the centered row.
 * Reading pagerState.currentPage during composition recomposes the row when the page changes,
 * which moves the highlight.
 */
@Composable
fun CustomIndicator(pagerState: PagerState, pageCount: Int) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        repeat(pageCount) { index ->
            val selected = pagerState.currentPage == index
            Box(
                modifier = Modifier
                    .padding(start = 3.dp, end = 3.dp) // 设置小圆点的间距
                    .size(5.dp) // 设置小圆点的大小
                    .background(
                        color = if (selected) Color(0xFF00D2AF) else colorResource(id = com.bribelia.module_resource.R.color.mr_black_20),
                        shape = CircleShape
                    )
            )
        }
    }
}

/**
 * Splits the text on newlines and scans each line left to right. At each step it takes the
 * earliest occurrence of any keyword at or after the end of the previous match. A keyword's color
 * is the entry at the same position in `colors`, or red when that list is too short. The styled
 * string is drawn by CanvasText, so it gets 25sp justified text with dashed rules.
 */
@Composable
fun HighlightText(
    text: String,
    keywords: List<String>,
    colors: List<Color>)
{
    val annotatedString = buildAnnotatedString {
        val parts = text.split("\n")
        parts.forEachIndexed { partIndex, part ->
            var endIndex = 0
            // 遍历行中的所有关键词，每次取最先出现的一个
            while (true) {
                // Pairs each keyword's position in the list with its first occurrence from
                // endIndex, then drops misses and keeps the lowest offset. minByOrNull keeps the
                // first of equal offsets, so on a tie the keyword listed earlier wins. With "abc"
                // and keywords ["b", "bc"], only "b" is colored. When no keyword occurs, the loop
                // ends.
                val (index, startIndex) = keywords
                    .mapIndexed { i, k -> i to part.indexOf(k, endIndex) }
                    .filter { it.second != -1 }
                    .minByOrNull { it.second } ?: break
                val keyword = keywords[index]
                val color = colors.getOrNull(index) ?: Color.Red // 如果颜色不足，默认为红色

                // 如果找到关键词，处理并高亮
                val textBefore = part.substring(endIndex, startIndex)
                append(textBefore)  // 添加高亮前的文本
                withStyle(style = SpanStyle(color = color)) {
                    append(keyword)  // 添加关键词并高亮
                }
                // Scanning resumes after the whole match, so overlapping occurrences are not
                // matched again. In "aaa" with keyword "aa", the first two letters are colored and
                // the last "a" is appended plain.
                endIndex = startIndex + keyword.length
            }

            // 添加剩余的文本
            val textAfter = part.substring(endIndex)
            append(textAfter)
            // split drops the separators, so a newline is put back between parts but not after the
            // last one. This keeps the built text equal to the input apart from styling.
            if (partIndex < parts.size - 1) {
                append("\n")
            }
        }
    }
    CanvasText(annotatedString)
}

// Page count of the solution pager.
private fun solutionPageCount(solutions: List<UserSolutionResponse.Solution>): Int = solutions.size

/**
 * Shows the solution at `index` as a white card clipped to 12dp corners. `index` must be a valid
 * position in the list, or indexing throws. The cover, name and description are laid out by
 * solutionPagerContent inside this ConstraintLayout's scope.
 */
@Composable
internal fun SolutionPagerItem(
    solution: List<UserSolutionResponse.Solution>,
    modifier: Modifier,
    pagerState: PagerState,
    viewModel: AnswerForViewModel,
    scope: PagerScope,
    index: Int
) {
    val bg = solution[index]
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White),
    ) {
        solutionPagerContent(
            solution = bg,
            pagerState,
            viewModel
        )
    }
}

/**
 * 滚动ViewPager到
 * */
internal fun scrollToPage(
    scope: CoroutineScope,
    selectedChipIndex: MutableIntState,
    showPager: MutableState<Boolean>,
    pagerState: PagerState,
    page: Int
) {
    // The animation runs in a launched coroutine. The two state writes below happen at once,
    // without waiting for the scroll to finish, so the selected chip and the pager's visibility
    // change right away.
    scope.launch {
        pagerState.animateScrollToPage(page)
    }
    selectedChipIndex.intValue = page
    showPager.value = true
}

// Items of the horizontal row of solution chips.
private fun LazyListScope.solutionChipItems(chips: SnapshotStateList<UserSolutionResponse.Solution>) {
    // The row is driven by a snapshot list, so adding or removing entries recomposes it with one
    // chip per entry.
    items(chips) { chip ->
        SolutionChip(chip)
    }
}

// Number of solution chips.
private fun solutionChipCount(chips: SnapshotStateList<UserSolutionResponse.Solution>): Int = chips.size

/**
 * Nothing is composed while `visible` is false. Taps outside are ignored, and back presses still
 * reach onDismissRequest. The dialog only closes when the caller's onDismiss sets `visible` to
 * false. usePlatformDefaultWidth = false lets the content size itself, and decorFitsSystemWindows
 * = false lets it draw under the system bars.
 */
@Composable
fun SalesReturnDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
        ) {
            SalesReturnDialogContent(onDismiss)
        }
    }
}

@Composable
fun SolutionBottomView(
    isPaid: Boolean? = false,
    viewModel: AnswerForViewModel,
    solution: Solution?,
    clickBlock: () -> Unit,
    payBlock: () -> Unit,
    customServiceBlock: () -> Unit,
) {

    // Uses payDescName when it is non-empty, checked by TextUtils.isEmpty so null counts as empty.
    // Otherwise it falls back to the description with "包含" and both full-width and ASCII colons
    // removed. The description "包含：A、B" gives "A、B". A null solution gives a null label.
    val payDescName = if (!TextUtils.isEmpty(solution?.payDescName)) {
        solution?.payDescName
    } else {
        solution?.description
            ?.replace("包含", "")
            ?.replace("：", "")
            ?.replace(":", "")
    }
    // 底部view
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The left box has a fixed 105dp by 68dp. The right box is measured after it, so
        // fillMaxWidth gives it the rest of the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 左侧容器
            Box(
                modifier = Modifier
                    .size(105.dp, 68.dp)
                    .background(Color.White)
                    .clickable {
                        // The tap is handed to onContactConsultantClick along with the
                        // customServiceBlock callback.
                        com.bribelia.module_func_home.home_assess.compose_ui.onContactConsultantClick(
                            customServiceBlock
                        )
                    }, contentAlignment = Alignment.Center
            ) {
                // 左侧视图 column
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AsyncImage(
                        model = com.bribelia.module_func_home.R.drawable.icon_wx_solution,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .size(20.dp, 16.dp),
                        contentScale = ContentScale.Inside,
                    )
                    Text(
                        text = "联系客服",
                        fontSize = 13.sp,
                        color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .height(68.dp)
                    .fillMaxWidth()
                    .background(colorResource(com.bribelia.module_resource.R.color.mr_color_00D2AF))
                    .clickable {
                        // The tap is handed to onSelectPlanForViewModel along with the current
                        // solution and payBlock.
                        com.bribelia.module_func_home.home_assess.compose_ui.onSelectPlanForViewModel(
                            solution,
                            payBlock,
                        )
                    }, contentAlignment = Alignment.Center
            ) {
                // Only an explicit true selects the label-only text. Both false and null go to the
                // price text.
                if (isPaid == true) {
                    Text(
                        text = payDescName.toString(),
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                } else {
                    // Empty while no solution is selected. Otherwise the text is the label, two
                    // spaces, "¥" and payPrice, with nothing after "¥" when payPrice is null.
                    // Label "A" with payPrice 99 shows "A  ¥99".
                    Text(
                        text = if (solution == null) "" else payDescName.orEmpty() + "  ¥" + (solution.payPrice ?: ""),
                        color = Color.White,
                        fontSize = 16.sp
                    )
                }
            }
        }
        // 3. 添加安全区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.dp) // 这里可以根据需要调整底部安全区的高度
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
        }
    }
}

@Composable
fun SolutionPage(viewModel: AnswerForViewModel, backBlock: () -> Unit) {
    // collectAsState recomposes the page on each new value of userSolutionInfoState. The list
    // stays empty while the value is null.
    val userSolutionResponse = viewModel.userSolutionInfoState.collectAsState().value


    // Set by the scroll collector started below. It decides whether the scroll-to-top button is
    // composed.
    var oneKeyUpShow = remember { mutableStateOf(false) }
    var isReset = remember { mutableStateOf(false) }

    var showSalesReturn = remember { mutableStateOf(false) }

    //退货弹窗
    if (showSalesReturn.value) {
        // Both the surrounding check and the `visible` argument read the same state. The dialog's
        // dismiss callback sets it back to false, which removes the dialog.
        SalesReturnDialog(showSalesReturn.value) {
            showSalesReturn.value = false
        }
    }

    //方案列表
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(com.bribelia.module_resource.R.color.page_bg_color))) {
        // One reference per constrained child: the header background, the back button, the list,
        // the scroll-to-top button and the bottom bar.
        val (iv_top_bg, iv_back, lazyColumnView, oneKeyUpStar, solutionBottomView) = createRefs()


        // A 400dp vertical gradient pinned to the top and stretched between the parent's edges. It
        // is composed first, so it is drawn behind the list.
        Box(
            Modifier
                .constrainAs(iv_top_bg) { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end); width = Dimension.fillToConstraints }
                .height(400.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFB3E5F1),
                            Color(0xFFF6F6F6)
                        )
                    )
                ))

        // statusBarsPadding comes before constrainAs and the 44dp size, so the tappable 44dp
        // square sits below the status bar. The list's top is linked to this button's bottom, so
        // this padding also moves the list down.
        AsyncImage(
            model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black,
            contentDescription = "back",
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(iv_back) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = RunCallback(backBlock))
                .size(44.dp),
            contentScale = ContentScale.Inside

        )


        // The list state is shared by the LazyColumn, the scroll collector and the scroll-to-top
        // click.
        val listState = rememberLazyListState()
        val scrollStatus = remember { mutableStateOf("Idle") }

        // Passed to runPageScroll as totalOffset, the accumulated scroll amount, despite its name.
        val currentPage = remember { mutableIntStateOf(0) }
        // Passed to runPageScroll as lastOffset, the previous offset reading, despite its name.
        val targetPage = remember { mutableIntStateOf(0) }

        // Starts null, so the bottom bar's price text stays empty until this state holds a
        // solution. It is handed to LazyColumnContent, and the bottom bar reads its value.
        val selectedSolution = remember { mutableStateOf<UserSolutionResponse.Solution?>(null) }

        // The list's top is below the back button and its bottom is at the parent's bottom, with
        // both sides linked to the parent.
        LazyColumn(modifier = Modifier.constrainAs(lazyColumnView) {
            top.linkTo(iv_back.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, state = listState) {
            // The list stays empty until the solution response arrives.
            if (userSolutionResponse != null) {
                // LazyColumnContent returns a builder for LazyListScope, which is applied to this
                // list's scope.
                LazyColumnContent(userSolutionResponse, viewModel, selectedSolution).invoke(this)
            }
        }

        //下滑方案列表监听
        val screenHeightPx = with(LocalDensity.current) {
            // The screen height in dp is converted with the current density. For example, 800dp at
            // a density of 2.75 gives a threshold of 2200px.
            LocalConfiguration.current.screenHeightDp.dp.toPx()
        }
        //监听列表滑动状态
        LaunchedEffect(listState) {
            // The arguments bind, in order, to lastOffset, direction, totalOffset, heightThreshold
            // and showScrollToTop.
            listState.runPageScroll(
                targetPage, scrollStatus, currentPage, screenHeightPx, oneKeyUpShow
            )
        }


        // Scope tied to this composition, used by the scroll-to-top click to run the list scroll.
        val scope = rememberCoroutineScope()
        //一键到顶按钮
        if (oneKeyUpShow.value) {
            // Composed only while oneKeyUpShow is true. It is pinned to the parent's bottom-end
            // corner with zero margins.
            AsyncImage(
                model = com.bribelia.module_func_home.R.drawable.icon_one_key_up,
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(44.dp)
                    .width(44.dp)
                    .constrainAs(oneKeyUpStar) {
                        // A zero margin puts the button flush with the parent's end edge.
                        end.linkTo(parent.end, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                    }
                    .clickable(onClick = ScrollToTopClick(isReset, scope, listState)),
            )
        }

        // Composed last, so it draws above the list and the up button; it fills the layout and
        // holds the bar at its bottom.
        Box(modifier = Modifier
            .fillMaxSize()
            .constrainAs(solutionBottomView) {
                bottom.linkTo(parent.bottom)
            }, contentAlignment = Alignment.BottomCenter) {
            // Arguments are positional. isPaid is null, so the price branch is shown. The contact
            // and pay slots receive NoOpCallback and NoOpAction.
            SolutionBottomView(
                null,
                viewModel,
                selectedSolution.value,
                SetStateTrueAction(showSalesReturn),
                NoOpAction,
                NoOpCallback
            )
        }

    }
}

@Composable
fun TabTitleIndicator(
    currentPage: Int? = 0,
    pagerState: PagerState? = null,
    titleList: List<String>,
    tabClickBlock: (Int) -> Unit,
    rowHeight: Dp? = 50.dp,
    selectedTextSize: TextUnit? = 18.sp,
    unSelectedTextSize: TextUnit? = 16.sp,
    selectedTextColor: Color? = null,
    unselectedTextColor: Color? = null,
    lineColor: Color? = null,
    paddingStart: Dp? = null,
) {
    // Remembered copy of the titles, refreshed on every composition
    val titles = remember { mutableStateListOf<String>() }
    // The remembered list is cleared and refilled from titleList on every composition, so it
    // always mirrors the latest titles.
    titles.clear()
    titles.addAll(titleList)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight ?: 50.dp)
            .horizontalScroll(rememberScrollState()),
    ) {
        titles.forEachIndexed { index, title ->

            //优先显示 pagerState
            var selected: Boolean = false
            // When a pagerState is given, its current page decides the selection and currentPage
            // is ignored. Without one, a null currentPage matches no tab.
            if (pagerState == null) {
                selected = currentPage == index
            } else {
                selected = pagerState.currentPage == index
            }
            // Null sizes fall back to 18sp for the selected tab and 16sp for the others.
            val textSize = if (selected) selectedTextSize ?: 18.sp else unSelectedTextSize ?: 16.sp
            val textColor = if (selected) {
                selectedTextColor ?: colorResource(R.color.gx_text_primary_color)
            } else {

                unselectedTextColor ?: colorResource(R.color.gx_text_third_color)
            }
            // The underline takes a color only for the selected tab, and only when there is more
            // than one title. A single tab always has a transparent underline.
            val lineColor =
                if (titles.size > 1 && selected) {
                    lineColor ?: colorResource(R.color.gx_btn_primary_color)
                } else {
                    colorResource(R.color.mr_trans)
                }
            // The start padding applies to every tab, including the first. It defaults to 24dp.
            val startPadding = paddingStart ?: 24.dp
            Column(
                modifier = Modifier
                    .padding(
                        start = startPadding,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 4.dp
                    )
                    .noRippleClickable {
                        // Only reports the index. The selection changes only when the caller
                        // updates currentPage or scrolls the pager.
                        tabClickBlock(index)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // 文字
                Text(
                    text = title,
                    color = textColor,
                    fontSize = textSize,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                // 选中状态下的下划线
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp) // 下划线与文字之间的间距
                        .height(3.dp) // 下划线高度
                        .width(30.dp) // 下划线宽度
                        .clip(RoundedCornerShape(1.5.dp))
                        .background(lineColor),
                    contentAlignment = Alignment.Center
                ) {
                }
            }
        }
    }
}

// Draws the solution detail card: a price line, an image and a name laid out by constraints.
// Constrain blocks used here that are declared elsewhere in this file:
// ConstrainBelowRefFillWithinRef(reference: ConstrainedLayoutReference): constrain block
// ConstrainTopToParentInset.instance: constrain block
// ConstrainInsetParentBelowRef(reference: ConstrainedLayoutReference): constrain block
@Composable
fun SolutionDetailCard(
    solution: UserSolutionResponse.Solution.Solution?,
    modifier: Modifier
) {
    // Returns before composing anything, so a null solution leaves no empty card behind.
    if (null == solution) return

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(Color(0xFFF2FDFB))

    ) {
        // Each reference's constraints come from the constrain blocks passed to constrainAs below.
        val (box, image, name) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(box, ConstrainBelowRefFillWithinRef(name))
                .height(17.dp)
                .clip(RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp))
                .background(Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.gx_text_third_color),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // The price text always shows. The suffix below is added only when
                        // lowPrice is exactly true, and null counts as false.
                        append(solution.price.toString())
                    }
                    if (solution.lowPrice == true) {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.gx_text_third_color),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append("/")
                        }
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.gx_text_third_color),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            // A null or empty priceText falls back to "体验价". Price 9.9 with
                            // lowPrice true and no priceText renders "9.9/体验价".
                            if (TextUtils.isEmpty(solution.priceText)) {
                                append("体验价")
                            } else {
                                append(solution.priceText)
                            }

                        }
                    }
                },
                modifier = Modifier.padding(start = 8.dp, end = 8.dp)
            )
        }
        // A fixed 28dp by 46dp slot, cropped to fill.
        AsyncImage(
            model = solution.image,
            contentDescription = "pic",
            modifier = Modifier
                .constrainAs(image, ConstrainTopToParentInset)
                .height(46.dp)
                .width(28.dp),
            contentScale = ContentScale.Crop
        )
        // Kept to one line, with long names cut off by an ellipsis.
        Text(
            solution.name.toString(),
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .constrainAs(name, ConstrainInsetParentBelowRef(image)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

    }
}

@Composable
fun SolutionHeader(){
    // The header has a fixed 90dp height. The title is linked only to the start, so it hugs the
    // left edge.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .height(90.dp)) {
        val (tvTitle, tvSubTitle) = createRefs()
        //创建标题
        Text(
            text = "示例科技解决方案",
            modifier = Modifier
                .constrainAs(tvTitle) {
                    start.linkTo(parent.start, 0.dp)
                    top.linkTo(parent.top, 0.dp)
                },
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        //创建副标题
        Row(
            modifier = Modifier.constrainAs(tvSubTitle){
                // The tag row is linked to both parent edges and wraps its content, so it is
                // centered under the title.
                top.linkTo(tvTitle.bottom,0.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = com.bribelia.module_func_home.R.drawable.home_icon_text_tag,
                    contentDescription = "tag",
                    modifier = Modifier
                        .size(12.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "平台保障",
                    modifier = Modifier.padding(top = 0.dp, start = 4.dp),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            // Each tag after the first gets 16dp of start padding to separate it from the previous
            // one.
            Row(
                modifier = Modifier.padding( start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = com.bribelia.module_func_home.R.drawable.home_icon_text_tag,
                    contentDescription = "tag",
                    modifier = Modifier
                        .size(12.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "隐私保护",
                    modifier = Modifier.padding(top = 0.dp, start = 4.dp),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                modifier = Modifier.padding( start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = com.bribelia.module_func_home.R.drawable.home_icon_text_tag,
                    contentDescription = "tag",
                    modifier = Modifier
                        .size(12.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "严选医师",
                    modifier = Modifier.padding(top = 0.dp, start = 4.dp),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}

/**
 * One shared effect with dashes of 8px and gaps of 6px. The lengths are in pixels, so they do not
 * scale with density.
 */
private val dashPath = PathEffect.dashPathEffect(floatArrayOf(8f, 6f))
@Composable
fun CanvasText(string: AnnotatedString){
    // onTextLayout fills this state during layout, and drawBehind reads it at draw time. Reading
    // it in the draw phase means a new layout result causes a redraw.
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(text = string,
        modifier = Modifier
            .padding(bottom = 2.dp)
            .drawBehind {drawDashedUnderlines(layout,this)},
        style = TextStyle(
            fontSize = 25.sp,
            textAlign = TextAlign.Justify
        ),
        textAlign = TextAlign.Justify,
        onTextLayout = {storeLayoutResult(layout,it)}
    )
}
/**
 * Keeps the latest layout so the draw pass can use the per-line metrics.
 */
private fun storeLayoutResult(
    state: MutableState<TextLayoutResult?>,
    result: TextLayoutResult,
) {
    state.value = result

}
/**
 * Draws nothing while no layout is stored. For each line it draws a black 1px dashed rule 5px
 * above the line's bottom, extended 5px past both ends. A line spanning x 0 to 300 with its bottom
 * at 60 gets a rule from (-5, 55) to (305, 55).
 */
private fun drawDashedUnderlines(
    state: MutableState<TextLayoutResult?>,
    drawScope: DrawScope
) {
    state.value?.let { layoutResult ->
        with(drawScope){
            val lineCount = layoutResult.lineCount
            for (line in 0 until lineCount){
                val baseline = layoutResult.getLineBottom(line)
                val startX = layoutResult.getLineLeft(line)
                val stopX = layoutResult.getLineRight(line)
                drawLine(
                    color = Color.Black,
                    start = Offset(startX - 5f , baseline - 5f),
                    end = Offset(stopX + 5f, baseline - 5f),
                    strokeWidth = 1f,
                    pathEffect = dashPath
                )
            }
        }
    }
}
/**
 * Requests the image at Size.ORIGINAL, so the decoded size is the source's own. A new ImageLoader
 * is built on each call, and execute suspends until the request completes. Only a SuccessResult
 * reaches the callback, so on failure onSize is never called. The callback's first argument is the
 * height and the second is the width.
 */
suspend fun loadImageSize(
    context: Context,
    url: String,
    onSize: (Int,Int) -> Unit
){
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(Size.ORIGINAL)
        .build()
    val loader = ImageLoader(context)
    val result  = loader.execute(request)
    if (result is SuccessResult){
        val realOrigin = result.image
        realOrigin?.let { onSize(it.height, it.width) }
    }
}

/** 方案卡片内容：封面、名称与简介。 */
@Composable
private fun ConstraintLayoutScope.solutionPagerContent(
    solution: UserSolutionResponse.Solution,
    pagerState: PagerState,
    viewModel: AnswerForViewModel,
) {
    // The cover fills the width at 200dp. The name sits 12dp below it with a 16dp inset. The
    // description sits 8dp below the name, spans between 16dp insets and wraps within that width.
    // A null name or description shows as empty text.
    val (cover, name, desc) = createRefs()
    AsyncImage(
        model = solution.image,
        contentDescription = solution.name,
        contentScale = ContentScale.Crop,
        modifier = Modifier.constrainAs(cover) { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end); width = Dimension.fillToConstraints }.height(200.dp),
    )
    Text(
        text = solution.name.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.constrainAs(name) { top.linkTo(cover.bottom, margin = 12.dp); start.linkTo(parent.start, margin = 16.dp) },
    )
    Text(
        text = solution.description.orEmpty(), fontSize = 13.sp, color = Color(0xFF6A727B),
        modifier = Modifier.constrainAs(desc) { top.linkTo(name.bottom, margin = 8.dp); start.linkTo(parent.start, margin = 16.dp); end.linkTo(parent.end, margin = 16.dp); width = Dimension.fillToConstraints },
    )
}

/** 方案名称标签。 */
@Composable
private fun SolutionChip(chip: UserSolutionResponse.Solution) {
    // The first padding adds 8dp of space outside the pill. The clip and background shape the
    // pill, and the inner padding spaces the text inside it.
    Text(
        text = chip.name.orEmpty(), fontSize = 13.sp, color = Color(0xFF00C2A1),
        modifier = Modifier.padding(end = 8.dp).clip(RoundedCornerShape(14.dp)).background(Color(0xFFE5FAF7)).padding(horizontal = 12.dp, vertical = 4.dp),
    )
}

/** 列表滑动：记录方向与累计偏移，超过一屏后显示一键到顶。 */
private suspend fun LazyListState.runPageScroll(
    lastOffset: MutableIntState,
    direction: MutableState<String>,
    totalOffset: MutableIntState,
    heightThreshold: Float,
    showScrollToTop: MutableState<Boolean>,
) {
    // snapshotFlow re-reads the provider whenever the snapshot state it reads changes, and emits
    // only values that differ from the last. collect never returns on its own, so this suspends
    // until the calling coroutine is cancelled.
    snapshotFlow(FirstVisibleOffsetProvider(this))
        .collect(ScrollDirectionCollector(UnitFlowCollector, lastOffset, direction, totalOffset, heightThreshold, showScrollToTop))
}
