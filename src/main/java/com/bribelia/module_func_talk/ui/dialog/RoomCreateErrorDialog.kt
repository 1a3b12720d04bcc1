/*
 * Shows a modal error dialog that cannot be closed by the back button or by tapping outside, so
 * the caller decides when it goes away. Its width scales with the screen, and title, body and
 * button text fall back to built-in strings when passed null. The single button forwards its tap
 * to onClick and does nothing else; the preview renders it with every default.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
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
 * 创建会话失败弹窗
 *
 * @param onClick 点击“回到首页”按钮的回调。
 * @param title 标题文案；默认显示温馨提示，若为空则显示“服务开小差了”。
 * @param body 说明文字，若为空则使用默认提示。
 * @param buttonText 按钮文字；若为空则显示“回到首页”。
 */
@Composable
fun RoomCreateErrorDialog(
    onClick: () -> Unit = {},
    title: String? = "温馨提示",
    body: String? = null,
    buttonText: String? = null,
) {
    // Width is a fixed fraction of the current screen width in dp. For example, a 400dp-wide
    // screen gives about 321dp. It is read during composition, so it updates with configuration
    // changes.
    val dialogWidth = (LocalConfiguration.current.screenWidthDp.dp) * 0.80266666f
    // onDismissRequest is empty and both dismiss flags are off, so closing this dialog is up to
    // the caller, which must stop composing this function. The button's onClick is the only user
    // action the dialog passes on.
    Dialog(
        onDismissRequest = {}, // 阻止外部点击关闭
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Box {
            Surface(
                modifier = Modifier.width(dialogWidth),
                shape = MaterialTheme.shapes.large,
                color = MaterialTheme.colorScheme.surface,
            ) {
                // Only top padding is set here, so the button below spans the full surface width
                // and sits flush with the bottom edge.
                Column(
                    modifier = Modifier.padding(top = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Horizontal padding is applied to the text block alone, which keeps it inset
                    // while the button stays edge to edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The fallback applies only to null. An empty string is shown as empty
                        // text, and the default parameter value means the fallback appears only
                        // when null is passed explicitly.
                        Text(
                            text = title ?: "服务开小差了",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // Body defaults to null, so this fallback text shows whenever the caller
                        // omits body.
                        Text(
                            text = body ?: "您可以退出对话，并尝试重新进入对话",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }

                    // Square corners plus a faint full-width border make the button read as a
                    // divided bottom strip rather than a floating button. The lambda only calls
                    // onClick and does not close the dialog itself.
                    OutlinedButton(
                        onClick = {
                            onClick()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp),
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.secondary,
                        ),
                        border = BorderStroke(
                            width = 0.5.dp,
                            color = Color.Black.copy(alpha = 0.08f),
                        ),
                    ) {
                        // The text color repeats the button's contentColor, so changing one
                        // without the other leaves them mismatched.
                        Text(
                            text = buttonText ?: "回到首页",
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                }
            }
        }
    }
}


/**
 * The preview passes no arguments, so it shows the default title with the fallback body and button
 * text.
 */
@Preview(showBackground = true)
@Composable
fun RoomCreateErrorDialogPreview() {
    AppTheme {
        RoomCreateErrorDialog()
    }
}
