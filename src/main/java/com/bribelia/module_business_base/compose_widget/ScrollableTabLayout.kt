/*
 * Renders a horizontally scrolling row of single-line text tabs whose selection the caller owns.
 * The composable only draws the tab at selectedTabIndex as selected and reports clicks through
 * onTabSelected, so the caller must update the index for the highlight to move. Each tab's text
 * switches size, color and weight between the selected and unselected parameters, and ellipsizes
 * when too long. A custom indicator replaces the default: a short rounded bar centered under the
 * selected tab, with the default divider removed.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 可滚动的标签页，适用于tab数量较多无法完整展示场景
 * @param tabs List<String> tab列表
 * @param selectedTabIndex Int 当前选中tab的索引
 * @param onTabSelected (Int) -> Unit 点击tab回调
 * @param modifier Modifier
 * @param containerColor Color 整个tab容器的颜色
 * @param selectedColor Color 选中tab的字体颜色
 * @param unselectedColor Color 未选中tab的字体颜色
 * @param selectedTextSize TextUnit 选中tab的字号
 * @param unselectedTextSize TextUnit 未选中tab的字号
 * @param indicatorColor Color 指示器颜色
 * @param indicatorWidth Dp 指示器宽度
 * @param indicatorHeight Dp 指示器高度
 * @param edgePadding Dp 填充边缘
 */
@Composable
fun ScrollableTabLayout(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    selectedColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    unselectedColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    selectedTextSize: TextUnit = 16.sp,
    unselectedTextSize: TextUnit = 14.sp,
    indicatorColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    indicatorWidth: Dp = 20.dp,
    indicatorHeight: Dp = 3.dp,
    edgePadding: Dp = 0.dp
) {
    // contentColor receives the container color; the tab titles are unaffected because each Text
    // sets its own color.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = containerColor,
        edgePadding = edgePadding,
        contentColor = containerColor,
        indicator = { tabPositions ->
            if (tabPositions.isNotEmpty() && selectedTabIndex < tabPositions.size) {
                // The guard above skips drawing when there are no tabs or the index is past the
                // last one, so such a selection shows no bar instead of failing on this lookup.
                val tabPosition = tabPositions[selectedTabIndex]
                val density = LocalDensity.current
                // fillMaxWidth plus wrapContentSize(BottomStart) pins the bar to the bottom-left
                // of the row, then the start padding moves its center onto the tab's center: a tab
                // at left 100.dp, width 80.dp, with a 20.dp bar, gives 100 + 40 - 10 = 130.dp.
                // RoundedCornerShape(50) fully rounds both ends.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.BottomStart)
                        .padding(start = tabPosition.left + tabPosition.width / 2 - indicatorWidth / 2)
                        .width(indicatorWidth)
                        .height(indicatorHeight)
                        .background(indicatorColor, shape = RoundedCornerShape(50))
                )
            }
        },
        divider = {}
    ) {
        // Tabs are emitted in list order, so each index matches selectedTabIndex and the value
        // passed to onTabSelected; clicking the already selected tab still fires the callback.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabSelected(index) },
                text = {
                    val textSize = if (selectedTabIndex == index) selectedTextSize else unselectedTextSize
                    val color = if (selectedTabIndex == index) selectedColor else unselectedColor
                    val fontWeight = if (selectedTabIndex == index) FontWeight.Bold else FontWeight.Normal
                    Text(
                        text = title,
                        color = color,
                        fontSize = textSize,
                        fontWeight = fontWeight,
                        overflow = TextOverflow.Ellipsis, softWrap = false,
                        maxLines = 1
                    )
                }
            )
        }
    }
}
