/*
 * Supplies composable lambdas for a purchase note dialog: a 16dp close icon tinted with the
 * theme's onPrimaryContainer colour, and a content lambda that fills the available space with the
 * theme background at half opacity and centres ListenPurchaseNoteDialog on it. The dialog gets
 * do-nothing callbacks, so its dismiss and confirm actions have no effect here.
 */
package com.bribelia.module_func_listen.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Being an object, its vals are built once on first access, so every caller shares the same lambda
 * instances.
 */
@Suppress("ktlint:standard:function-naming", "UnusedPrivateProperty")
public object ComposableSingletonsListenPurchaseNoteDialogKt {

    // 关闭按钮图标
    internal val closeIcon: @Composable () -> kotlin.Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }

    // 空回调
    private val noopOnDismiss: () -> kotlin.Unit = {}
    private val noopOnConfirm: () -> kotlin.Unit = {}

    /**
     * 在半透明背景上居中显示购买说明弹窗。
     */
    internal val purchaseNoteDialogContent: @Composable () -> kotlin.Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center,
        ) {
            // Arguments are positional, so this order must match the dialog's parameter order; the
            // third value is passed as 0.
            ListenPurchaseNoteDialog(
                noopOnDismiss,
                noopOnConfirm,
                0,
            )
        }
    }
}
