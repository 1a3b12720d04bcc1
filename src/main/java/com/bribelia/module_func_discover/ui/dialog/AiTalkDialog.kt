/*
 * Shows a full-screen dialog with a tappable background image and a close icon centred beneath it.
 * AiTalkDialog fires the show callback on entering composition, then hosts AiTalkDialogContent in
 * a Dialog that ignores outside taps. Tapping the image calls onStartClick and then onDismiss. The
 * close icon and the back key call only onDismiss. A null backgroundImage falls back to a bundled
 * drawable.
 */
package com.bribelia.module_func_discover.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
 * AI陪聊入口弹窗
 * 全屏显示，遮罩点击不关闭
 *
 * @param onStartClick 点击背景图开始聊天的回调
 * @param onDismiss 关闭弹窗的回调（点击关闭按钮、点击背景图或返回键触发）
 * @param onAiTalkDialogShow 弹窗曝光回调
 * @param backgroundImage 背景图，默认使用 R.drawable.bg_ai_talk_enter_dialog_airport
 */
@Composable
fun AiTalkDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    onAiTalkDialogShow: () -> Unit,
    backgroundImage: Any? = null
) {
    // Keyed on Unit, this runs once each time the dialog enters composition, not on recomposition,
    // so exposure is reported once per appearance.
    LaunchedEffect(Unit) {
        onAiTalkDialogShow()
    }

    // With outside taps disabled, only the back key reaches onDismissRequest. Turning off the
    // platform default width lets the content's fillMaxSize span the whole window.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The start action runs before the dismiss. Swapping the two calls would change the order
        // the caller sees them in.
        AiTalkDialogContent(
            onStartClick = {
                onStartClick()
                onDismiss()
            },
            onCloseClick = {
                onDismiss()
            },
            backgroundImage = backgroundImage
        )
    }
}

/**
 * AI陪聊弹窗内容
 *
 * @param onStartClick 点击背景图回调
 * @param onCloseClick 点击关闭按钮回调
 * @param backgroundImage 背景图，为空时使用默认资源
 */
@Composable
fun AiTalkDialogContent(
    onStartClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    backgroundImage: Any? = null
) {
    // The box fills the dialog window and centres the column, so the image and close icon sit in
    // the middle of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The image width is fixed at 283dp and its height wraps to the loaded image. The 28dp top
        // padding on the icon spaces it below the image.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 背景图
            AsyncImage(
                model = backgroundImage ?: R.drawable.bg_ai_talk_enter_dialog_airport,
                contentDescription = "背景图",
                modifier = Modifier
                    .width(283.dp)
                    .wrapContentHeight()
                    .clickable(
                        enabled = true,
                        onClick = onStartClick
                    ),
            )

            // 关闭按钮，28x28，距图片28dp，透明度0.65，白色
            AsyncImage(
                model = R.drawable.icon_close_talk,
                contentDescription = "关闭键",
                modifier = Modifier
                    .padding(top = 28.dp)
                    .size(28.dp)
                    .noRippleClickable { onCloseClick() },
                contentScale = ContentScale.Crop,
                alpha = 0.65f,
                colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Color.White)
            )
        }
    }
}

@DevicePreviews
@Composable
fun AiTalkDialogContentPreview() {
    // The content's callbacks default to empty lambdas, so taps in the preview do nothing.
    com.eltetec.module_theme_mental.AppTheme {
        AiTalkDialogContent()
    }
}
