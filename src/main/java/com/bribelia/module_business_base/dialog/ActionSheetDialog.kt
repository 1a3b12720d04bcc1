/*
 * Draws a bottom action sheet. While visible is true, a Material3 modal bottom sheet with a
 * transparent container and no drag handle hosts the content column. That column holds an optional
 * rounded card with a header and item rows, and a separate rounded cancel button below it. Tapping
 * an item calls onDismiss and then onItemClick with that row's index, while the cancel button and
 * sheet dismiss requests call only onDismiss. The sheet stays composed only while the caller keeps
 * visible true, so onDismiss is where the caller is expected to clear it.
 */
package com.bribelia.module_business_base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color00000000
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFFE5E5E5
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.normal16
import com.eltetec.module_theme_mental.shape12
import com.bribelia.module_base.compose.DevicePreviews

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionSheetDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String? = null,
    message: String? = null,
    items: List<String> = emptyList(),
    cancelText: String = "取消",
    onDismiss: () -> Unit,
    onItemClick: (index: Int) -> Unit = {},
) {
    // Returning before the remember call drops the sheet state along with the sheet, so each new
    // showing starts with fresh state.
    if (!visible) return
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The transparent container and missing drag handle let the two rounded cards look like they
    // float. The insets are zeroed because the content applies navigation bar padding itself.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.color00000000,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
    ) {
        ActionSheetDialogContent(
            title = title,
            message = message,
            items = items,
            cancelText = cancelText,
            onDismiss = onDismiss,
            onItemClick = onItemClick,
        )
    }
}

/**
 * All callbacks default to no-ops, so this content can be rendered outside a sheet, as the preview
 * does.
 */
@Composable
fun ActionSheetDialogContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    items: List<String> = emptyList(),
    cancelText: String = "取消",
    onDismiss: () -> Unit = {},
    onItemClick: (index: Int) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 上半部分：主要操作列表（标题可选，一起包裹在一个容器中）
        if (title != null || message != null || items.isNotEmpty()) {
            // The card is built only when there is a title, a message or at least one item. With
            // all of them absent, only the 8dp spacer and the cancel button render.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = MaterialTheme.shapes.shape12)
                    .background(MaterialTheme.colorScheme.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 标题区域（在容器内部顶部）
                if (title != null || message != null) {
                    // The header is at least 52dp tall, matching the item row height, and spaces
                    // title and message 6dp apart when both are present.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 52.dp)
                            .padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title uses the medium16 style.
                        title?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.colorFF121E29,
                                style = MaterialTheme.typography.medium16,
                            )
                        }
                        // The message uses medium18, which is a larger style than the title's.
                        message?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.colorFF121E29,
                                style = MaterialTheme.typography.medium18,
                            )
                        }
                    }
                    // 标题和列表项之间的分隔线
                    if (items.isNotEmpty()) {
                        // This divider appears only when a header and at least one item are both
                        // present, so a header-only card has no trailing line.
                        ActionSheetHairlineDivider()
                    }
                }

                // 菜单项列表
                items.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                            .clickable {
                                // onDismiss runs before onItemClick within the same click, so the
                                // caller gets the dismiss before it learns which index was chosen.
                                onDismiss()
                                onItemClick(index)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = item,
                            color = MaterialTheme.colorScheme.colorFF121E29,
                            style = MaterialTheme.typography.normal16,
                        )
                    }
                    // Dividers go only between rows. For example, with two items lastIndex is 1,
                    // so only index 0 gets a divider and the card's bottom edge stays clean.
                    if (index < items.lastIndex) {
                        ActionSheetHairlineDivider()
                    }
                }
            }
        }

        // 上下两部分之间的间隔
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
        )

        // 下半部分：取消按钮（独立容器）
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(shape = MaterialTheme.shapes.shape12)
                .background(MaterialTheme.colorScheme.surface)
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The cancel label defaults to the same text in both composables, and only onDismiss
            // is reported for it, never an item index.
            Text(
                text = cancelText,
                color = MaterialTheme.colorScheme.colorFF121E29,
                style = MaterialTheme.typography.medium16,
            )
        }
    }
}

/**
 * This preview renders three variants in the app theme: a title, message and two items; a title
 * with one item; and two items with no header.
 */
@DevicePreviews
@Composable
fun ActionSheetDialogContentPreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            ActionSheetDialogContent(
                title = "提示",
                message = "请选择操作",
                items = listOf("拍照", "从相册选择"),
                cancelText = "取消"
            )

            ActionSheetDialogContent(
                title = "提示",
                message = null,
                items = listOf("拍照"),
                cancelText = "取消"
            )

            ActionSheetDialogContent(
                title = null,
                message = null,
                items = listOf("拍照", "从相册选择"),
                cancelText = "取消"
            )
        }
    }
}

/**
 * This is a 0.5dp full-width line, used both under the header and between item rows.
 */
@Composable
fun ActionSheetHairlineDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(MaterialTheme.colorScheme.colorFFE5E5E5)
    )
}
