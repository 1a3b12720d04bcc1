/*
 * Renders a paged coupon list with Compose. CouponPage collects three view-model flows: the
 * coupons, a loading-more flag and a has-more flag. It lays out one row per coupon, then an
 * optional footer chosen from the two flags, then a fixed spacer. A snapshotFlow watches the last
 * visible row and calls viewModel.loadMore when it reaches the final item. The private composables
 * draw the footer pieces and are held in top-level lambda values, so each recomposition passes the
 * same function objects.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean
import com.bribelia.module_func_profile.coupon.ui.vm.CouponViewModel
import com.bribelia.module_resource.R

val loadingIndicatorLambda:@Composable LazyItemScope.() -> Unit = { loadingIndicator() }

val noMoreTextLambda: @Composable LazyItemScope.() -> Unit = { noMoreText() }

val paddedBoxLambda: @Composable () -> Unit = { paddedBox() }

val spacerLambda: @Composable LazyItemScope.() -> Unit = { spacer() }

val claimButtonLambda: @Composable RowScope.() -> Unit = { claimButtonText() }

@Composable
private fun LazyItemScope.noMoreText() {
    // Shown only once hasMore is false and at least one coupon has loaded.
    Text(
        text = "没有更多了",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 19.dp, bottom = 22.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(R.color.gx_text_third_color),
            fontSize = 15.sp
        )
    )
}

@Composable
private fun paddedBox() {
    // Has no content, so its height is just the vertical padding, 8 + 8 = 16dp, across the full
    // width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 21.dp, top = 8.dp, end = 21.dp, bottom = 8.dp)
    )
}

@Composable
private fun RowScope.claimButtonText() {
    // fillMaxHeight stretches the text to the height of the caller's Row.
    Text(
        text = "领券购买",
        modifier = Modifier.fillMaxHeight(),
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 12.sp)
    )
}

@Composable
private fun LazyItemScope.loadingIndicator() {
    // The row is 16 + 24 + 16 = 56dp tall, with the spinner centred.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color(0xFF999999),
            strokeWidth = 2.dp
        )
    }
}

@Composable
private fun LazyItemScope.spacer() {
    // Always the last item, so totalItemsCount is at least 1 even with no coupons.
    Spacer(modifier = Modifier.height(25.dp))
}

/**
 * The coupon list of one tab: the first page loads when the fragment resumes; scrolling to the
 * last row loads the next page until hasMore turns false.
 */
@Composable
fun CouponPage(viewModel: CouponViewModel, onCouponClicked: (UserCouponListItemBean) -> Unit) {
    // Coupons is a State delegate, so reading it inside snapshotFlow re-runs the check when the
    // list changes, though the effect is keyed only on listState.
    val coupons by viewModel.userCouponFlow.collectAsStateWithLifecycle()
    val loadingMore by viewModel.isLoadingMore.collectAsStateWithLifecycle()
    val hasMore by viewModel.hasMore.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the boolean changes, so loadMore runs once per arrival at
        // the end, not on every scroll frame.
        snapshotFlow {
            // -1 while nothing is laid out yet.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // The trailing spacer alone is no end of a list: no next page before the first has come.
            coupons.isNotEmpty() && last >= 0 && last >= listState.layoutInfo.totalItemsCount - 1
        }.collect { atEnd -> if (atEnd) viewModel.loadMore() }
    }
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        // Rebuilt each time the list content is recomposed, so it always sees the latest coupons.
        val itemContent = CouponListItemContent(coupons, onCouponClicked, viewModel)
        items(coupons.size) { index -> with(itemContent) { invoke(index) } }
        when {
            loadingMore -> item(content = loadingIndicatorLambda)
            !hasMore && coupons.isNotEmpty() -> item(content = noMoreTextLambda)
        }
        // With 10 coupons and no footer there are 11 items, so the end is reached when index 10 is
        // visible.
        item(content = spacerLambda)
    }
}
