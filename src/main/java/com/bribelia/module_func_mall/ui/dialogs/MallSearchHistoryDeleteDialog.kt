package com.bribelia.module_func_mall.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks before the whole search history is deleted. Dismissing it counts as cancel.
 */
@Composable
fun MallSearchHistoryDeleteDialog(
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onCancel,
        text = { Text("确认删除全部搜索历史？") },
        dismissButton = { TextButton(onClick = onCancel) { Text("取消") } },
        confirmButton = { TextButton(onClick = onConfirm) { Text("删除") } }
    )
}
