/*
 * Draws a full-screen estimate detail page: a scrolling column of long images, back and share
 * icons pinned to the top corners, and a rounded pay button pinned near the bottom. Data comes
 * from two view model flows collected with lifecycle awareness. The detail bean is copied into
 * remembered state, and the share and pay callbacks hand the host whatever detail was last
 * composed, which is null before the first emission. While the pay-wait flag is true, a dimmed
 * loading overlay is drawn last and covers the whole page.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.compose_widget.LongImageItem
import com.bribelia.module_func_estimate.mvvm.response.EstimateDetailBean
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel
import com.bribelia.module_resource.ComposeColors

@Composable
fun EstimatePaymentScreen(
    viewModel: EstimateFragmentViewModel,
    closePageBlock: () -> Unit,
    sharePageBlock: (bean: EstimateDetailBean?) -> Unit,
    payClick: (data: EstimateDetailBean?) -> Unit,
) {
    // Remembered across recompositions and overwritten with the collected value on each pass, so
    // the click lambdas below read the latest detail instead of capturing a stale one.
    val currentDetail = remember { mutableStateOf<EstimateDetailBean?>(null) }
    val data = viewModel.estimateDetailUiData.collectAsStateWithLifecycle()
    currentDetail.value = data.value
    // Null URLs are dropped, and a null bean or null image list becomes an empty list. For
    // example, [a, null, b] becomes [a, b].
    val detailImage = data.value?.detailImgs?.filterNotNull() ?: emptyList<String>()
    // Read through a delegate, so each change of the flag recomposes this screen and adds or
    // removes the overlay.
    val showPayWaitLoading by viewModel.showPayWaitLoading.collectAsStateWithLifecycle()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // These four references tie the image list, both icons and the pay button to the parent's
        // edges.
        val (backImage, shareImage, imageList, payView) = createRefs()
        // The list fills the parent edge to edge. The icons and button are declared after it, so
        // they are drawn over the images.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .constrainAs(imageList) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }) {
            // With no images, one empty item is emitted, so the column holds a single item rather
            // than none.
            if (detailImage.isEmpty()) {
                item { }
            }
            // Items are keyed by position together with the URL, so the same URL twice in
            // detailImgs still gets distinct keys.
            itemsIndexed(detailImage, key = { index, image -> "$index|$image" }) { _, image ->
                LongImageItem(image, Modifier.fillMaxWidth())
            }
        }

        // Padding and the status-bar inset are applied before the 24dp size, so the icon sits
        // below the status bar. The clickable comes after the size, so only the 24dp icon responds
        // to taps.
        AsyncImage(
            model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black,
            contentDescription = "返回键",
            modifier = Modifier
                .padding(top = 10.dp)
                .statusBarsPadding()
                .size(24.dp)
                .constrainAs(backImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 16.dp)
                }
                .clickable(
                    onClick = closePageBlock
                ), contentScale = ContentScale.Crop
        )
        // Tapping the icon passes the current detail to the host, which may be null if nothing has
        // loaded yet.
        AsyncImage(
            model = com.bribelia.module_business_base.R.drawable.icon_page_share,
            contentDescription = "分享",
            modifier = Modifier
                .padding(top = 10.dp)
                .statusBarsPadding()
                .size(24.dp)
                .constrainAs(shareImage) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end, margin = 16.dp)
                }
                .clickable(onClick = {
                    sharePageBlock(currentDetail.value)
                }), contentScale = ContentScale.Crop
        )
        // The button's width stretches between the 20dp side margins. Clipping comes before the
        // background and the clickable, so both the fill and the touch ripple are rounded. The
        // button is clickable even while the detail is null, in which case payClick receives null.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .constrainAs(payView) {
                    bottom.linkTo(parent.bottom, margin = 24.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                    width = Dimension.fillToConstraints

                }
                .clip(RoundedCornerShape(24.dp))
                .background(
                    color = ComposeColors.mrColor00D2AF
                )
                .clickable(onClick = {
                    payClick(currentDetail.value)
                }
                )
        ) {
            // Until a detail arrives, the green pill shows no label. After that, the label fades
            // in over 100ms.
            AnimatedVisibility(
                visible = currentDetail.value != null,
                enter = fadeIn(tween(100)),
                exit = fadeOut(tween(100))
            ) {
                // The price label appears only when isNeedPayment is 1 and isPaid is false. For
                // example, priceActual 9.9 yields "9.9元 立即解锁". Any other combination, including
                // isPaid being null, shows "立即测评".
                val buttonText = if (currentDetail.value?.isNeedPayment == 1 && currentDetail.value?.isPaid == false) {
                    "${currentDetail.value?.payConfig?.priceActual}元 立即解锁"
                } else {
                    "立即测评"
                }
                Text(
                    text = buttonText,
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Declared last in the layout, so the overlay draws above the list, the icons and the
        // button.
        if (showPayWaitLoading) {
            WaitLoadingBox()
        }
    }
}

@Composable
private fun WaitLoadingBox() {
    // The box fills the screen with a 50% black scrim and centers a white 48dp spinner above a
    // 14sp loading label.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(enabled = false) { },
        contentAlignment = Alignment.Center,
    ) {
        androidx.compose.foundation.layout.Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = ComposeColors.mrWhite,
                strokeWidth = 4.dp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "加载中...",
                color = ComposeColors.mrWhite,
                fontSize = 14.sp,
            )
        }
    }
}
