/*
 * Draws a row of equal-width text tabs with a sliding underline indicator, driven by a PagerState
 * that the caller shares with its own pager. The Row reports its pixel width once laid out, and
 * that width split evenly among the tabs places the indicator. Tapping a tab reports the index and
 * then animates the pager, and the indicator follows the pager's live scroll position, so swipes
 * and taps move it the same way. Caller content is drawn below the indicator.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews

import kotlinx.coroutines.launch

@Composable
fun FixTopTab(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    tabs: List<String>,
    onTabSelected: (Int) -> Unit = {},
    tabHeight: Dp = 50.dp,
    selectedFontSize: TextUnit = 14.sp,
    unselectedFontSize: TextUnit = 14.sp,
    selectedColor: Color = MaterialTheme.colorScheme.primary,
    unselectedColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    indicatorHeight: Dp = 2.dp,
    indicatorWidth: Dp = 40.dp,
    content: @Composable () -> Unit = {}
) {
    // Clicks are not in a composition, so animateScrollToPage, a suspend call, runs in a scope
    // tied to this composable.
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Stays 0 until the Row's first layout pass; the indicator box checks for this before drawing.
    var measuredWidth by remember { mutableIntStateOf(0) }
    // 更新Tab行的宽度信息
    fun updateTabPosition(coordinates: LayoutCoordinates) {
        measuredWidth = coordinates.size.width
    }
    // Integer division drops the remainder: a 1000 px row with 3 tabs gives 333 px per tab. This
    // matches the Row's weight(1f) cells only when all tabs get the same share.
    fun getTabWidth(): Int = measuredWidth.div(tabs.size)
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(tabHeight)
                .onGloballyPositioned { coordinates ->
                    updateTabPosition(coordinates)
                }
        ) {
            tabs.forEachIndexed { index, title ->
                val isCurrent = pagerState.currentPage == index
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .noRippleClickable {
                            // The callback fires before the scroll starts, so callers see the
                            // target index while pagerState.currentPage still holds the old page.
                            onTabSelected(index)
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = title,
                        color = if (isCurrent) selectedColor else unselectedColor,
                        fontSize = if (isCurrent) selectedFontSize else unselectedFontSize,
                        fontWeight = if (isCurrent) FontWeight.Medium else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }

        // 指示器
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(indicatorHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // Skips the indicator until a real width exists, so it never draws at a wrong offset
            // during the first frame.
            if (measuredWidth <= 0) return@Box
            // 动态计算指示器位置
            val progress = pagerState.currentPage + pagerState.currentPageOffsetFraction
            // Example: page 1 with offset fraction 0.5 gives progress 1.5, and with 360 px tabs
            // that is 540 px, halfway between the second and third tab.
            val offsetPx = progress * getTabWidth()

            // 获取指示器实际宽度
            val actualIndicatorWidth = if (indicatorWidth == 0.dp) {
                // An indicatorWidth of 0.dp means the indicator spans the whole tab.
                with(density) { getTabWidth().toDp() }
            } else {
                indicatorWidth
            }

            // 计算指示器偏移，使其在当前Tab内居中
            val indicatorOffset = with(density) {
                (offsetPx + (getTabWidth() - actualIndicatorWidth.toPx()) / 2).toDp()
            }

            // Continuing the example at density 3: a 40.dp indicator is 120 px, centring adds (360
            // − 120) / 2 = 120 px, and the total 660 px becomes an offset of 220.dp.
            Box(
                modifier = Modifier
                    .width(actualIndicatorWidth)
                    .fillMaxHeight()
                    .offset(x = indicatorOffset)
                    .background(indicatorColor)
            )
        }
        // Laid out below the tab row and indicator in the same Column.
        content()
    }
}

@DevicePreviews
@Composable
fun FixTopTabPreview() {
    val tabs = listOf("儿童青少年", "成年人", "观心学院")
    // The page count is read from the same tabs list, so the pager and the tab row agree on their
    // indices.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    AppTheme {
        // The same pagerState goes to both FixTopTab and HorizontalPager. A swipe in the pager
        // moves the indicator, and a tap on a tab scrolls the pager.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // Tab 组件
            FixTopTab(
                modifier = Modifier.fillMaxWidth(),
                pagerState = pagerState,
                tabs = tabs
            )

            // Pager 内容区域
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.Center
                ) {
                    // Each page shows its tab's title, which makes the link between tab and page
                    // visible in the preview.
                    Text(
                        text = tabs[page],
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
        }
    }
}
