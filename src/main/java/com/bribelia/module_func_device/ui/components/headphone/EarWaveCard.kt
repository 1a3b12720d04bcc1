/*
 * Draws a white rounded card that shows a brainwave chart for each ear on a two-page horizontal
 * pager, with a title, a fit hint, a signal badge and page dots. The left and right ear states are
 * held in one list, and the titles and wave colors are parallel lists that share its indices, so
 * index 0 is always the left ear and index 1 the right. The pager's current page drives the title,
 * the dots and the badge's preferred side, and a tap on the badge scrolls the pager back.
 */
package com.bribelia.module_func_device.ui.components.headphone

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
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF40D3A4
import com.eltetec.module_theme_mental.colorFF53A5EE
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium10
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.data.models.EarState
import com.bribelia.module_func_device.data.models.HeadphoneSignalState
import com.bribelia.module_func_device.ui.components.PagerDots
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks

import kotlinx.coroutines.launch

/**
 * A null signal for either ear is shown as NORMAL, so callers can pass null when no signal state
 * is known.
 */
@Composable
fun EarWaveCard(
    modifier: Modifier = Modifier,
    left: EarState,
    right: EarState,
    leftSignal: HeadphoneSignalState? = HeadphoneSignalState.NORMAL,
    rightSignal: HeadphoneSignalState? = HeadphoneSignalState.NORMAL,
) {
    val colors = MaterialTheme.colorScheme

    // The order here fixes the page order: the pager, pageTitles and pageWaveColors are all
    // indexed by the same page number, so these lists must stay the same length and in the same
    // order.
    val ears = listOf(left, right)
    val pageTitles = listOf("L 脑电波", "R 脑电波")
    val pageWaveColors = listOf(
        colors.colorFF53A5EE,
        colors.colorFF00C2A1,
    )
    // The page count is read through a lambda on each use, so it follows ears.size, which is
    // always 2 here.
    val pagerState = rememberPagerState(pageCount = { ears.size })
    // Clamps the pager's page into the valid index range before it is used to index pageTitles or
    // passed to the badge and dots. With two ears the range is 0 to 1.
    val safePage = pagerState.currentPage.coerceIn(0, ears.lastIndex)
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colors.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = pageTitles[safePage],
                modifier = Modifier.weight(1f),
                color = colors.colorFF121E29,
                style = MaterialTheme.typography.medium16,
            )
            // The badge gets the visible page as its preferred side and reports a target page
            // index back. animateScrollToPage suspends, so it is launched in the composition's
            // coroutine scope rather than called directly from the callback.
            HeadphoneSignalBadge(
                left = leftSignal ?: HeadphoneSignalState.NORMAL,
                right = rightSignal ?: HeadphoneSignalState.NORMAL,
                preferredSide = safePage,
            ) { target ->
                coroutineScope.launch { pagerState.animateScrollToPage(target) }
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = "脑电波/波形波动越小，代表耳机贴合越好",
            color = colors.colorFF6A727B,
            style = MaterialTheme.typography.normal12,
        )
        Spacer(Modifier.height(12.dp))
        // Each page builds its content from the ear at the same index, so page 0 shows the left
        // ear's wave in the first wave color and page 1 shows the right ear's wave in the second.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            val earState = ears[page]
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The wave's gradient starts at the page's own color and ends at a color shared by
                // both pages. The dots use that shared color too.
                BrainwaveChart(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(81.dp),
                    samples = earState.wave,
                    gradientStart = pageWaveColors[page],
                    gradientEnd = colors.colorFF40D3A4,
                    gridColor = colors.colorFFD6D6D6,
                    dotColor = colors.colorFF40D3A4,
                )

                Spacer(Modifier.height(10.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This small circle uses the page's wave color, so it matches the start of
                    // that page's chart gradient.
                    Box(
                        modifier = Modifier
                            .size(5.dp)
                            .clip(CircleShape)
                            .background(pageWaveColors[page])
                    )
                    Spacer(Modifier.width(4.dp))

                    // Shows the ear's side followed by its latest relax value. For example, a
                    // series [1.0, 2.34, null] gives "2.3", and an empty or all-null series gives
                    // "--".
                    Text(
                        text = "${earState.side} ${earState.relaxSeries.formatLatestValue()}",
                        color = colors.colorFF6A727B,
                        style = MaterialTheme.typography.medium10,
                    )

                    // This weighted spacer takes up the spare width, which pushes the data-source
                    // note to the end of the row.
                    Spacer(Modifier.weight(1f))

                    Text(
                        text = "数据来自智能耳机",
                        color = colors.colorFFAFB6BF,
                        style = MaterialTheme.typography.normal10,
                    )
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Uses the same clamped page as the title, so the highlighted dot always matches the
            // title shown.
            PagerDots(
                count = ears.size,
                selectedIndex = safePage,
            )
        }
    }
}

/**
 * Connected mock data with both signals left at the default NORMAL.
 */
@DevicePreviews
@Composable
fun EarWaveCardPreview() {
    val preview = HeadphonePreviewMocks.connected()
    AppTheme {
        EarWaveCard(
            modifier = Modifier.padding(16.dp),
            left = preview.ears.left,
            right = preview.ears.right,
        )
    }
}

/**
 * The left ear is set to NO_SIGNAL while the right stays NORMAL, so this preview shows the badge
 * with the two sides in different states.
 */
@DevicePreviews
@Composable
fun EarWaveCardBadgePreview() {
    val preview = HeadphonePreviewMocks.connected()
    AppTheme {
        EarWaveCard(
            modifier = Modifier.padding(16.dp),
            left = preview.ears.left,
            right = preview.ears.right,
            leftSignal = HeadphoneSignalState.NO_SIGNAL,
            rightSignal = HeadphoneSignalState.NORMAL,
        )
    }
}

/**
 * Uses the disconnected mock, which shows how the card renders that mock's ear data.
 */
@DevicePreviews
@Composable
fun EarWaveCardEmptyPreview() {
    val empty = HeadphonePreviewMocks.disconnected()
    AppTheme {
        EarWaveCard(
            modifier = Modifier.padding(16.dp),
            left = empty.ears.left,
            right = empty.ears.right,
        )
    }
}

// Formats the latest non-null value with one decimal, or "--" when there is none.
private fun List<Float?>.formatLatestValue(): String {
    // lastOrNull with a predicate searches from the end, so trailing nulls are skipped and the
    // newest real sample is used. Formatting follows the default locale, so the decimal separator
    // may differ between devices.
    val value = lastOrNull { it != null } ?: return "--"
    return "%.1f".format(value)
}
