/*
 * Draws a row of text tabs with equal widths and a short rounded bar under the selected tab, built
 * on Material3 TabRow. The widget holds no state. The caller passes selectedTabIndex and must pass
 * the index from onTabSelected back in for the selection to move. FixedTabLayout hands that same
 * index to TabIndicator, which places the bar using the tab positions TabRow measures. It also
 * hands it to TabItems, which emits one Tab per title and styles each label through TabLabel.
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
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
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

@Composable
fun FixedTabLayout(
    tabs: List<String>,//标签列表
    selectedTabIndex: Int,//选中的标签索引
    onTabSelected: (Int) -> Unit,//选中的标签回调
    modifier: Modifier = Modifier,//修饰符
    containerColor: Color = MaterialTheme.colorScheme.surface,//背景颜色
    selectedContentColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,//选中的标签颜色
    unselectedContentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,//未选中的标签颜色
    selectedFontSize: TextUnit = 16.sp,//选中的标签字体大小
    unselectedFontSize: TextUnit = 14.sp,//未选中的标签字体大小
    indicatorColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,//指示器颜色
    indicatorWidth: Dp = 20.dp,//指示器宽度
    indicatorHeight: Dp = 3.dp,//指示器高度
) {
    // TabRow gives each tab an equal share of the width and calls the indicator lambda with the
    // measured positions; divider = {} removes the default line under the row.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = containerColor,
        contentColor = containerColor,
        indicator = { tabPositions ->
            TabIndicator(
                selectedTabIndex = selectedTabIndex,
                indicatorWidth = indicatorWidth,
                indicatorHeight = indicatorHeight,
                indicatorColor = indicatorColor,
                tabPositions = tabPositions
            )
        },
        divider = {},
        tabs = {
            TabItems(
                tabs = tabs,
                selectedTabIndex = selectedTabIndex,
                onTabSelected = onTabSelected,
                selectedFontSize = selectedFontSize,
                unselectedFontSize = unselectedFontSize,
                selectedContentColor = selectedContentColor,
                unselectedContentColor = unselectedContentColor
            )
        }
    )
}

//指示器
@Composable
private fun TabIndicator(
    selectedTabIndex: Int,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    indicatorColor: Color,
    tabPositions: List<TabPosition>
) {
    // Draws nothing until positions are measured, or when the index is past the last tab, so an
    // index left over from a longer list cannot throw here.
    if (tabPositions.isNotEmpty() && selectedTabIndex < tabPositions.size) {
        val currentTabPosition = tabPositions[selectedTabIndex]
        val density = LocalDensity.current
        // Centres the bar under the tab: with left 100.dp, width 120.dp and a 20.dp bar, the
        // offset is 100 + 60 - 10 = 150.dp. It is recomputed on each recomposition with no
        // animation, so the bar jumps between tabs.
        val indicatorOffset = currentTabPosition.left +
                (currentTabPosition.width / 2) -
                (indicatorWidth / 2)

        // wrapContentSize anchors the bar at the bottom-left of the full-width row, then the start
        // padding shifts it right by the offset; RoundedCornerShape(50) is a percentage, which
        // gives the bar rounded pill ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(align = Alignment.BottomStart)
                .padding(start = indicatorOffset)
                .width(indicatorWidth)
                .height(indicatorHeight)
                .background(
                    color = indicatorColor,
                    shape = RoundedCornerShape(50)
                )
        )
    }
}

/**
 * Each Tab captures its own position in the list, so onTabSelected receives the index rather than
 * the title, and duplicate titles stay distinct.
 */
@Composable
private fun TabItems(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    selectedFontSize: TextUnit,
    unselectedFontSize: TextUnit,
    selectedContentColor: Color,
    unselectedContentColor: Color
) {
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = selectedTabIndex == index,
            onClick = { onTabSelected(index) },
            text = {
                TabLabel(
                    selectedTabIndex = selectedTabIndex,
                    index = index,
                    selectedFontSize = selectedFontSize,
                    unselectedFontSize = unselectedFontSize,
                    selectedColor = selectedContentColor,
                    unselectedColor = unselectedContentColor,
                    text = title
                )
            }
        )
    }
}

@Composable
private fun TabLabel(
    selectedTabIndex: Int,
    index: Int,
    selectedFontSize: TextUnit,
    unselectedFontSize: TextUnit,
    selectedColor: Color,
    unselectedColor: Color,
    text: String
) {
    // Selection is decided by index alone; the selected label is bold and uses the selected size
    // and colour, while the others use normal weight.
    val isSelected = selectedTabIndex == index
    // A single line with ellipsis keeps long titles from wrapping inside the equal-width slots,
    // which would otherwise change the row height.
    Text(
        text = text,
        color = if (isSelected) selectedColor else unselectedColor,
        fontSize = if (isSelected) selectedFontSize else unselectedFontSize,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
