/*
 * Shows a modal error dialog whose only way out is its single button. RtcErrorDialog sizes the
 * window from the screen width and passes onDismiss down through DialogContainer and DialogBody to
 * that button's click handler. Nothing else calls onDismiss, so the dialog stays up until the
 * caller stops composing it. Colors, shapes and text styles all come from MaterialTheme.
 */
package com.bribelia.module_func_talk.ui.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eltetec.module_theme_mental.AppTheme

@SuppressLint("DefaultLocale")
@Composable
fun RtcErrorDialog(
    onDismiss: () -> Unit = {},
) {
    // The width is read from the current configuration, so it is recomputed on recomposition after
    // a configuration change. For example, a 360dp-wide screen gives about 289dp.
    val configuration = LocalConfiguration.current
    // The dialog takes a fixed fraction of the screen width
    val dialogWidth = configuration.screenWidthDp.dp * 0.80266666f
    // Back press and outside clicks are ignored; only the button closes the dialog
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // The empty onDismissRequest above means this is the only path onDismiss takes.
        DialogContainer(width = dialogWidth, onDismiss = onDismiss)
    }
}

@Composable
private fun DialogContainer(
    width: Dp,
    onDismiss: () -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Surface clips its content to the large theme shape, so the square-cornered button at the
        // bottom still follows the dialog's rounded corners.
        Surface(
            modifier = Modifier.width(width = width),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface,
            content = { DialogBody(onDismiss = onDismiss) },
        )
    }
}

@Composable
private fun DialogBody(
    onDismiss: () -> Unit,
) {
    // This column has top padding only, so the button can reach both side edges. The 24dp gap
    // separates the text block from the button.
    Column(
        modifier = Modifier.padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Side padding applies to the two texts only, with 12dp between title and hint.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Full width plus centered alignment keeps wrapped lines centered, not just the text
            // box.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "服务开小差了",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "您可以退出对话，并尝试重新进入对话",
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // The faint 0.5dp border with zero corner radius draws as a thin divider line above the
        // full-width 52dp button.
        OutlinedButton(
            onClick = { onDismiss.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            shape = RoundedCornerShape(0.dp),
            border = BorderStroke(width = 0.5.dp, color = Color.Black.copy(alpha = 0.08f)),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.secondary,
            ),
            content = { RtcErrorButtonContent() },
        )
    }
}

@Composable
private fun RtcErrorButtonContent() {
    // The color repeats the button's contentColor, so the label stays the same if those colors
    // change.
    Text(
        "我知道了",
        color = MaterialTheme.colorScheme.secondary,
        style = MaterialTheme.typography.headlineSmall
    )
}
