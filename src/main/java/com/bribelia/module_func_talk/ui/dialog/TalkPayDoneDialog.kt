/*
 * Shows a dialog that tells the user their benefits are being set up and offers one full-width
 * button as the only way out. TalkPayDoneDialog sizes the card from the screen width and passes
 * that width and the callback through PayDoneSurface to PayDoneBody, which puts the message above
 * the button. Back press, outside taps and onDismissRequest are all disabled, so the caller must
 * stop composing the dialog when onDismiss fires, or it stays on screen.
 */
package com.bribelia.module_func_talk.ui.dialog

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

@Composable
fun TalkPayDoneDialog(
    onDismiss: () -> Unit = {},
) {
    // The card width is a fixed fraction of the current screen width in dp and is read again on
    // each recomposition; on a 360dp-wide screen it comes to about 289dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp * 0.80266666f
    // With an empty onDismissRequest and both flags false, the system never closes the dialog, so
    // only the button reaches onDismiss.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        PayDoneSurface(screenWidth, onDismiss)
    }
}

@Composable
private fun PayDoneSurface(screenWidth: Dp, onDismiss: () -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = Modifier.width(screenWidth),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface
        ) {
            PayDoneBody(onDismiss)
        }
    }
}

@Composable
private fun PayDoneBody(onDismiss: () -> Unit) {
    // Only top padding is set, so the button sits flush with the card's sides and bottom edge;
    // 24dp separates the message from the button.
    Column(
        modifier = Modifier.padding(
            top = 32.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "正在为您开通权益，请您稍等片刻",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Square corners and a faint hairline border make the button a strip along the bottom of
        // the card, and its click goes straight to onDismiss.
        OutlinedButton(
            onClick = onDismiss,
            shape = RoundedCornerShape(0.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.secondary
            ),
            border = BorderStroke(0.5.dp, Color.Black.copy(0.08f)),
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            content = { ComposableSingletonsTalkPayDoneDialogKt.ConfirmButtonText(this) }
        )
    }
}


@Composable
@Preview(showBackground = true)
fun TalkPayDoneDialogPreview() {
    // The preview uses the default no-op onDismiss, so tapping the button there does nothing.
    AppTheme(
        content = {
            TalkPayDoneDialog()
        }
    )
}
