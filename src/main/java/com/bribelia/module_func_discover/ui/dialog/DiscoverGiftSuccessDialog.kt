/*
 * Shows a full-screen popup for a delivered gift: a dimmed backdrop, a picture with an invisible
 * tap area that starts the gift action, and an optional close icon. DiscoverGiftSuccessDialog
 * calls onDialogShow once, then hosts the stateless content inside a Compose Dialog. Every layout
 * choice comes from the parameters; the preview renders the content alone with its defaults.
 */
package com.bribelia.module_func_discover.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R

/**
 * 发现页礼包送达成功弹窗
 *
 * 特点
 * - 全屏半透明黑色背景
 * - 背景图支持点击区域
 * - 无边框圆角，直接全屏展示
 */
@Composable
fun DiscoverGiftSuccessDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    onDialogShow: () -> Unit,
    backgroundImage: Any? = null,
    closeButtonPosition: String? = "topright"
) {
    // Keyed on Unit, this runs once when the dialog enters composition, so recompositions do not
    // report the show again.
    LaunchedEffect(Unit) {
        onDialogShow()
    }
    // Outside taps are ignored, so back press or the close icon are the ways to dismiss. The other
    // two flags let the content span the full width and draw behind the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
            // The start callback is wrapped so the dialog also closes after the action; callers
            // need not dismiss it themselves.
            DiscoverGiftSuccessContent(
                onStartClick = {
                    onStartClick()
                    onDismiss()
                },
                onDismiss = { onDismiss() },
                backgroundImage = backgroundImage,
                closeButtonPosition = closeButtonPosition
            )
    }
}

@DevicePreviews
@Composable
fun DiscoverGiftContentPreview() {
    AppTheme {
        // With the content defaults, closeButtonPosition is null, so the preview shows no close
        // icon, the bundled drawable as the picture, and no-op clicks.
        DiscoverGiftSuccessContent()
    }
}

/**
 * 发现页礼包送达成功内容
 */
@Composable
private fun DiscoverGiftSuccessContent(
    onStartClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    backgroundImage: Any? = null,
    closeButtonPosition: String? = null
) {
    // 全屏半透明背景
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center
    ) {
        // The outer Box centers this column vertically; close icon, picture and bottom icon stack
        // in that order.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 关闭按钮（右上角）
            if (closeButtonPosition == "topright") {
                // Appears only for the exact string "topright". End alignment plus 40dp end
                // padding places it at the right.
                AsyncImage(
                    model = R.drawable.icon_close_talk,
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(end = 40.dp)
                        .size(28.dp)
                        .align(Alignment.End)
                        .noRippleClickable {
                            onDismiss()
                        },
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }

            // 背景图
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .wrapContentSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // A null model falls back to the bundled drawable. FillWidth keeps the aspect
                // ratio, so the picture's height sets this Box's height.
                AsyncImage(
                    model = backgroundImage ?: R.drawable.bg_dialog_discover_gift_success,
                    contentDescription = "背景图",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                // 点击区域（遮罩层）
                Box(
                    modifier = Modifier
                        .padding(bottom = 88.dp)
                        .size(width = 180.dp, height = 60.dp)
                        .noRippleClickable(true) {
                            // The 180x60dp hit box sits 88dp above the picture's bottom edge,
                            // centered by BottomCenter, and must line up with the button drawn in
                            // the picture. Taps elsewhere on the picture do nothing.
                            onStartClick()
                        }
                )
            }

            // 关闭按钮（底部）
            if (closeButtonPosition == "bottomcenter") {
                // Appears only for "bottomcenter", 28dp below the picture. Any other value,
                // including null, shows no close icon at all.
                AsyncImage(
                    model = R.drawable.icon_close_talk,
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .size(28.dp)
                        .noRippleClickable {
                            // Closes without running the start action.
                            onDismiss()
                        },
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }
        }
    }
}
