/*
 * Shows a modal Compose dialog that asks the user to grant microphone access, and Bluetooth as
 * well on newer Android versions, for voice messages and calls. TalkRecordPermissionDialog picks
 * the text and the card width, then passes them through DialogSurface to DialogContent, which lays
 * out the texts and a two-button row. The dialog holds no visibility state, so the caller decides
 * when it is shown and must remove it from composition in onDismiss or onConfirm.
 */
package com.bribelia.module_func_talk.ui.dialog

import android.os.Build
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF999999
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.DialogBottom2Button

/**
 * Renders the dialog inside AppTheme with no-op callbacks, so the theme's colors and typography
 * apply.
 */
@DevicePreviews
@Composable
fun PreviewAudioRecordPermissionDialog() {
    AppTheme {
        TalkRecordPermissionDialog(
            onDismiss = {},
            onConfirm = {}
        )
    }

}


@Composable
fun TalkRecordPermissionDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit

) {
    val configuration = LocalConfiguration.current
    // The card width is a fixed fraction of the current screen width, so it follows rotation and
    // configuration changes; for example, a 375dp screen gives about 301dp.
    val width = (configuration.screenWidthDp * 0.80266666f).dp

    // 根据 Android 版本确定标题和消息内容
    val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        "星桥工作室想访问你的麦克风及蓝牙"
    } else {
        "星桥工作室想访问你的麦克风"
    }
    // The same SDK check as the title keeps the title and message consistent, with both mentioning
    // Bluetooth only from Android 12 (API 31).
    val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        "开启麦克风、蓝牙权限，以录制并发送语音消息或进行音频、视频通话"
    } else {
        "开启麦克风权限，以录制并发送语音消息或进行音频、视频通话"
    }

    // Back presses, outside taps and dismiss requests are all ignored, so the dialog closes only
    // through one of the two buttons.
    Dialog(
        onDismissRequest = {  },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        DialogSurface(width, onDismiss, onConfirm, title, message)
    }
}

@Composable
private fun DialogSurface(
    width: Dp,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String
) {
    Surface(
        modifier = Modifier.width(width),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.surface
    ) {
        DialogContent(
            onDismiss, onConfirm, title, message
        )
    }
}

@Composable
private fun DialogContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String
) {
    // The outer column has top padding but no bottom padding, so the button row sits flush with
    // the card's bottom edge.
    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The left button ("不申请") maps to onDismiss. The right button ("去申请") maps to onConfirm.
        DialogBottom2Button(
            leftText = "不申请",
            leftColor = MaterialTheme.colorScheme.colorFF999999,
            leftClick = onDismiss,
            rightText = "去申请",
            rightColor = MaterialTheme.colorScheme.secondary,
            rightClick = onConfirm
        )
    }
}
