/*
 * Shows a dimmed, full-screen dialog with a tappable image and a close icon at the top right, at
 * the bottom center, or not at all. DiscoverGuestDialog hosts the content in a Compose Dialog and
 * reports the display once through onDialogShow. It also wraps the start callback so that tapping
 * the image starts the action and then dismisses the dialog. DiscoverGuestDialogContent stacks the
 * optional top icon, the image and the optional bottom icon in a column.
 */
package com.bribelia.module_func_discover.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
 * 咨询引导对话框（兼容 Compose Dialog 宿主）
 */
@Composable
fun DiscoverGuestDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    onDialogShow: () -> Unit,
    model:Any? = null,//图片地址
    closePosition: String? = null,//关闭按钮位置
) {
    // Keyed on Unit, so onDialogShow runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onDialogShow()
    }
    // Back press and outside taps don't dismiss the dialog, so onDismiss fires only from a close
    // icon or after a start tap. With usePlatformDefaultWidth off, the content can span the whole
    // window width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // Here closePosition defaults to null, so no close icon is drawn unless the caller passes
        // "topright" or "bottomcenter"; any other string also draws none.
        DiscoverGuestDialogContent(
            onStartClick = {
                onStartClick()
                onDismiss()
            },
            onDismiss = onDismiss,
            model = model,
            closePosition=closePosition
        )
    }
}

/**
 * The "topright" default differs from the wrapper's null; only callers that omit the argument,
 * such as the preview, rely on it.
 */
@Composable
private fun DiscoverGuestDialogContent(
    onStartClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    model:Any? = null,//图片地址
    closePosition: String? = "topright",//关闭按钮位置
) {
    // The 75% black scrim fills the width and centers the column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Black.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center
    ) {
        // On the image, weight(1f, fill = false) caps it at the height left over after the icons,
        // so a tall image shrinks instead of pushing the bottom icon off screen.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 关闭按钮 - 右上角
            if (closePosition == "topright") {
                // The icon is pushed to the column's end with 45dp end padding, drawn at 28dp and
                // tinted white at 65% alpha. A tap calls onDismiss with no ripple.
                AsyncImage(
                    model = R.drawable.icon_close_talk,
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(end = 45.dp)
                        .size(28.dp)
                        .align(alignment = Alignment.End)
                        .noRippleClickable(
                            onClick = onDismiss,
                        ),
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            // 背景图片
            AsyncImage(
                model = model,
                contentDescription = "背景图",
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .weight(1f, fill = false)
                    .wrapContentSize()
                    .noRippleClickable(
                        enable = true,
                        onClick = onStartClick,
                    ),
                contentScale = ContentScale.FillWidth
            )

            // 底部关闭按钮
            if (closePosition == "bottomcenter") {
                // Sits 28dp below the image and is centered by the column's horizontal alignment.
                AsyncImage(
                    model = R.drawable.icon_close_talk,
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .size(28.dp)
                        .noRippleClickable(
                            onClick = onDismiss,
                        ),
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }

    }
}

@DevicePreviews
@Composable
private fun DiscoverGuestContentPreview() {
    AppTheme {
        // Uses every default: with no model the image has nothing to load, and the close icon sits
        // top-right.
        DiscoverGuestDialogContent()
    }
}
