/*
 * Renders a fixed-width vertical list of mall categories in which one item is highlighted by its
 * category ID, and reports selections through a callback. MallListLeftTab keeps its own
 * highlighted ID, seeds it from the UI state, and re-syncs it whenever that state's initTabId
 * changes. For each row it works out whether the row is selected or sits directly next to the
 * selected row, and passes these flags to MallTabItemView. MallTabItemView turns the flags into
 * colors, font weight, a corner shape and a side marker. The preview wires the tab to a state
 * holder so clicks show up in a side panel.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.shape0_0_8_0
import com.eltetec.module_theme_mental.shape0_8_0_0
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_mall.data.models.MallCategoryListResponse

import timber.log.Timber

/**
 * 左侧分类 Tab，选中项高亮显示，接口驱动选中态。
 *
 * 设计原则：
 * - Tab 只暴露选中 ID，由外层页面决定初始值和列表内容
 * - 组件内部用 remember 保存本地高亮，外部变化再通过 LaunchedEffect 强制收口
 * - 点击时通过 [onTabSelected] 通知外层
 *
 * @param modifier 根节点修饰符，用于外层控制宽度和占位策略
 * @param uiState UI 状态，承载分类列表和当前选中的 Tab ID
 * @param onTabSelected 用户点击某个 Tab 后的回调，由外层更新状态和触发页面切换
 */
@Composable
fun MallListLeftTab(
    modifier: Modifier = Modifier,
    uiState: MallListLeftTabUiState,
    onTabSelected: (MallCategoryListResponse) -> Unit
) {
    val initTabId = uiState.initTabId
    val tabItems = uiState.tabItems
    // remember has no key, so later changes to initTabId do not re-seed this value; the
    // LaunchedEffect below does that instead.
    var selectedTabId by remember { mutableIntStateOf(initTabId) }

    // 外部接口变化时，主动收口本地记忆态，避免只改了参数却没真正切到新 Tab
    LaunchedEffect(initTabId) {
        // The effect also runs on the first composition, so onTabSelected fires once at start for
        // the matching item. If no item has initTabId, the highlight is still set but no row
        // matches it, and no callback is made.
        selectedTabId = initTabId
        tabItems.find { it.categoryId == initTabId }?.let(onTabSelected)
    }

    Column(
        modifier = modifier
            .width(88.dp)
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Example with IDs 0 to 4 and 2 selected: index 2 is selected, index 3 gets
            // isAboveSelectedTabItem because its previous item is selected, and index 1 gets
            // isBelowSelectedTabItem because its next item is selected. The bounds checks keep the
            // first and last rows from reading past the list.
            tabItems.forEachIndexed { index, tabItem ->
                // 当前项是否被选中
                val isSelected = tabItem.categoryId == selectedTabId
                // 当前项是否在上一个选中的下方（即当前项位于选中项之后一个位置）
                val isAboveSelectedTabItem =
                    index > 0 && tabItems[index - 1].categoryId == selectedTabId
                // 当前项是否在下一个选中的上方（即当前项位于选中项之前一个位置）
                val isBelowSelectedTabItem =
                    index < tabItems.size - 1 && tabItems[index + 1].categoryId == selectedTabId
                // A click updates the local highlight at once, before the outer state responds,
                // and then hands the whole response object to the parent.
                MallTabItemView(
                    response = tabItem,
                    isSelected = isSelected,
                    isAboveSelected = isAboveSelectedTabItem,
                    isBelowSelected = isBelowSelectedTabItem,
                    onTabClick = { tabId ->
                        selectedTabId = tabId
                        onTabSelected(tabItem)
                    }
                )
            }
        }
    }
}

/*------------------------------------------------------------
 *                        预览
 *------------------------------------------------------------*/
/**
 * 代码预览
 */
@DevicePreviews
@Composable
private fun MallLeftTabPreview() {
    AppTheme {
        MallListLeftTabInteractivePreview()
    }
}

/**
 * 交互预览：点击左侧 Tab 后同步更新右侧占位内容，方便观察选中态和切换反馈。
 */
@Composable
private fun MallListLeftTabInteractivePreview() {
    // The list is remembered so the same instances are reused across recompositions, which lets
    // tabItems.first() and the find inside the tab return stable objects.
    val tabItems = remember {
        listOf(
            MallCategoryListResponse(categoryId = 0, categoryName = "全部"),
            MallCategoryListResponse(categoryId = 1, categoryName = "儿童"),
            MallCategoryListResponse(categoryId = 2, categoryName = "青少年"),
            MallCategoryListResponse(categoryId = 3, categoryName = "成人"),
            MallCategoryListResponse(categoryId = 4, categoryName = "师资培训"),
        )
    }
    var selectedTab by remember { mutableStateOf(tabItems.first()) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A click sets selectedTab, which changes initTabId. That restarts the tab's
        // LaunchedEffect, which reassigns the highlight and calls onTabSelected again with the
        // found item, setting the same value once more.
        MallListLeftTab(
            uiState = MallListLeftTabUiState(
                tabItems = tabItems,
                initTabId = selectedTab.categoryId,
            ),
            onTabSelected = { tabItem ->
                // 更新当前选中 Tab，方便验证点击后的状态反馈
                selectedTab = tabItem
            }
        )
        // The side panel reads selectedTab only, so it shows what the parent received, not the
        // tab's local highlight.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "当前选中的 Tab",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.padding(16.dp))
            Text(
                text = "ID: ${selectedTab.categoryId}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = "标题: ${selectedTab.categoryName}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.padding(16.dp))
            Text(
                text = "点击左侧 Tab 查看切换效果",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * 单个 Tab 项视图
 */
@Composable
private fun MallTabItemView(
    modifier: Modifier = Modifier,
    response: MallCategoryListResponse,
    isSelected: Boolean,
    isAboveSelected: Boolean,
    isBelowSelected: Boolean,
    onTabClick: (Int) -> Unit
) {
    // The selected row uses surface, the same color as the inner Column behind the rows.
    // Unselected rows paint background over it.
    val containerColor = when (isSelected) {
        false -> MaterialTheme.colorScheme.background
        true -> MaterialTheme.colorScheme.surface
    }
    val textColor = when (isSelected) {
        false -> MaterialTheme.colorScheme.onPrimaryContainer
        true -> MaterialTheme.colorScheme.onPrimaryContainer
    }
    val fontWeight = when (isSelected) {
        false -> FontWeight.Normal
        true -> FontWeight.SemiBold
    }
    // The selected row always gets square corners. Only its immediate unselected neighbours get a
    // theme shape, and any area that shape leaves unpainted shows the inner Column's surface
    // color. If a row qualifies for both neighbour cases, the first branch wins.
    val backgroundShape = when {
        !isSelected && isAboveSelected -> MaterialTheme.shapes.shape0_8_0_0 // 位于选中项下方
        !isSelected && isBelowSelected -> MaterialTheme.shapes.shape0_0_8_0 // 位于选中项上方
        else -> RoundedCornerShape(0.dp) // 默认直角
    }
    // This logs on every composition of each row, so a change in selection logs once per
    // recomposed row.
    Timber
        .tag("MallListLeftTab")
        .d(
            "tabItem=${response.categoryName}," +
                    "isSelected=$isSelected," +
                    "isAboveSelected=$isAboveSelected," +
                    "isBelowSelected=$isBelowSelected," +
                    "backgroundShape=$backgroundShape"
        )
    // The modifier order matters here. The background and click target come before the padding, so
    // the colored shape and the tappable area both include the 24dp vertical padding. The 88dp
    // width matches the parent Column.
    Row(
        modifier = modifier
            .width(88.dp)
            .background(containerColor, backgroundShape)
            .noRippleClickable { onTabClick(response.categoryId) }
            .padding(
                start = 0.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 选中标记：左侧竖线，未选中占位等宽空白
        if (isSelected) {
            Box(
                modifier = Modifier
                    .size(4.dp, 20.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(MaterialTheme.colorScheme.secondary)
            )
        } else {
            Spacer(modifier = Modifier.width(4.dp))
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Only the font weight changes with selection here, because textColor resolves to the same
        // color in both cases.
        Text(
            text = response.categoryName,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = fontWeight,
            lineHeight = 22.sp,
        )
    }
}
