/*
 * Shows a modal prompt before a voice assessment starts, asking the user to be in a quiet place,
 * with two buttons that hand control back to the caller. TalkReadyDialog sizes the dialog from the
 * screen width and opens a Dialog that ignores outside taps and the back key. DialogSurface gives
 * it a fixed-width rounded surface, and DialogColumnContent stacks the title, the message and a
 * two-button row. The caller owns visibility, so the dialog goes away only when the caller stops
 * composing TalkReadyDialog.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF999999
import com.bribelia.module_business_base.compose_widget.DialogBottom2Button

/**
 * Material3 风格语音测评准备弹窗
 *
 * @param onCancel 点击取消
 * @param onConfirm 点击确认开始
 */
@Composable
fun TalkReadyDialog(
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // 不可点击外部关闭、不可返回键关闭
    val dialogWidth = LocalConfiguration.current.screenWidthDp.dp * 0.80266666f
    
    // onDismissRequest does nothing, so even if a dismiss request reached it, nothing here would
    // hide the dialog.
    Dialog(
        onDismissRequest = { /* no-op */ },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            dismissOnBackPress = false
        )
    ) {
        DialogSurface(
            dialogWidth = dialogWidth,
            onCancel = onCancel,
            onConfirm = onConfirm
        )
    }
}

@Composable
private fun DialogSurface(
    dialogWidth: Dp,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Width is a fixed fraction of the screen; for example, a 375dp-wide screen gives about 301dp,
    // while height wraps the content.
    Surface(
        modifier = Modifier.width(dialogWidth),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.surface
    ) {
        DialogColumnContent(onCancel, onConfirm)
    }
}

@Composable
private fun DialogColumnContent(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Only top padding is set; the texts add their own horizontal padding, and the button row
    // below gets none from this column.
    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "即将开启语音测评",
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.fillMaxWidth().height(12.dp))
        // The \n forces the two sentences onto separate lines, and the 24dp side padding keeps
        // wrapped text off the surface edges.
        Text(
            text = "为保证您的隐私安全和测评体验\n需要您处在一个安静的环境",
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.fillMaxWidth().height(24.dp))

        // Left maps to onCancel and right to onConfirm; closing the dialog is up to these
        // callbacks, since the dialog has no dismiss path of its own.
        DialogBottom2Button(
            leftText = "稍后再来",
            rightText = "立即开始",
            leftColor = MaterialTheme.colorScheme.colorFF999999,
            rightColor = MaterialTheme.colorScheme.secondary,
            leftClick = onCancel,
            rightClick = onConfirm
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TalkReadyDialogPreview() {
    AppTheme {
        // Default empty callbacks are used, so both buttons do nothing in the preview.
        TalkReadyDialog()
    }
}
