/*
 * Shows a modal dialog with a 283dp-wide tappable image and a close icon, placed either above it
 * on the right or centred below it. DiscoverPageDialog reports its first composition through
 * onDiscoverDialogShow. It then hosts DiscoverPageDialogContent inside a Dialog that ignores
 * outside taps. The content only lays out views and forwards taps, and it holds no state. The
 * dialog stays on screen as long as it is composed, so the caller hides it when onDismiss fires.
 */
package com.bribelia.module_func_discover.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
 * 发现页弹窗。
 * - image: 支持 URL(String)、@DrawableRes(Int)、Uri 等，交给 Coil 处理。
 * - onStartClick 点击背景图时调用，之后弹窗会调用 onDismiss 关闭。
 */
@Composable
fun DiscoverPageDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    onDiscoverDialogShow: () -> Unit,
    image: Any? = null,
    closeBtnPosition: String,
) {
    // 进入时回调（只触发一次）
    LaunchedEffect(Unit) { onDiscoverDialogShow() }

    // 使用 Dialog 托管到窗口，不使用平台默认宽度，点击外部不关闭
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnClickOutside = false,
            decorFitsSystemWindows = false
        ),
    ) {
        // The start lambda runs onStartClick before onDismiss, so the caller's start action runs
        // while the dialog is still composed. Back presses still reach onDismiss through
        // onDismissRequest, because only outside taps are disabled.
        DiscoverPageDialogContent(
            onStartClick = {
                onStartClick()
                onDismiss()
            },
            onCloseClick = { onDismiss() },
            image = image,
            closeBtnPosition = closeBtnPosition
        )
    }
}

/**
 * 弹窗主体：
 * 1) closeBtnPosition 为 "topright" 时关闭键在背景图右上方，为 "bottomcenter" 时在背景图下方居中；
 * 2) 点击背景图调用 onStartClick；
 * 3) 点击关闭键调用 onCloseClick。
 */
@Composable
fun DiscoverPageDialogContent(
    onStartClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    image: Any? = null,
    closeBtnPosition: String
) {
    // Filling the width lets Alignment.Center centre the 283dp column horizontally, since the
    // dialog opts out of the platform default width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxHeight with Arrangement.Top keeps the content at the top of the dialog window
        // rather than centring it vertically.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The match is exact and case-sensitive. Any value other than "topright" or
            // "bottomcenter" shows no close icon, leaving the back press as the only way to
            // dismiss.
            if (closeBtnPosition == "topright") {
                // This Box has the same 283dp width as the image, so CenterEnd lines the icon up
                // with the image's right edge. The 20dp bottom padding separates the icon from the
                // image.
                Box(modifier = Modifier.width(283.dp).padding(bottom = 20.dp), contentAlignment = Alignment.CenterEnd) {
                    AsyncImage(
                        model = R.drawable.icon_close_talk,
                        contentDescription = "关闭键",
                        modifier = Modifier
                            .padding(top = 28.dp)
                            .size(28.dp)
                            .noRippleClickable {
                                onCloseClick()
                            },
                        contentScale = ContentScale.Crop,
                        alpha = 0.65f,
                        colorFilter = ColorFilter.tint(Color.White),
                    )
                }
            }

            // 背景图（支持 String/Int/Uri），image 为空时使用内置资源。
            AsyncImage(
                model = image ?: R.drawable.bg_ai_talk_enter_dialog_airport,
                contentDescription = "背景图",
                modifier = Modifier
                    .width(283.dp)
                    .wrapContentHeight()
                    .clickable {
                        // Unlike the close icons, which use noRippleClickable, this tap shows a
                        // ripple. Inside DiscoverPageDialog it also dismisses the dialog.
                        onStartClick()
                    },
            )

            // 底部居中的关闭键
            if (closeBtnPosition == "bottomcenter") {
                // The styling matches the top-right icon: a 28dp square tinted white at 65% alpha.
                // Here the 28dp top padding spaces it below the image.
                AsyncImage(
                    model = R.drawable.icon_close_talk,
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .size(28.dp)
                        .noRippleClickable {
                            onCloseClick()
                        },
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }
        }
    }
}

/**
 * The preview renders the content without the Dialog wrapper, so window properties are not
 * applied, and the default empty callbacks make taps do nothing.
 */
@DevicePreviews
@Composable
fun DiscoverPageDialogContentPreview() {
    AppTheme {
        // 预览中传入 null，以展示回退资源图
        DiscoverPageDialogContent(image = null, closeBtnPosition = "bottomcenter")
    }
}
