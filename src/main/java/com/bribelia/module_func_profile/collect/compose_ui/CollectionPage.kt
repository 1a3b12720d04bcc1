/*
 * Renders a paged list of collected entries with pull-to-refresh, automatic loading near the
 * bottom, and a collect/uncollect button on each row. CollectionPage copies the view model's list
 * flow into local state, and its two effects call myFollowList, advancing currentPage for later
 * pages. Completion callbacks clear loadingMore or refreshing and recompute hasMore from
 * currentPageSize versus pageSize. A row button stores itemFollowId, then either calls
 * followAction at once or opens a confirmation dialog whose cancel button calls followAction.
 * CollectionPage owns the MutableState flags and passes them to the plain helper functions, which
 * change them.
 */
package com.bribelia.module_func_profile.collect.compose_ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_func_profile.collect.mvvm.response.MyFollowResponse
import com.bribelia.module_func_profile.collect.mvvm.viewmodel.CollectViewModel
import com.bribelia.module_func_statistics.version.Log160
import com.bribelia.module_resource.ComposeColors
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlin.collections.joinToString

/**
 * Picks the label and text color from isFollow, using the same two colors as the button border
 * drawn in followList, so the border and text always agree.
 */
@Composable
private fun followButtonText(data: MyFollowResponse.Data, scope: RowScope) {
    Text(
        text = if (data.isFollow) "已收藏" else "收藏",
        color = if (data.isFollow) Color(0xFFACB6C2) else Color(0xFF00D2AF),
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Serves both the "keep" button and the dialog's dismiss request, so either one only hides the
 * dialog and changes no data.
 */
private fun hideFollowDialog(showDialog: MutableState<Boolean>) {
    showDialog.value = false
}

/**
 * Closes the dialog before the request starts. followAction runs only when onFollowClick has
 * already stored itemFollowId, and the toast is shown from its completion callback.
 */
private fun confirmCancelFollow(
    showDialog: MutableState<Boolean>,
    viewModel: CollectViewModel
) {
    showDialog.value = false
    if (viewModel.itemFollowId != null) {
        viewModel.followAction { showCancelToast() }
    }
}

private fun showCancelToast() {
    Toaster.showShort("已取消")
}

/**
 * Owns all paging and dialog flags for the screen. Paging and refresh both go through
 * viewModel.myFollowList, and each caller supplies its own completion callback to reset its flag.
 */
@Composable
fun CollectionPage(
    viewModel: CollectViewModel,
    onItemClick: ((MyFollowResponse.Data) -> Unit)? = null
) {
    val followListUiState = viewModel.followListUiData.collectAsStateWithLifecycle()



    // The remembered holder stays the same object across recompositions, so the long-running
    // effects below read current values through it rather than a stale captured list.
    val followList = remember { mutableStateOf<List<MyFollowResponse.Data>>(emptyList()) }

    // Reassigned on every recomposition, so the local list always mirrors the latest value
    // collected from followListUiData.
    followList.value = followListUiState.value

    // 分页加载相关状态
    val loadingMore = remember { mutableStateOf(false) }
    // While true, the bottom-of-list trigger is ignored, so a pull-to-refresh never overlaps a
    // next-page request.
    val refreshing = remember { mutableStateOf(false) }
    // Starts true so the first scroll check may load. It turns false once a response returns fewer
    // items than pageSize.
    val hasMore = remember { mutableStateOf(true) }
    // Set by onFollowClick for already-collected items, and cleared by either dialog button.
    val showDialog = remember { mutableStateOf(false) }
    // 监听滚动到底部，自动加载下一页
    val listState = rememberLazyListState()

    // Keyed on listState, so the collector starts once. snapshotFlow re-runs the block whenever
    // layout info, the list, loadingMore or hasMore change, and emits only when the Boolean result
    // changes.
    LaunchedEffect(listState) {
        snapshotFlow {
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            if (visibleItems.isNotEmpty()) {
                val lastVisibleItem = visibleItems.last()
                val totalItems = followList.value.size
                // Fires three items before the end. With 20 items and last visible index 17, 17 >=
                // 17 is true and a load starts. totalItems > 0 leaves the empty case to the
                // initial-load effect.
                lastVisibleItem.index >= totalItems - 3 && totalItems > 0 && !loadingMore.value && hasMore.value
            } else {
                false
            }
        }.collect { shouldLoadMore ->
            // 静默刷新时不触发加载更多
            if (shouldLoadMore && !refreshing.value) {
                // Setting this before the request makes the snapshot condition false at once,
                // which stops repeated triggers from requesting several pages.
                loadingMore.value = true
                // 为下一页更新参数
                viewModel.currentPage += 1
                viewModel.myFollowList {
                    // 分页加载结束回调
                    loadingMore.value = false
                    // A short page means the end of the data. With pageSize 10 and currentPageSize
                    // 4, hasMore becomes false and no more pages load.
                    hasMore.value = viewModel.currentPageSize >= viewModel.pageSize
                }
            }
        }
    }

    // 初次加载
    LaunchedEffect(followList.value) {
        // Restarts whenever the list value changes, but only loads when the list is empty and no
        // paging request or refresh is in flight.
        if (followList.value.isEmpty() && !loadingMore.value && !refreshing.value) {
            loadingMore.value = true
            viewModel.myFollowList {
                // 数据加载完成后的回调
                loadingMore.value = false
                hasMore.value = viewModel.currentPageSize >= viewModel.pageSize
            }
        }
    }



    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With an empty list, the empty placeholder replaces SwipeRefresh, so pull-to-refresh is
        // not offered and the initial-load effect does the fetch.
        if (followList.value.isEmpty()) {
            emptyBox()
        } else {
            // Built from refreshing.value, so the indicator follows the flag set by
            // refreshFollowList and cleared by onRefreshFinished.
            val swipeRefreshState = rememberSwipeRefreshState(refreshing.value)
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = { refreshFollowList(refreshing, viewModel, hasMore) }
            ) {
                followList(
                    viewModel = viewModel,
                    followList = followList,
                    showDialog = showDialog,
                    listState = listState
                )

            }
        }

        // Drawn inside the same Box after the list, so the dialog sits above it while showDialog
        // is true.
        if (showDialog.value) {
            followDialog(
                onKeepFollow = { hideFollowDialog(showDialog) },
                onCancelFollow = { confirmCancelFollow(showDialog, viewModel) }
            )
        }
    }






}

/**
 * Shown only when the list is empty. It centers an image and a "no data" label in the full area.
 */
@Composable
private fun emptyBox() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = com.bribelia.module_business_base.R.drawable.bbc_no_coupon),
            contentDescription = null
        )
        androidx.compose.material.Text(
            text = "暂无数据",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(0xFF999999),   // 灰色
                fontSize = 15.sp
            )
        )
    }
}

/**
 * Back press and outside taps are disabled, so only the two buttons close the dialog. The dismiss
 * request is still routed to the keep action. With platform width off, the content spans the
 * window and centers its own card.
 */
@Composable
private fun followDialog(
    onKeepFollow: () -> Unit,
    onCancelFollow: () -> Unit
) {
    Dialog(
        onDismissRequest = onKeepFollow,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
    ) {
        followDialogContent(
            onKeepFollow = onKeepFollow,
            onCancelFollow = onCancelFollow
        )
    }
}

@Composable
private fun followDialogContent(
    onKeepFollow: () -> Unit,
    onCancelFollow: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The card height of 122dp equals the 70dp title, the 1dp divider and the 51dp button row,
        // so the parts fill it exactly.
        Column(
            modifier = Modifier
                .padding(start = 37.dp, end = 37.dp)
                .fillMaxWidth()
                .height(122.dp)
                .background(
                    Color.White,
                    shape = RoundedCornerShape(16.dp)
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // lineHeight matches the 70dp box height, which centers the single line vertically.
            Text(
                text = "确定取消收藏",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp),
                color = ComposeColors.mr121E29,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 70.sp,
            )

            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = ComposeColors.mrBlack8
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(51.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The clip rounds only the bottom-start corner by 16dp to match the card, and it
                // comes before clickable so the press feedback stays inside that corner.
                Text(
                    text = "继续收藏",
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clip(RoundedCornerShape(0.dp, 0.dp, 0.dp, 16.dp))
                        .clickable { onKeepFollow() },
                    color = ComposeColors.gxTextThirdColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 51.sp,
                )


                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight(),
                    color = ComposeColors.mrBlack8
                )

                // Mirrors the left button: the clip rounds only the bottom-end corner, and weight
                // 1f gives both buttons equal halves of the row beside the 1dp divider.
                Text(
                    text = "取消收藏",
                    modifier = Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(0.dp, 0.dp, 16.dp, 0.dp))
                        .weight(1f)
                        .clickable { onCancelFollow() },
                    color = Color.Red,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 51.sp,
                )


            }
        }
    }
}

/**
 * Copies the list, replaces the item at index with a copy whose isFollow is flipped, and assigns a
 * new list instance so observers see the change. An index outside the list throws.
 */
private fun toggleFollowAt(viewModel: CollectViewModel, index: Int) {
    val list = viewModel.followList.value.toMutableList()
    val item = list[index]
    list[index] = item.copy(isFollow = !item.isFollow)
    viewModel.followList.value = list
}

/**
 * Resets to page 1 and re-enables paging before the request. refreshing stays true until
 * onRefreshFinished runs, which also keeps the bottom trigger idle.
 */
private fun refreshFollowList(
    refreshing: MutableState<Boolean>,
    viewModel: CollectViewModel,
    hasMore: MutableState<Boolean>
) {
    refreshing.value = true
    viewModel.currentPage = 1
    hasMore.value = true
    viewModel.myFollowList {
        onRefreshFinished(refreshing, viewModel, hasMore)
    }
}

private fun onRefreshFinished(
    refreshing: MutableState<Boolean>,
    viewModel: CollectViewModel,
    hasMore: MutableState<Boolean>
) {
    refreshing.value = false
    // Uses the same end-of-data rule as paging: fewer than pageSize items from page 1 means there
    // is nothing more to load.
    hasMore.value = viewModel.currentPageSize >= viewModel.pageSize
}

/**
 * Each row navigates on a tap, and its trailing button runs onFollowClick. Rows read from the
 * shared state holder, so a new list value recomposes the affected rows.
 */
@Composable
private fun followList(
    viewModel: CollectViewModel,
    followList: MutableState<List<MyFollowResponse.Data>>,
    showDialog: MutableState<Boolean>,
    listState: LazyListState
) {

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Items are addressed by position with no stable keys, so a row's remembered state follows
        // its index, not its data.
        items(followList.value.size) { index ->
            val data = followList.value[index]
            // Paired with indication = null below, so tapping a row shows no ripple or press
            // highlight.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource
                    ) {
                        // Opens the route with the row's id passed as "teenagerId".
                        TheRouter.build("/home/young_child_teacher_path")
                            .withString("teenagerId", data.id)
                            .navigation()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AsyncImage(
                    model = data.avatar,
                    contentDescription = "头像",
                    modifier = Modifier
                        .size(42.dp)
                        .clip(CircleShape), contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = data.realname,
                            color = ComposeColors.gxTextPrimaryColor,
                            fontWeight = FontWeight.Bold,
                            fontSize = 18.sp
                        )
                        // The tag image is only added when tagPath is non-empty, so rows without a
                        // tag keep the name alone.
                        if (data.tagPath.isNotEmpty()) {
                            AsyncImage(
                                model = data.tagPath,
                                contentDescription = "logo",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(78.dp, 18.dp),
                                contentScale = ContentScale.Inside
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))

                    // Joins the hobbies with " | ", for example ["a","b"] becomes "a | b", on one
                    // line with an ellipsis when it overflows.
                    if (data.hobbys.isNotEmpty()) {
                        Text(
                            text = data.hobbys.joinToString(" | "),
                            color = Color(0xFF6A727B),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // Fixed at 60x24dp with zero content padding so the 12sp label fits, and the
                // border color follows isFollow like the label.
                TextButton(
                    onClick = { onFollowClick(viewModel, data, showDialog) },
                    modifier = Modifier
                        .size(60.dp, 24.dp)
                        .align(Alignment.CenterVertically),
                    border = BorderStroke(
                        0.5.dp,
                        if (data.isFollow) Color(0xFFACB6C2) else Color(0xFF00D2AF)
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    followButtonText(data, this)
                }
            }
        }
    }
}

/**
 * Stores itemFollowId first, so followAction and the null check in confirmCancelFollow act on this
 * row. The log action comes from the state before the change: a collected item logs "cancel" and
 * needs confirmation, while an uncollected item logs "collect" and is collected at once.
 */
private fun onFollowClick(
    viewModel: CollectViewModel,
    data: MyFollowResponse.Data,
    showDialog: MutableState<Boolean>
) {
    viewModel.itemFollowId = data.id
    Log160.snsListPageCollectClick(
        data.id.toString(),
        if (data.isFollow) "cancel" else "collect"
    )
    if (data.isFollow) {
        showDialog.value = true
    } else {
        viewModel.followAction { showCollectSuccessToast() }
    }
}

private fun showCollectSuccessToast() {
    Toaster.showShort("收藏成功")
}
