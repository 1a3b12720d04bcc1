/*
 * Shows a picture, from a drawable resource or a URL, at the full height of its rounded container
 * inside a horizontal scroller, so a picture wider than the box can be dragged sideways. Each
 * composable reads its ScrollState to decide whether the content overflows and whether the user is
 * still short of the end, and only then overlays a swipe hint. The URL variant also waits for Coil
 * to report a successful load before passing the laid-out image height in pixels to an optional
 * callback, once per distinct value above 200.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

/**
 * 支持左滑右滑的本地图片组件
 */
@Composable
fun ScrollableLocalImage(
    imageRes: Int,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    val needsScroll = scrollState.maxValue > 0
    // The hint shows only while the content overflows (maxValue above 0) and the offset is more
    // than 10 px short of the end. For example, with maxValue 300 it shows at value 280 but hides
    // at 295, since 295 is not below 290.
    val showScrollHint = needsScroll && scrollState.value < scrollState.maxValue - 10
    
    // The caller's modifier sizes this outer box, and the scroller and image fill its height, so
    // the picture only scales by height when that height is bounded.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.LightGray.copy(alpha = 0.1f))
    ) {
        // horizontalScroll lets the image measure wider than the box. ContentScale.Fit at full
        // height keeps the aspect ratio, and the extra width becomes the scroll range, with a 150
        // dp minimum width.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .horizontalScroll(scrollState)
        ) {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "图片",
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(min = 150.dp)
                    .padding(2.dp),
                contentScale = ContentScale.Fit
            )
        }
        
        // 左右滑动提示
        if (showScrollHint) {
            // The Row fills the box height and centers its children vertically, so the label and
            // chevron sit at mid-height along the right edge. They are drawn above the scroller
            // because they come later in the Box.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.Black.copy(alpha = 0.5f))
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text(
                        text = "左右滑动",
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = "滑动提示",
                    modifier = Modifier.padding(start = 4.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * 支持左滑右滑的URL图片组件
 * @param onHeightChanged 当图片高度计算完成时回调，传递计算后的高度
 */
@Composable
fun ScrollableWideImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    onHeightChanged: ((Int) -> Unit)? = null
) {
    val scrollState = rememberScrollState()
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val needsScroll = scrollState.maxValue > 0
    // 滚动到距末端10像素以内时隐藏提示
    val showScrollHint = needsScroll && scrollState.value < scrollState.maxValue - 10
    
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.LightGray.copy(alpha = 0.1f))
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .horizontalScroll(scrollState)
        ) {
            // Both values are remembered, so they survive recompositions and repeated layout
            // passes. hasLoaded stays false until Coil reports Success, so heights measured before
            // a successful load are never reported.
            var hasLoaded by remember { mutableStateOf(false) }
            var lastMeasuredHeight by remember { mutableIntStateOf(0) }
            
            AsyncImage(
                model = imageUrl,
                contentDescription = "AI提供的图片",
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(min = 150.dp)
                    .padding(2.dp)
                    .onGloballyPositioned { coordinates ->
                        val measuredHeight = coordinates.size.height
                        // 仅当图片加载完成且高度变化时回调，避免首次透传0
                        if (hasLoaded && measuredHeight > 200 && measuredHeight != lastMeasuredHeight) {
                            // The height is stored before the callback runs, so later layout
                            // passes with the same size do nothing. For example, heights 600, 600
                            // and 640 give callbacks for 600 and 640 only. Heights of 200 px or
                            // less are never passed on, and the value is stored even when the
                            // callback is null.
                            lastMeasuredHeight = measuredHeight
                            onHeightChanged?.invoke(measuredHeight)
                        }
                    },
                onState = { state ->
                    if (state is AsyncImagePainter.State.Success) {
                        // Only Success sets the flag and nothing resets it, so Loading or Error
                        // states leave it unchanged.
                        hasLoaded = true
                    }
                },
                contentScale = ContentScale.Fit
            )
        }
        
        // 左右滑动提示
        if (showScrollHint) {
            // This is the same hint as the local variant, but the arrow is part of the text and
            // the 12 dp padding applies on all sides.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.BottomEnd)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.Black.copy(alpha = 0.5f))
                        .padding(horizontal = 12.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = "左右滑动 >",
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
