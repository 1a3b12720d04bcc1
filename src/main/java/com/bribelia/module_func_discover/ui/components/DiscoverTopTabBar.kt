/*
 * Draws the discover page's top bar: one clickable text per entry in discoverTabs, a flexible
 * spacer, then a right-aligned link. The bar keeps no selection of its own, so the caller must
 * feed the index from onTabSelected back in as selectedIndex for the highlight to move.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_business_base.compose_widget.noRippleClickable

/** 发现页顶部两个 Tab：0 为发现，1 为每日任务 */
private val discoverTabs = listOf("发现", "每日任务")

/**
 * 发现页顶部 Tab 栏：选中的 Tab 加粗放大；右侧入口打开更多 AI 测评。
 */
@Composable
fun DiscoverTopTabBar(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    onMoreTalkClick: () -> Unit,
) {
    // statusBarsPadding comes before the inner padding, so the 10 dp vertical gap starts below the
    // status bar, not at the screen top.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The list index is what reaches onTabSelected, so 0 and 1 follow discoverTabs order. A
        // selectedIndex outside that range, such as -1, leaves both tabs unselected.
        discoverTabs.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Text(
                text = label,
                color = if (selected) Color(0xFF121E29) else Color(0xFF6A727B),
                fontSize = if (selected) 18.sp else 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.noRippleClickable { onTabSelected(index) },
            )
        }
        // Weight 1 takes all width left after the tabs and gaps, which pushes the last text to the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "更多AI测评",
            color = Color(0xFF3CA4FF),
            fontSize = 13.sp,
            modifier = Modifier.noRippleClickable { onMoreTalkClick() },
        )
    }
}
