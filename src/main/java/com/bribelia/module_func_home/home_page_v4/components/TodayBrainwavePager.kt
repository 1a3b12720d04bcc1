/*
 * Draws a white rounded card of swipeable brainwave charts, one pager page per entry in
 * BrainwaveStatus.pages. TodayBrainwavePager reads the shared PagerState's current page, clamps
 * it, and uses that single index to pick the title, decide on the headphone signal badge and
 * highlight a dot. Each page draws an EEG or glasses band chart plus a footer from PageFooterRow,
 * and the dots come from PagerDot. When the badge is tapped, launchScrollToPage animates the same
 * PagerState to an ear page counted from the first ear page.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color1A000000
import com.eltetec.module_theme_mental.colorFF00D2AF
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_func_device.ui.components.BandLegend
import com.bribelia.module_func_device.ui.components.BandLegendEntry
import com.bribelia.module_func_device.ui.components.EegBand
import com.bribelia.module_func_device.ui.components.EegBandsChart
import com.bribelia.module_func_device.ui.components.GlassesBand
import com.bribelia.module_func_device.ui.components.GlassesBandsChart
import com.bribelia.module_func_device.ui.components.headphone.HeadphoneSignalBadge
import com.bribelia.module_func_home.home_page_v3.compose_ui.LocalPageState
import com.bribelia.module_func_home.home_page_v4.uistates.BrainwavePage
import com.bribelia.module_func_home.home_page_v4.uistates.BrainwaveStatus
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiState
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiStateParameterProvider
import com.bribelia.module_func_statistics.version.LogHomeV3_1_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the pager once for each sample TodayUiState the provider yields.
 */
@DevicePreviews
@Composable
fun TodayBrainwavePagerPreview(
    @PreviewParameter(TodayUiStateParameterProvider::class) state: TodayUiState,
) {
    AppTheme {
        TodayBrainwavePager(brainwave = state.brainwave)
    }
}

/**
 * 今日脑波区：
 * 1. 标题行（当前页标题；耳机页右侧显示信号 badge）
 * 2. HorizontalPager：每页 = 耳机/眼镜脑波图，页脚为频段颜色 legend + 数据来源
 * 3. 底部分页指示器（仅在有多页时显示）
 */
@Composable
fun TodayBrainwavePager(
    modifier: Modifier = Modifier,
    brainwave: BrainwaveStatus,
) {
    // Returning before any remember call matters: with zero pages, pageCount - 1 is -1, and
    // coerceIn(0, -1) would throw because its maximum is below its minimum.
    if (brainwave.pages.isEmpty()) return
    val colors = MaterialTheme.colorScheme

    val pageCount = brainwave.pages.size
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // currentPage can still point past the end after the list shrinks, until the effect below
    // scrolls back. Clamping keeps every pages[safePage] lookup in range. For example, with three
    // pages, sitting on index 2, then shrinking to two pages, safePage becomes 1.
    val safePage = pagerState.currentPage.coerceIn(0, pageCount - 1)

    val scope = rememberCoroutineScope()
    // Gives -1 when no ear page exists. The badge appears only while the clamped page is an Ear
    // page. For pages [Glasses, Ear, Ear] on index 2, earBadgeStart is 1 and the badge shows.
    val earBadgeStart = brainwave.pages.indexOfFirst { it is BrainwavePage.Ear }
    val showBadge = earBadgeStart >= 0 && safePage >= earBadgeStart && brainwave.pages[safePage] is BrainwavePage.Ear

    // 当 pageCount 变化且当前 pager 位置越界时，安全回退到有效范围内的最后一页。
    LaunchedEffect(pageCount) {
        // Scrolls only when the position is actually out of range, so a change in count that keeps
        // the current page valid leaves the user's position alone.
        if (pagerState.currentPage >= pageCount && pageCount > 0) {
            pagerState.scrollToPage(pageCount - 1)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colors.colorFFFFFFFF)
            .padding(16.dp)
    ) {
        // ── 标题行（标题 + badge）
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = brainwave.pages[safePage].title,
                style = MaterialTheme.typography.medium16,
                color = colors.colorFF121E29,
                modifier = Modifier.weight(1f),
            )
            if (showBadge) {
                // preferredSide is the current page's offset inside the ear block, so [Glasses,
                // Ear, Ear] on page 2 passes 1. The callback receives an offset in that same
                // relative form and converts it back to an absolute page.
                HeadphoneSignalBadge(left = brainwave.signals.left, right = brainwave.signals.right, preferredSide = safePage - earBadgeStart, onJumpToEar = { targetTabAbsolute -> launchScrollToPage(scope = scope, state = pagerState, earBadgeStart = earBadgeStart, targetTabAbsolute = targetTabAbsolute) })
            }
        }
        Spacer(Modifier.height(12.dp))

        // ── 页面主体：左右滑动
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val item = brainwave.pages[page]
            // Both BrainwavePage cases build the same layout and differ only in chart type and
            // legend enum.
            when (item) {
                is BrainwavePage.Ear -> {
                    // 曝光埋点：每页曝光时上报 todayBrainView。
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .trackItemExposure(
                                LocalPageState.current.composeViewShowState,
                                LocalPageState.current.pageShowState,
                                {
                                    // The exposure callback reports the page title as the card
                                    // name, so pages that share a title report as the same card.
                                    LogHomeV3_1_2.todayBrainView(cardName = item.title)
                                },
                            ),
                    ) {
                        // The axis is hidden and the height fixed at 81dp, so pages of either kind
                        // keep the pager at a constant height.
                        EegBandsChart(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(81.dp),
                            series = item.bandSeries,
                            engineKey = item.engineKey,
                            showAxis = false,
                        )
                        // Passes every EegBand entry as the legend, so the legend lists all bands
                        // whatever the series contains.
                        PageFooterRow(item.sourceLabel, EegBand.entries)
                    }
                }

                is BrainwavePage.Glasses -> {
                    // 曝光埋点：眼镜页同样上报 todayBrainView。
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .trackItemExposure(
                                LocalPageState.current.composeViewShowState,
                                LocalPageState.current.pageShowState,
                                {
                                    LogHomeV3_1_2.todayBrainView(cardName = item.title)
                                },
                            ),
                    ) {
                        GlassesBandsChart(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(81.dp),
                            series = item.bandSeries,
                            engineKey = item.engineKey,
                            showAxis = false,
                        )
                        // Passes every GlassesBand entry as the legend, in the same way as the ear
                        // page.
                        PageFooterRow(item.sourceLabel, GlassesBand.entries)
                    }
                }
            }
        }

        // ── 底部指示器（居中；仅在 >1 页时显示）
        if (pageCount > 1) {
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Places a 6dp gap only between dots and none after the last. This keeps the
                // centred row symmetric: for 3 pages that is 3 dots and 2 gaps.
                repeat(pageCount) { index ->
                    PagerDot(isSelected = index == safePage)
                    if (index != pageCount - 1) Spacer(Modifier.width(6.dp))
                }
            }
        }
    }

}

@DevicePreviews
@Composable
fun TodayBrainwavePagerBadgePreview() {
    AppTheme {
        // Picks the first sample that has at least one Ear page so the badge is visible. If no
        // sample has one, nothing is drawn.
        TodayUiStateParameterProvider().values
            .firstOrNull { state -> state.brainwave.pages.any { it is BrainwavePage.Ear } }
            ?.let { TodayBrainwavePager(brainwave = it.brainwave) }
    }
}

@DevicePreviews
@Composable
fun TodayBrainwavePagerGlassesPreview() {
    AppTheme {
        // Picks the first sample containing a Glasses page. If none matches, the preview stays
        // empty.
        TodayUiStateParameterProvider().values
            .firstOrNull { state -> state.brainwave.pages.any { it is BrainwavePage.Glasses } }
            ?.let { TodayBrainwavePager(brainwave = it.brainwave) }
    }
}

@Composable
private fun PageFooterRow(
    sourceLabel: String,
    legend: List<BandLegendEntry>
) {
    // The top spacer lives here rather than in the page Column, so both page kinds get the same
    // gap above the footer.
    Spacer(Modifier.height(12.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BandLegend(Modifier, true, legend)
        // The weighted spacer pushes the source label to the right edge, whatever the width of the
        // legend.
        Spacer(Modifier.weight(1f))
        Text(
            text = sourceLabel,
            style = MaterialTheme.typography.normal10,
            color = MaterialTheme.colorScheme.colorFFAFB6BF,
        )
    }
}

/**
 * 底部指示器单个小 dot。
 */
@Composable
private fun PagerDot(isSelected: Boolean) {
    val colors = MaterialTheme.colorScheme
    // A 5dp circle that uses the accent colour when selected and a faint translucent fill
    // otherwise.
    Box(
        modifier = Modifier
            .size(5.dp)
            .clip(CircleShape)
            .background(
                if (isSelected) colors.colorFF00D2AF
                else colors.color1A000000
            )
    )
}

/**
 * badge 点击后以动画滚动到对应的耳机分页。
 */
private fun launchScrollToPage(
    scope: CoroutineScope,
    state: PagerState,
    earBadgeStart: Int,
    targetTabAbsolute: Int
) {
    // animateScrollToPage is a suspend function and the badge callback is not, so the scroll is
    // launched in the composition-bound scope. That scope cancels it if the card leaves
    // composition. The relative tab is added to earBadgeStart, so a tab of 0 with earBadgeStart 1
    // scrolls to page 1.
    scope.launch { state.animateScrollToPage(earBadgeStart + targetTabAbsolute) }
}
