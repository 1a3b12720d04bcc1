/*
 * Shows a modal dialog that asks the user to confirm leaving the conversation and warns how many
 * assessment chances remain. The title and the warning sit in a centered content block above a
 * two-button row. The left button ("continue assessment") calls onContinue and the right button
 * ("confirm leave") calls onLeave. The dialog has no other way to close, so the caller decides
 * when to remove it.
 */
package com.bribelia.module_func_talk.ui.dialog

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

@Composable
fun TalkLeaveConfirm2Dialog(
    time: String,
    remainingCount: Int,
    onContinue: () -> Unit = { },
    onLeave: () -> Unit = { }
) {
    // 从LocalConfiguration获取可用的窗口信息
    val windowWidth = LocalConfiguration.current.screenWidthDp.dp
    val dialogWidth = windowWidth.value * 0.80266666f

    // Back presses and taps outside do nothing, and onDismissRequest is empty. The dialog stays
    // visible until the caller stops composing it, normally from inside onContinue or onLeave.
    // With the default callbacks it never closes.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            modifier = Modifier
                .width(dialogWidth.dp),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface
        ) {
            // Only top padding is set, so the button row spans the full surface width and sits
            // flush with the bottom edge, 24dp below the content.
            Column(
                modifier = Modifier.padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Content Section
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "确认离开对话吗？",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // The remaining count is passed as its own middle piece, between the fixed
                    // prefix and suffix, and the result becomes the body text.
                    val styledText = buildDialogContent("您还有 ", "$remainingCount", " 次测评机会，本次退出会消耗1次，全部消耗完后，视为服务结束")
                    Text(
                        text = styledText,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // Button Section
                DialogBottom2Button(
                    leftText = "继续测评",
                    leftColor = MaterialTheme.colorScheme.colorFF999999,
                    rightText = "确认离开",
                    rightColor = MaterialTheme.colorScheme.error,
                    leftClick = onContinue,
                    rightClick = onLeave,
                )
            }
        }
    }
}


