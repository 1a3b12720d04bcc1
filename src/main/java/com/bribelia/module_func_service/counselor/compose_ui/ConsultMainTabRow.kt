/*
 * Draws a horizontal tab strip in which the tab at selectedIndex gets the selected text style, the
 * accent color and a visible underline bar, while the other tabs get the normal style and a hidden
 * bar. ConsultMainTabRow keeps no selection state of its own. It marks each item by comparing
 * indexes and reports a tap as that item's index, so the caller must store the index and pass it
 * back before the highlight moves.
 */
package com.bribelia.module_func_service.counselor.compose_ui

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.normal18
import com.eltetec.module_theme_mental.shape3
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable

/**
 * Default labels; the row draws one tab per entry, so this list's length sets how many tabs
 * appear.
 */
private val tabLabels = listOf("心理咨询", "家庭守护", "少年说")

/**
 * 横向排列的 Tab，选中项 medium 18 + 下方 3dp 指示条，未选中项 normal 18。
 * 整体容器：surface 底色、高 49dp。
 */
@Composable
fun ConsultMainTabRow(
    modifier: Modifier = Modifier,
    labels: List<String> = tabLabels,
    selectedIndex: Int = 0,
    onTabSelected: (Int) -> Unit = {},
) {
    // Only the start edge is padded, so tabs that overflow the width run off the end; the 24dp
    // spacing goes between items, not before the first one.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(49.dp)
            .background(MaterialTheme.colorScheme.surface)
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A selectedIndex outside the list, such as -1 or labels.size, matches no index, so no tab
        // is highlighted; duplicate labels still get distinct indexes.
        labels.forEachIndexed { index, label ->
            ConsultMainTabItem(
                text = label,
                selected = index == selectedIndex,
                onClick = { onTabSelected(index) },
            )
        }
    }
}

/**
 * The column wraps its content, so the label, the gap and the bar area together form the tap
 * target.
 */
@Composable
private fun ConsultMainTabItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.noRippleClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            style = if (selected) MaterialTheme.typography.medium18 else MaterialTheme.typography.normal18,
            color = if (selected) MaterialTheme.colorScheme.colorFF00C2A1 else MaterialTheme.colorScheme.onSecondaryContainer,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The bar is hidden with alpha instead of being left out, so it still takes its 3dp of
        // space and labels line up whether or not they are selected.
        Spacer(modifier = Modifier.height(4.dp))
        // 选中指示条：28 × 3，未选中时透明
        Box(
            modifier = Modifier
                .size(width = 28.dp, height = 3.dp)
                .alpha(if (selected) 1f else 0f)
                .background(
                    MaterialTheme.colorScheme.colorFF00C2A1,
                    MaterialTheme.shapes.shape3,
                ),
        )
    }
}

/**
 * Uses all the defaults, so the first tab shows as selected and taps change nothing.
 */
@DevicePreviews
@Composable
private fun ConsultMainTabRowPreview() {
    AppTheme {
        ConsultMainTabRow()
    }
}
