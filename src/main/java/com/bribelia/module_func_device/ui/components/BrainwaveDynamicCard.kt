/*
 * Renders a card that shows EEG band curves for the left and right ear on a two-page horizontal
 * pager. A single pager state drives the title, the signal badge's preferred side and the page
 * dots, so all three follow whichever page is current. Tapping an ear in the badge animates the
 * pager to that page through a coroutine scope bound to the composition. Each page draws one
 * side's series through EegBandsChart, keyed per side, with a band legend below it. Three previews
 * render connected, disconnected and left-not-worn states from preview mocks.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.data.models.EegBandSeries
import com.bribelia.module_func_device.data.models.HeadphoneSignalState
import com.bribelia.module_func_device.ui.components.headphone.HeadphoneSignalBadge
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewState

import kotlinx.coroutines.launch

/**
 * 脑电波动卡片（两页左右滑动，Band-based）
 *
 * - 第1页：左耳脑电波频段对比
 * - 第2页：右耳脑电波频段对比
 * - 标题栏显示左右耳信号状态的 Badge，点击可切换页面
 */
@Composable
fun BrainwaveDynamicCard(
    modifier: Modifier = Modifier,
    leftSeries: EegBandSeries,
    leftWorn: Boolean,
    rightSeries: EegBandSeries,
    rightWorn: Boolean,
    leftState: HeadphoneSignalState = HeadphoneSignalState.NORMAL,
    rightState: HeadphoneSignalState = HeadphoneSignalState.NORMAL,
) {
    val colors = MaterialTheme.colorScheme
    // Index 0 is the left ear and index 1 the right. This order must match titles and the page
    // indices that HeadphoneSignalBadge uses for preferredSide and onJumpToEar. Each entry holds a
    // series, a worn flag and the key handed to the chart.
    val sides = listOf(
        Triple(leftSeries, leftWorn, "eeg_left"),
        Triple(rightSeries, rightWorn, "eeg_right"),
    )
    val titles = listOf(
        "L 脑电波频段对比",
        "R 脑电波频段对比",
    )
    // The page count comes from sides, so it is 2 and stays in step if a side is added or removed.
    val pagerState = rememberPagerState(pageCount = {
        sides.size
    })
    // The clamp keeps titles[currentPage] in range. With two sides, any page value is forced into
    // 0..1.
    val currentPage = pagerState.currentPage.coerceIn(0, sides.lastIndex)
    // animateScrollToPage is a suspend function, so the badge callback must launch it in a scope.
    // This scope is cancelled when the card leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colors.colorFFFFFFFF)
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = titles[currentPage],
                color = colors.colorFF121E29,
                style = MaterialTheme.typography.medium16,
                modifier = Modifier.weight(1f),
            )
            // preferredSide receives the page index (0 left, 1 right). Whatever target the badge
            // reports is used unchanged as a page number, so it must be 0 or 1.
            HeadphoneSignalBadge(
                left = leftState,
                right = rightState,
                preferredSide = currentPage,
                onJumpToEar = { target ->
                    scope.launch {
                        pagerState.animateScrollToPage(target)
                    }
                }
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = "曲线升高意味着该状态增强",
            color = colors.colorFF6A727B,
            style = MaterialTheme.typography.normal12,
        )
        Spacer(Modifier.height(12.dp))

        // Each page takes its series and label from sides[page]. The label becomes engineKey, so
        // the left and right charts get distinct keys ("eeg_left" and "eeg_right").
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            val (series, _, label) = sides[page]
            Column(modifier = Modifier.fillMaxWidth()) {
                // 曲线区
                EegBandsChart(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(81.dp),
                    series = series,
                    engineKey = label,
                )
                Spacer(Modifier.height(12.dp))
                BandLegend()
            }
        }

        Spacer(Modifier.height(10.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The dot count equals the page count. The selected dot uses the same clamped
            // currentPage as the title, so the two never disagree.
            PagerDots(
                count = sides.size,
                selectedIndex = currentPage,
            )
        }
    }
}

/**
 * Uses the connected mock. leftState and rightState fall back to their NORMAL defaults.
 */
@DevicePreviews
@Composable
fun BrainwaveDynamicCardPreview() {
    val state = HeadphonePreviewMocks.connected()
    AppTheme {
        BrainwaveDynamicCard(
            modifier = Modifier.padding(16.dp),
            leftSeries = state.ears.left.bandSeries,
            leftWorn = state.ears.left.worn,
            rightSeries = state.ears.right.bandSeries,
            rightWorn = state.ears.right.worn,
        )
    }
}

/**
 * Uses the disconnected mock to show how the card renders that preview state's band series and
 * worn flags.
 */
@DevicePreviews
@Composable
fun BrainwaveDynamicCardEmptyPreview() {
    val state = HeadphonePreviewMocks.disconnected()
    AppTheme {
        BrainwaveDynamicCard(
            modifier = Modifier.padding(16.dp),
            leftSeries = state.ears.left.bandSeries,
            leftWorn = state.ears.left.worn,
            rightSeries = state.ears.right.bandSeries,
            rightWorn = state.ears.right.worn,
        )
    }
}

/**
 * Overrides the left side to not worn and passes NOT_WEARING to the badge, while the right side
 * stays NORMAL. This shows the badge with one ear in an abnormal state.
 */
@DevicePreviews
@Composable
fun BrainwaveDynamicCardBadgePreview() {
    val state = HeadphonePreviewMocks.connected()
    AppTheme {
        BrainwaveDynamicCard(
            modifier = Modifier.padding(16.dp),
            leftSeries = state.ears.left.bandSeries,
            leftWorn = false, // 模拟左耳未佩戴
            rightSeries = state.ears.right.bandSeries,
            rightWorn = state.ears.right.worn,
            leftState = HeadphoneSignalState.NOT_WEARING,
            rightState = HeadphoneSignalState.NORMAL,
        )
    }
}
