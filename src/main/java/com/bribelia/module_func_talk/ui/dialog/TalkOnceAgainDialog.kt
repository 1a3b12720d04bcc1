/*
 * Shows a modal prompt asking whether to restart the talk: a centered title above two equal-width
 * outlined buttons. It keeps no state. The caller owns its visibility, and each button only
 * invokes its callback. OnceAgainButton gives both buttons the same square-cornered, thin-bordered
 * look, so they differ only in text and color.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 询问是否重新开始一次对话：取消回调 [onCancel]，重新开始回调 [onConfirm]。
 */
@Composable
fun TalkOnceAgainDialog(
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Width is a fixed fraction of the screen width in dp. For example, on a 375dp-wide screen,
    // 375 × 0.80266666 ≈ 301dp.
    val dialogWidth = LocalConfiguration.current.screenWidthDp.dp * 0.80266666F
    // Only the two buttons close it; the caller stops showing it from either callback.
    Dialog(
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        onDismissRequest = {}
    ) {
        Surface(
            modifier = Modifier.width(dialogWidth),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface
        ) {
            Column(
                modifier = Modifier.padding(top = 32.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title spans the full width inside 24dp side padding, so longer text wraps
                // and stays centered within the dialog.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    text = "是否重新开始对话？",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                // Both buttons take weight 1f, so each gets half the row, with cancel on the left
                // and restart on the right.
                Row(modifier = Modifier.fillMaxWidth()) {
                    OnceAgainButton("取消", MaterialTheme.colorScheme.onSecondaryContainer, onCancel, Modifier.weight(1f))
                    OnceAgainButton("重新开始", MaterialTheme.colorScheme.secondary, onConfirm, Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun OnceAgainButton(text: String, color: Color, onClick: () -> Unit, modifier: Modifier) {
    // Square corners and a 0.5dp translucent black border let the two buttons sit edge to edge,
    // with only a thin line between them and above them.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent, contentColor = color),
        border = BorderStroke(0.5.dp, Color.Black.copy(alpha = 0.08F))
    ) {
        Text(text = text, style = MaterialTheme.typography.bodyLarge)
    }
}
