/*
 * Shows a modal Compose dialog that asks the user to confirm leaving a conversation, offering a
 * continue button and a leave button. Back presses and taps outside are ignored, so the dialog
 * stays up until the caller acts on one of the two callbacks and stops composing it. A preview
 * renders it inside AppTheme.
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

/**
 * 离开测评确认弹窗
 * @param onContinue 继续测评
 * @param onLeave 确认离开
 */
@Composable
internal fun TalkLeaveConfirm1Dialog(
    onContinue: () -> Unit = { },
    onLeave: () -> Unit = { },
) {
    // No-op dismiss handler: together with the disabled back and outside dismissal, nothing closes
    // the dialog except the caller removing it.
    val onDismissDefault = { }

    // The dialog width scales with the screen; for example, a 375dp-wide screen gives about 301dp.
    val width = LocalConfiguration.current.screenWidthDp.dp * 0.80266666f
    Dialog(
        onDismissRequest = onDismissDefault,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            modifier = Modifier.width(width),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface,
        ) {
            // There is top padding but no bottom padding, so the button row sits flush with the
            // bottom edge, 24dp below the text block.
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
                        text = "确认离开对话吗？",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // The count "1" is passed to buildDialogContent separately from the
                    // surrounding text.
                    Text(
                        text = buildDialogContent("这是您最后 ", "1", " 次测评机会，离开后自动结束服务"),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // Arguments are positional: the continue label, its grey color and onContinue come
                // first, then the leave label, the error color and onLeave.
                DialogBottom2Button(
                    Modifier,
                    "继续测评",
                    MaterialTheme.colorScheme.colorFF999999,
                    onContinue,
                    "确认离开",
                    MaterialTheme.colorScheme.error,
                    onLeave
                )
            }
        }
    }
}

/**
 * Uses the default empty callbacks, so the buttons do nothing in the preview.
 */
@Preview(showBackground = true)
@Composable
fun TalkLeaveFrequencyDialogPreview() {
    AppTheme {
        TalkLeaveConfirm1Dialog()
    }
}
