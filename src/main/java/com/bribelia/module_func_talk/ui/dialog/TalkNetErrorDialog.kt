/*
 * Shows a modal network-error dialog made of a title, a hint line and one full-width button. The
 * only way out is the button, which forwards to the caller's onClick, and the caller must then
 * stop composing the dialog to close it.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eltetec.module_theme_mental.AppTheme

/**
 * 网络异常时展示的提示弹窗，点击按钮时回调 [onClick]。
 */
@SuppressLint("DefaultLocale")
@Composable
fun TalkNetErrorDialog(
    onClick: () -> Unit = {}
) {
    // The dialog is a fixed fraction of the screen width rather than a wrap-content width. For
    // example, a 360dp-wide screen gives 360 × 0.80266666 ≈ 288.96dp.
    val dialogWidth = LocalConfiguration.current.screenWidthDp.dp * 0.80266666F

    // Back presses and outside taps are both disabled and onDismissRequest does nothing, so the
    // dialog stays on screen for as long as it is composed. The default empty onClick would
    // therefore leave it stuck open.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        onDismissRequest = {}
    ) {
        Box {
            Surface(
                modifier = Modifier.width(dialogWidth),
                shape = MaterialTheme.shapes.large,
                color = MaterialTheme.colorScheme.surface
            ) {
                // Only top padding is set here, with no horizontal or bottom padding. That lets
                // the button touch both sides and the bottom of the Surface, while the 24dp gap
                // separates it from the text block.
                Column(
                    modifier = Modifier.padding(top = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The two texts get their own 24dp side padding and a 12dp gap, so that inset
                    // applies only to the text and not to the button below.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = "您的网络出现异常",
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = "您可以退出对话，并尝试重新进入对话",
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }

                    // The square corners and the faint 0.5dp black border make the button read as
                    // a bottom strip of the card. The Surface clips it to the large shape, so the
                    // lower corners still follow the card's rounding.
                    OutlinedButton(
                        onClick = { onClick() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp),
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.secondary
                        ),
                        border = BorderStroke(
                            0.5.dp,
                            Color.Black.copy(alpha = 0.08F)
                        )
                    ) {
                        // The label content is taken from HomeButtonText, which receives the
                        // button's RowScope.
                        ComposableSingletonsTalkNetErrorDialogKt.HomeButtonText(this)
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps the dialog in AppTheme so that the MaterialTheme colors, shapes and typography
 * it reads come from the app's theme.
 */
@Composable
@Preview(showBackground = true)
fun TalkNetErrorPreview() = AppTheme {
    TalkNetErrorDialog {}
}
