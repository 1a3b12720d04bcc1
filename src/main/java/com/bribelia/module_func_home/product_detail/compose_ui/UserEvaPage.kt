/*
 * Renders a product's evaluation tab as a paged comment list in Compose. PaginatedLazyColumn
 * collects the course, the evaluation summary and the comment list from ProductDetailViewModel. It
 * copies them into remembered holders and shows a type selector, a tag grid, the comments and a
 * loading or end footer in one LazyColumn. A collector on the last visible index calls
 * loadEvaluateDataInternal when the end is reached and the state is idle; that function's
 * callbacks append pages and set the loading state. The view model's requestPage is the shared
 * page counter: EvaTypeView sets it to 1, which makes the next recomposition clear the list, and
 * each kept reply advances it.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import com.bribelia.module_func_home.R
import com.bribelia.module_resource.R as ResR
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lays out one comment with the avatar top-left, the name and time to its right, an optional badge
 * pinned to the right end, the content under the avatar, and an optional image grid under the
 * content.
 */
@Composable
fun EvaCommentItemView(comment: ProductEvaluateInfo.Data) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (avatar, nameText, niceImage, contentText, imagesGrid) = createRefs()
        // 用户头像
        Box(
            modifier = Modifier
                .size(30.dp) // 设置一个合适的大小
                .constrainAs(avatar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        ) {
            AsyncImage(
                model = comment.avatar,
                contentDescription = "评论的头像",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(15.dp))
            )
        }

        // 用户昵称和评论时间
        Row(
            modifier = Modifier
                .constrainAs(nameText) {
                    top.linkTo(avatar.top)
                    // Linked to the avatar's end with no margin, so the name row starts right
                    // after the 30dp avatar.
                    start.linkTo(avatar.end) // 放在头像右边
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Nickname and time fall back to empty strings when null, so the row still lays out
            // with nothing in it.
            Text(
                text = comment?.nickname ?: "",
                modifier = Modifier
                    .padding(end = 8.dp),
                color = colorResource(id = ResR.color.gx_text_third_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
            Text(
                text = comment?.createTime ?: "",
                color = colorResource(id = ResR.color.gx_text_third_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
        }

        // 处理nice标签
        if (comment.score == 1) {
            // The badge is composed only when score is exactly 1; for any other score the
            // niceImage reference stays unattached and nothing is drawn at the right end.
            Box(
                modifier = Modifier
                    .height(18.dp)
                    .width(48.dp)
                    .constrainAs(niceImage) {
                        // Top-aligned with the avatar and tied to the parent's end, so it shares
                        // the name row's line but sits at the far right.
                        top.linkTo(avatar.top)
                        end.linkTo(parent.end)
                    }
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                Color(0x4DFFF0D6),
                                Color(0xFFFFF0D6)
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = R.drawable.icon_nice_logo,
                        contentDescription = "nice",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(12.dp),
                    )
                    Text(
                        text = "精选",
                        color = Color(0xFF9B5B1E),
                        fontSize = 11.sp
                    )
                }
            }
        }

        // 评论内容
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .constrainAs(contentText) {
                    top.linkTo(avatar.bottom)
                    // Starting at the name's start rather than the parent's indents the content by
                    // the avatar's 30dp width.
                    start.linkTo(nameText.start) // 与昵称起始位置对齐
                }
        ) {
            Text(
                text = comment.content.toString(),
                color = colorResource(id = ResR.color.gx_text_primary_color),
                fontSize = 14.sp
            )
        }

        // 处理用户评论的图片列表
        if (!comment.images.isNullOrEmpty()) {
            // Composed only when images is neither null nor empty, so text-only comments get no
            // 12dp gap under the content.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .constrainAs(imagesGrid) {
                        top.linkTo(contentText.bottom)
                        start.linkTo(nameText.start) // 与昵称起始位置对齐
                    }
            ) {
                // A lazy grid inside the vertically scrolling LazyColumn needs a bounded height,
                // which heightIn supplies (106dp to 1000dp); with three fixed columns, seven
                // images take three rows.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 106.dp, max = 1000.dp),
                ) {
                    items(comment.images ?: arrayListOf()) { image ->
                        AsyncImage(
                            model = image,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composes every comment eagerly and in order, skipping null entries through the let call.
 */
@Composable
fun EvaCommentView(productCommentList: MutableState<List<ProductEvaluateInfo.Data>>) {
    productCommentList.value.forEach {
        it?.let { data -> EvaCommentItemView(data) }
    }
}

@Composable
fun EvaTagView(productTagList: MutableState<List<String>>) {
    // Three fixed columns, so five tags take two rows; the 1000dp upper bound keeps this nested
    // lazy grid measurable inside the parent LazyColumn.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(
                start = 6.dp,
                top = 2.dp, end = 6.dp
            )
            .fillMaxWidth()
            .heightIn(min = 40.dp, max = 1000.dp),
    ) {
        items(productTagList.value) { tag ->
            GridItem(text = tag)
        }
    }
}

/**
 * Draws one pill per evaluation type; the pill whose requestParam equals the selected type's is
 * drawn with the accent text and border, and the rest get plain text and a transparent border.
 */
@Composable
fun EvaTypeView(requestTypeData: MutableState<List<ProductDetailInfo.Course.All>>,
                currentSelectTypeData: MutableState<ProductDetailInfo.Course.All?>,
                viewModel: ProductDetailViewModel) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 4.dp)
            .fillMaxWidth()
            .height(54.dp)
            .background(Color.White)
    ) {
        requestTypeData.value.forEach {
            // Matching is by requestParam, not by object, so two types sharing a requestParam both
            // highlight; with no selection the left side is null, so a type whose requestParam is
            // null counts as selected.
            val textColor = if (currentSelectTypeData.value?.requestParam == it.requestParam) {
                Color(0xFF00D2AF)
            } else {
                colorResource(id = ResR.color.gx_text_third_color)
            }

            val border = if (currentSelectTypeData.value?.requestParam == it.requestParam) {
                Color(0xFF00D2AF)
            } else {
                Color.Transparent
            }

            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .height(30.dp)
                    .defaultMinSize(minWidth = 80.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .border(1.dp, border, RoundedCornerShape(15.dp))
                    .background(Color.White)
                    .clickable(enabled = true) {
                        // Both writes run in the click handler before the next recomposition;
                        // there PaginatedLazyColumn reads the changed selection, sees requestPage
                        // back at 1, and clears its list so the selected type loads from page 1.
                        currentSelectTypeData.value = it
                        viewModel.requestPage = 1
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = it.title.toString(),
                    color = textColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun LoadingIndicator() {
    // Footer item shown while a page request is in flight.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            color = Color.Transparent,
            strokeWidth = 2.dp
        )
    }
}

@Composable
fun NoMoreDataView() {
    // Footer item shown once a reply has reported no further data.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "已加载完毕",
            color = colorResource(id = ResR.color.gx_text_second_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun PaginatedLazyColumn(viewModel: ProductDetailViewModel) {

    // Null until the view model has a course; the loading collector's key and its guard both
    // depend on that nullness.
    val courseState = viewModel.currentCourse.collectAsStateWithLifecycle()
    // These values are copied into remembered holders on every recomposition. The collector in
    // LaunchedEffect starts once per listState and course presence and reads these holders, so it
    // sees current values instead of the ones captured at launch.
    val goodsId = remember { mutableStateOf("") }
    goodsId.value = courseState.value?.goodsId ?: ""

    // 评价的状态
    val uiData = viewModel.productEvaluateUiData.collectAsStateWithLifecycle()
    // 评价分类的状态
    var evaluateTypeList = remember { mutableStateOf(listOf<ProductDetailInfo.Course.All>()) }
    // Types come from the course and become an empty list when the course or its evaluate list is
    // missing.
    evaluateTypeList.value = courseState.value?.evaluate ?: listOf()

    var lastPage = remember { mutableIntStateOf(0) }
    lastPage.intValue = uiData.value?.lastPage ?: 0

    var currentEvaluatePageType = remember { mutableStateOf<ProductDetailInfo.Course.All?>(null) }
    var currentTags = remember { mutableStateOf<List<String>>(listOf()) }
    var evaluateData = remember { mutableStateOf<List<ProductEvaluateInfo.Data>>(listOf()) }
    // The first type becomes the default only while nothing is selected; once a selection exists
    // it is kept even if the type list later changes.
    if (currentEvaluatePageType.value == null
        && evaluateTypeList.value.isNotEmpty()
    ) {
        currentEvaluatePageType.value = evaluateTypeList.value[0]
    }
    currentTags.value = uiData.value?.tags ?: listOf()
    val data = viewModel.commentListData.collectAsStateWithLifecycle()
    evaluateData.value = data.value

    // 分页状态
    val showOneKey = remember { mutableStateOf(false) }
    // Screen height converted to pixels so it can be compared with the pixel offsets below; a
    // 800dp screen at density 2.75 gives 2200px.
    val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    val scrollDirection = remember { mutableStateOf("Idle") }
    val firstVisibleItemSize = remember { mutableIntStateOf(0) }
    val scrollToTopClicked = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // Pages accumulated locally by the loading callbacks; this, not the view model's list, is what
    // the LazyColumn renders.
    var commentList by remember { mutableStateOf(listOf<ProductEvaluateInfo.Data>()) }
    var loadingState by remember { mutableStateOf(LoadingState.IDLE) }
    // Overwritten on the next line by viewModel.requestPage on every recomposition, so the initial
    // 1 only stands until then.
    var currentPageIndex by remember { mutableIntStateOf(1) } // 起始页
    //  更新currentPage的页面数值
    currentPageIndex = viewModel.requestPage
    // 回到第一页时清空已加载的评论
    // A type chosen after one without comments leaves NO_MORE_DATA as well, so it loads too.
    if (currentPageIndex == 1 && (commentList.isNotEmpty() || loadingState == LoadingState.NO_MORE_DATA)) {
        // Subtracting the list from itself removes every element and yields a new empty list, and
        // assigning it makes the LazyColumn drop the loaded comments.
        commentList = commentList - commentList
        // Back to IDLE so the bottom check below may start the first-page request.
        loadingState = LoadingState.IDLE
    }
    // 预处理滑动行为
    // Keyed on the course being there too, so a course that arrives after the list has started
    // restarts the collector, whose first emission then loads the first page.
    LaunchedEffect(key1 = listState, key2 = courseState.value != null) {
        // Child coroutine of the effect, so it is cancelled and restarted whenever either key
        // changes.
        launch {
            // Emits only when the last visible index changes; with no comments the header is the
            // only item, so total 1 and index 0 satisfy the bottom check and page 1 loads at once.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                .collect { lastVisibleIndex ->
                    // 滑到列表底部时加载下一页
                    if (lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
                        && loadingState == LoadingState.IDLE
                        && courseState.value != null
                    ) {
                        // loadingState, currentPageIndex and the other holders are remembered
                        // states, so the collector reads their current values rather than those
                        // captured at launch.
                        loadEvaluateDataInternal(
                            viewModel,
                            goodsId.value,
                            courseState.value?.productSkuId ?: 0,
                            currentPageIndex,
                            currentEvaluatePageType.value,
                            0,
                            onStart = {
                                loadingState = LoadingState.LOADING
                            },
                            onSuccess = { newData, hasNext ->
                                commentList = commentList + newData
                                loadingState = if (hasNext) LoadingState.IDLE else LoadingState.NO_MORE_DATA
                            },
                            currentType = { currentEvaluatePageType.value })
                    }
                }
        }

    }

    // Previous first-visible index and offset, kept to classify the next emission as down, up or
    // idle.
    var lastVisibleIndex by remember { mutableIntStateOf(0) }
    var lastScrollOffset by remember { mutableIntStateOf(0) }
    // 监听滑动方向，滑过一屏后显示一键回到顶部
    LaunchedEffect(key1 = listState) {
        // Emits whenever either the first visible index or its pixel offset changes.
        snapshotFlow { Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) }
            .collect { (index, offset) ->
                scrollDirection.value = when {
                    // Example: moving from index 2 at offset 40 to index 2 at offset 100 counts as
                    // Down; going from index 3 back to index 2 counts as Up.
                    index > lastVisibleIndex || (index == lastVisibleIndex && offset > lastScrollOffset) -> "Down"
                    index < lastVisibleIndex || (index == lastVisibleIndex && offset < lastScrollOffset) -> "Up"
                    else -> "Idle"
                }
                lastVisibleIndex = index
                lastScrollOffset = offset
                // The first visible item's height is taken as an estimate for every item above it.
                listState.layoutInfo.visibleItemsInfo.firstOrNull()?.let {
                    firstVisibleItemSize.intValue = it.size
                }
                // Estimated scroll distance is index times that height plus offset; with a 600px
                // item and 2200px screen, index 3 at offset 300 gives 2100 and hides the button,
                // index 4 gives 2700 and shows it.
                showOneKey.value = index * firstVisibleItemSize.intValue + offset > screenHeightPx
            }
    }

    // Hosts the list and, constrained to its bottom-right corner, the floating back-to-top button.
    ConstraintLayout {
        val (oneKeyRef) = createRefs()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 0.dp)
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) lets the list fill the column, and the interop connection passes nested
            // scrolling to an enclosing Android View parent.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .nestedScroll(nestedScrollConnection),
                state = listState,
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // 头部模块
                item {
                    // 课程类型组件
                    EvaTypeView(
                        evaluateTypeList,
                        currentEvaluatePageType,
                        viewModel
                    )

                    // 课程评价词组件
                    EvaTagView(currentTags)
                }

                // 真实的评论组件
                items(commentList) { comment ->
                    EvaCommentItemView(comment)
                }

                // The footer counts toward totalItemsCount, so the bottom check treats it as the
                // last item; IDLE adds no footer.
                when (loadingState) {
                    LoadingState.LOADING -> item {
                        LoadingIndicator()
                    }
                    LoadingState.NO_MORE_DATA -> item {
                        NoMoreDataView()
                    }
                    else -> { }
                }
            }
        }

        // Scope tied to this composition, used to run the animated scroll from the click handler.
        val coroutineScope = rememberCoroutineScope()
        // Hidden at once on click; the scroll collector recomputes it on every change, so it
        // returns only after the list passes one screen height again.
        if (showOneKey.value) {
            AsyncImage(
                model = R.drawable.icon_one_key_up,
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(44.dp)
                    .width(44.dp)
                    .constrainAs(oneKeyRef) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        scrollToTopClicked.value = true
                        showOneKey.value = false
                        coroutineScope.launch {
                            // Scrolls back to item 0, the header holding the type selector and
                            // tags.
                            listState.animateScrollToItem(0)
                        }
                    }
            )
        }
    }
}

// GridItem 辅助函数
@Composable
private fun GridItem(text: String) {
    // One tag chip: 6dp of padding around a 32dp high rounded box that fills its grid cell.
    Box(
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color(0xFFF4F5F9)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(id = ResR.color.gx_text_primary_color),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Requests one page of 30 evaluations and reports it through onSuccess. onStart runs before the
 * goodsId check, so an empty id returns after the caller has been told that loading started, and
 * no other callback follows.
 */
private suspend fun loadEvaluateDataInternal(
    viewModel: ProductDetailViewModel,
    goodsId: String?,
    productSkuId: Int,
    page: Int,
    type: ProductDetailInfo.Course.All?,
    delayTime: Int,
    onStart: () -> Unit,
    onSuccess: (List<ProductEvaluateInfo.Data>, Boolean) -> Unit,
    currentType: () -> ProductDetailInfo.Course.All?
) {
    onStart()
    if (TextUtils.isEmpty(goodsId)) return

    // The sort is "nice" unless the type has a non-empty requestParam; a null type or an empty
    // requestParam both keep the default.
    var sort: String = "nice" // 默认精选
    val requestParam = type?.requestParam
    if (!TextUtils.isEmpty(requestParam) && type != null) {
        sort = requestParam ?: "nice"
    }

    delay(0L)

    // The reply is handled in this callback, which compares the page and type it was asked with
    // against the shared counter and the current selection.
    viewModel.productEvaluate(goodsId.toString(), productSkuId, sort, page, 30) { coursesData ->
        // A reply for a list cleared since it was asked for (the page is back at 1) is dropped, as
        // the new list's first page is already asked for. One for a type left since, while its
        // first page loaded, is taken as an empty page with more to come: the list goes idle and
        // asks the chosen type's first page. Neither moves the page counter.
        if (page != viewModel.requestPage) return@productEvaluate
        if (type != currentType()) return@productEvaluate onSuccess(listOf(), true)
        // With the only shown caller passing 0, rows are kept whenever lastPage is at least 0; a
        // null reply or a null lastPage counts as 1, so the rows are still taken, defaulting to
        // empty.
        val evaluateData = if (delayTime <= (coursesData?.lastPage ?: 1)) {
            coursesData?.evaluateData ?: listOf()
        } else {
            listOf()
        }
        // More data is assumed whenever rows came back, so a short final page of, say, 12 rows
        // still leaves the list idle, and the end is reached only after an empty page.
        onSuccess(evaluateData, evaluateData.isNotEmpty())
        // The shared page counter advances after every response kept above, including an empty one.
        // PaginatedLazyColumn reads it back as the next page to load.
        viewModel.requestPage += 1
    }
}
