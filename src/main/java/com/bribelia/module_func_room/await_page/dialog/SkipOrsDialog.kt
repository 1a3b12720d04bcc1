/*
 * Shows a modal dialog that asks the user to confirm skipping the form, and reports the choice
 * back through two callbacks. Its width follows the screen width, and a title and an explanation
 * sit above a two-button row whose left and right clicks are onSkip and onContinue. Back press and
 * outside taps do not close it, so the caller must stop showing it in response to a callback. A
 * preview renders it inside AppTheme.
 */
package com.bribelia.module_func_room.await_page.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF999999
import com.bribelia.module_business_base.compose_widget.DialogBottom2Button

/**
 * 填写量表-跳过弹窗
 * 通过Dialog创建独立的悬浮窗口
 */
@Composable
fun SkipOrsDialog(
    onSkip: () -> Unit = {},
    onContinue: () -> Unit = {},
) {
    // The width is a fixed fraction of the current screen width in dp, so a 375dp wide screen
    // gives about 301dp; it is read from LocalConfiguration, so it is recomputed when the
    // configuration changes.
    val dialogWidth = (LocalConfiguration.current.screenWidthDp * 0.80266666f).dp
    // 左右按钮宽度比例（未使用）
    val leftButtonWidth = dialogWidth * 0.5016611f
    val rightButtonWidth = dialogWidth * 0.49833888f
    // With an empty onDismissRequest and both dismiss flags false, neither back press nor a tap
    // outside closes the dialog; it stays until the caller removes it from composition.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            modifier = Modifier.width(dialogWidth),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface
        ) {
            // This column adds only top padding, so the button row gets no side or bottom padding,
            // while the text column below adds its own 24dp sides.
            Column(
                modifier = Modifier.padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "确定跳过填写吗？",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = "评估自己最近的状态，可以帮助咨询师更好的了解你的状况",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Both callbacks are passed through unchanged, so with the default empty lambdas
                // the buttons do nothing.
                DialogBottom2Button(
                    leftText = "跳过",
                    leftColor = MaterialTheme.colorScheme.colorFF999999,
                    leftClick = onSkip,
                    rightText = "继续填写",
                    rightColor = MaterialTheme.colorScheme.secondary,
                    rightClick = onContinue
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SkipOrsDialogPreview() {
    // AppTheme supplies the theme values the dialog reads from MaterialTheme, and the callbacks
    // keep their empty defaults.
    AppTheme {
        SkipOrsDialog()
    }
}
