/*
 * Draws a white rounded card with a heading, then a numbered list of adjustments separated by thin
 * dividers, and then a badge strip and a tappable recommendation row that appear only when a
 * recommendation is passed in. Data only flows down from the parameters into the layout, and no
 * state is kept between recompositions. The onClick callback is attached only to the
 * recommendation row, so it cannot fire when recommendation is null. A preview function renders
 * the card inside AppTheme with sample data and a no-op click handler.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF45D08C
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape10
import com.eltetec.module_theme_mental.shape4_0_0_4
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.pressScaleClickable
import com.bribelia.module_func_device.R
import com.bribelia.module_func_device.ui.uistates.ReportAdjustment
import com.bribelia.module_func_device.ui.uistates.ReportRecommendation

/**
 * Stateless card: the caller owns the adjustments list and the nullable recommendation. Nothing
 * here changes them, and an empty list with a null recommendation still leaves the heading
 * visible.
 */
@Composable
fun ReportAdjustmentCard(
    modifier: Modifier = Modifier,
    adjustments: List<ReportAdjustment>,
    recommendation: ReportRecommendation?,
    onClick: () -> Unit = {}
) {
    // The theme's color scheme is read once here so that every child below takes its custom colors
    // from the same scheme.
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "给自己的小调整", color = colorScheme.colorFF121E29, style = MaterialTheme.typography.medium16)
        Spacer(modifier = Modifier.height(16.dp))
        // Each item becomes a small column with a numbered title above its description. The index
        // decides both the number and whether a divider follows the item.
        adjustments.forEachIndexed { index, item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label is "0", then the one-based position, a dot and the title, so the first
                // item titled "X" shows as "01.X" and the second shows as "02.X".
                Text(
                    text = "0${index + 1}.${item.title}",
                    color = colorScheme.colorFF000000,
                    style = MaterialTheme.typography.medium14,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Descriptions use a fixed 20 sp line height over the normal14 style, so wrapped
                // lines keep even spacing.
                Text(
                    text = item.description,
                    color = colorScheme.colorFF6A727B,
                    style = MaterialTheme.typography.normal14.copy(lineHeight = 20.sp),
                )
            }
            // The divider goes only between items: with two items (lastIndex 1) it appears after
            // index 0 only, and with one item or an empty list no divider is drawn.
            if (index < adjustments.lastIndex) {
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorScheme.colorFFD6D6D6),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // Everything below depends on the recommendation, so with null the card ends right after
        // the last adjustment.
        if (recommendation != null) {
            Spacer(modifier = Modifier.height(20.dp))
            // The badge is sized to its contents, not the full width. Its background is a
            // horizontal gradient between the two listed colors, clipped to shape4_0_0_4 before
            // the padding is applied.
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.shape4_0_0_4)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                Color(0x1A00D2AF),
                                Color(0x0000D2AF)
                            ),
                        ),
                    )
                    .padding(start = 8.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_recommend_title),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = recommendation.badgeText,
                        color = colorScheme.colorFF00C2A1,
                        style = MaterialTheme.typography.medium14,
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The click modifier comes before clip, background and padding, so the whole padded
            // row, including the 10 dp inset, is the area it receives. The lambda forwards to the
            // onClick parameter.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .pressScaleClickable(onClick = { onClick() })
                    .clip(MaterialTheme.shapes.medium)
                    .background(colorScheme.colorFFF7F8FA)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A 44 dp tile clipped to shape10 holds either the remote icon or a placeholder,
                // so the row layout stays the same size whichever one shows.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(MaterialTheme.shapes.shape10)
                        .background(colorScheme.colorFF45D08C),
                    contentAlignment = Alignment.Center,
                ) {
                    // An empty iconUrl skips the network load entirely and falls back to a 16 dp
                    // white circle centred on the tile's colored background.
                    if (recommendation.iconUrl.isNotEmpty()) {
                        // The image fills the whole tile and is cropped to cover it. Because the
                        // tile is clipped, the picture takes on the tile's rounded shape.
                        AsyncImage(
                            model = recommendation.iconUrl,
                            contentDescription = recommendation.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .clip(CircleShape)
                                .background(Color.White),
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the text column all the width left after the icon, the spacers
                // and the arrow. Long titles therefore wrap inside it instead of pushing the arrow
                // off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = recommendation.title,
                        color = colorScheme.colorFF121E29,
                        style = MaterialTheme.typography.medium16,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = recommendation.description,
                        color = colorScheme.colorFF6A727B,
                        style = MaterialTheme.typography.normal12,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // The trailing arrow has no content description and stays pinned at the row's end
                // because of the weighted column before it.
                Image(
                    painter = painterResource(id = R.drawable.ic_recommend_more),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

/**
 * Preview data has two adjustments, so one divider shows, and it has a recommendation, so the
 * badge and row render as well.
 */
@DevicePreviews
@Composable
fun ReportAdjustmentCardPreview() {
    AppTheme {
        ReportAdjustmentCard(
            adjustments = listOf(
                ReportAdjustment(
                    title = "高压力，建议启用鹿音舒缓疗程",
                    description = "近期神经系统放电频繁且静息心率升高，请先暂停高压任务。"
                ),
                ReportAdjustment(
                    title = "休息为主，设定抗阻训练始终",
                    description = "避免高强度抗阻训练，选择 35 分钟的主动休息",
                ),
            ),
            recommendation = ReportRecommendation(
                title = "今日推荐：熊音舒缓",
                description = "帮你降低系统压力，提升心理满意度。",
                badgeText = "新特调推荐",
            ),
            onClick = ::doNothing,
        )
    }
}

/**
 * Returns Unit with no parameters, so its reference fits the () -> Unit type that onClick expects.
 */
private fun doNothing() = Unit
