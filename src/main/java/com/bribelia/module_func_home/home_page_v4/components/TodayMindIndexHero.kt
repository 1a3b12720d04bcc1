/*
 * Draws the home-page hero card: a gradient panel with a bottom image, an overall index figure, an
 * up-or-down trend line, a subtitle and a grid of score rings. TodayMindIndexHero decides which
 * rings appear from hasData and from whether any physical-key ring has data. It lays the chosen
 * rings out three to a row through MindRingItem. Clicks go out through onRingClick and, via
 * ConnectDeviceButton, onConnectClick. The preview functions at the end feed mock TodayUiState
 * fields into the same parameters and leave both callbacks as no-ops.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.Image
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF1A54B4
import com.eltetec.module_theme_mental.colorFF1D2EA4
import com.eltetec.module_theme_mental.colorFF271993
import com.eltetec.module_theme_mental.colorFF366CFF
import com.eltetec.module_theme_mental.colorFFEFF2F1
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.shape31
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_page_v4.uistates.MindRing
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiState
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiStateParameterProvider
import com.bribelia.module_func_home.home_page_v4.uistates.todayEmptyMockUiState
import com.bribelia.module_func_home.home_page_v4.uistates.todayBackEmptyMockUiState

/**
 * A ring is drawn only if its key is in one of these two sets, so a ring with any other key never
 * appears, whatever its data.
 */
private val mentalKeys = setOf("emotion", "focus", "sleep")
private val physicalKeys = setOf("heart_rate", "brain_fatigue", "vitality")

@Composable
fun TodayMindIndexHero(
    modifier: Modifier = Modifier,
    overall: Int,
    hasData: Boolean = true,
    trend: String,
    trendPercent: Int = 0,
    subtitle: String,
    percentText: String,
    rings: List<MindRing>,
    onRingClick: (MindRing) -> Unit = {},
    onConnectClick: () -> Unit = {},
) {
    val colorScheme = MaterialTheme.colorScheme
    // 仅有心理环积分（情绪/专注/睡眠）时只展示心理圈。
    val hasPhysicalData = rings.any { it.key in physicalKeys && it.hasData }
    // Filtering keeps the order of the incoming list. Example: six rings where only emotion, focus
    // and sleep have data gives three mental rings in one row; if heart_rate also has data, all
    // six pass and form two rows. When hasData is false, only mental rings are shown even if
    // physical rings have data.
    val ringsToRender = when {
        !hasData -> rings.filter { it.key in mentalKeys }
        hasPhysicalData -> rings.filter { it.key in mentalKeys || it.key in physicalKeys }
        else -> rings.filter { it.key in mentalKeys }
    }
    // A zero trendPercent counts as up. The value only picks the icon and the text colour; the
    // visible wording comes from trend.
    val isUp = trendPercent >= 0

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        colorScheme.colorFF271993,
                        colorScheme.colorFF1D2EA4,
                        colorScheme.colorFF1A54B4,
                    ),
                ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared before the Column, so the Column's text and rings paint over it. It is pinned
        // to the card's bottom at a fixed 191dp height and cropped to fill the width.
        Image(
            painter = painterResource(R.drawable.home_hero_bottom),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(191.dp),
            contentScale = ContentScale.Crop,
            alignment = Alignment.BottomCenter,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "心灵综合指数",
                    style = MaterialTheme.typography.medium16,
                    color = Color.White,
                )
                // The weighted spacer takes all the free width, which pushes the connect button to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                ConnectDeviceButton(onClick = onConnectClick)
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                verticalAlignment = Alignment.Bottom,
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                // Without data the overall value is ignored and a dash is shown in its place.
                Text(
                    text = if (hasData) overall.toString() else "-",
                    style = MaterialTheme.typography.displayLarge.copy(
                        fontFamily = bebasFontFamily,
                        fontSize = 80.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = (-0.03f).sp,
                    ),
                    color = Color.White,
                )
                // The whole trend block is left out when there is no data. Its 12dp bottom padding
                // lifts it above the bottom edge of the large number, since the row aligns
                // children to the bottom.
                if (hasData) {
                    Spacer(modifier = Modifier.width(14.dp))
                    Column(
                        modifier = Modifier.padding(bottom = 12.dp),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(if (isUp) R.drawable.home_metrics_up else R.drawable.home_metrics_down),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(
                                text = trend,
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                                color = if (isUp) colorScheme.colorFF00C2A1 else colorScheme.colorFFFF3636,
                            )
                            // The percent chip appears only when percentText is non-empty, so an
                            // empty string hides it.
                            if (percentText.isNotEmpty()) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = percentText,
                                    style = MaterialTheme.typography.normal10.copy(lineHeight = 16.sp),
                                    color = Color.White.copy(alpha = 0.8f),
                                    modifier = Modifier
                                        .clip(MaterialTheme.shapes.extraSmall)
                                        .background(Color.White.copy(alpha = 0.1f))
                                        .padding(horizontal = 8.dp, vertical = 2.dp),
                                )
                            }
                        }
                    }
                }
            }
            // Without data, the caller's subtitle is replaced by the emptySubtitle constant.
            Text(
                text = if (hasData) subtitle else emptySubtitle,
                style = MaterialTheme.typography.normal12,
                color = Color.White.copy(alpha = 0.8f),
                modifier = Modifier.padding(start = 15.dp),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Splits the rings into rows of at most three. For example, 6 rings give rows of 3 and
            // 3, and 4 rings give rows of 3 and 1.
            val ringRows = ringsToRender.chunked(3)
            Column {
                ringRows.forEachIndexed { rowIndex, rowRings ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Each ring gets weight 1, so inside a full row it takes a third of the
                        // width after the 12dp gaps.
                        rowRings.forEach { ring ->
                            MindRingItem(
                                ring = ring,
                                onRingClick = onRingClick,
                                modifier = Modifier.weight(1f),
                            )
                        }
                        // Pads a short last row with weighted spacers so its rings keep the same
                        // width as those in full rows. A single leftover ring gets two spacers and
                        // stays at the left third.
                        repeat(3 - rowRings.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                    // The 16dp gap is added only between rows, never after the last one.
                    if (rowIndex != ringRows.lastIndex) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws a white pill, 26dp tall, and calls onClick when tapped, using noRippleClickable. Clipping
 * comes before background so the fill takes the shape. Because padding comes after the click
 * modifier, the padded area is tappable too.
 */
@Composable
fun ConnectDeviceButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .height(26.dp)
            .clip(MaterialTheme.shapes.shape31)
            .background(Color.White)
            .noRippleClickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "连接设备",
            style = MaterialTheme.typography.normal12,
            color = MaterialTheme.colorScheme.colorFF366CFF,
        )
    }
}

/**
 * Draws one ring with its score in the centre and its label and source stacked below. A tap passes
 * the same MindRing back through onRingClick.
 */
@Composable
fun MindRingItem(
    modifier: Modifier = Modifier,
    ring: MindRing,
    onRingClick: (MindRing) -> Unit,
) {
    // Read once here so the track colour below can use a theme colour from the module's colour
    // scheme.
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Score ring: 60dp, progress is the score as a fraction of 100.
        GradientRing(
            Modifier,
            60.dp,
            ring.score / 100f,
            ring.colors.map { Color(it) },
            colorScheme.colorFFEFF2F1.copy(alpha = 0.2f),
            { onRingClick(ring) },
        ) {
            // A score of zero or below shows a dash, so zero reads as no data. The progress passed
            // above still uses the raw score; for example, a score of 75 gives 0.75.
            Text(
                text = if (ring.score <= 0) "-" else ring.score.toString(),
                style = MaterialTheme.typography.titleLarge.copy(
                    fontFamily = bebasFontFamily,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = (-0.02f).sp,
                ),
                color = Color.White,
            )
        }
        // Fixed gaps of 7dp and 2dp separate the ring, the label and the source line.
        Spacer(modifier = Modifier.height(7.dp))
        Text(
            text = ring.label,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            ),
            color = Color.White,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = ring.source,
            style = MaterialTheme.typography.normal12,
            color = Color.White.copy(alpha = 0.8f),
        )
    }
}

/**
 * Shown in place of the subtitle whenever hasData is false.
 */
const val emptySubtitle = "基于各项数据指标·暂无数据"

/**
 * Renders the hero from the state returned by todayEmptyMockUiState, with the click callbacks left
 * at their no-op defaults.
 */
@DevicePreviews
@Composable
fun TodayMindIndexHeroEmptyPreview() {
    val mockUiState = todayEmptyMockUiState()
    AppTheme {
        TodayMindIndexHero(
            overall = mockUiState.mindOverall,
            hasData = mockUiState.mindHasData,
            trend = mockUiState.mindTrend,
            trendPercent = mockUiState.mindTrendPercent,
            subtitle = mockUiState.mindSubtitle,
            percentText = mockUiState.mindPercentText,
            rings = mockUiState.rings,
        )
    }
}

/**
 * Same as the preview above, but fed by todayBackEmptyMockUiState.
 */
@DevicePreviews
@Composable
fun TodayMindIndexHeroBackEmptyPreview() {
    val mockUiState = todayBackEmptyMockUiState()
    AppTheme {
        TodayMindIndexHero(
            overall = mockUiState.mindOverall,
            hasData = mockUiState.mindHasData,
            trend = mockUiState.mindTrend,
            trendPercent = mockUiState.mindTrendPercent,
            subtitle = mockUiState.mindSubtitle,
            percentText = mockUiState.mindPercentText,
            rings = mockUiState.rings,
        )
    }
}

/**
 * The PreviewParameter provider renders one preview for each TodayUiState it supplies. Every field
 * is passed straight through to the hero.
 */
@DevicePreviews
@Composable
fun TodayMindIndexHeroPreview(
    @PreviewParameter(TodayUiStateParameterProvider::class) state: TodayUiState,
) {
    AppTheme {
        TodayMindIndexHero(
            overall = state.mindOverall,
            hasData = state.mindHasData,
            trend = state.mindTrend,
            trendPercent = state.mindTrendPercent,
            subtitle = state.mindSubtitle,
            percentText = state.mindPercentText,
            rings = state.rings,
        )
    }
}
