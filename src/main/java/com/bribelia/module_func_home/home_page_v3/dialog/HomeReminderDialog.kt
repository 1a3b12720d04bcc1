/*
 * Shows a full-screen reminder dialog over a dimmed backdrop, made of a background image with an
 * invisible start tap area and a close icon placed by a position string. HomeReminderDialog hosts
 * HomeReminderDialogContent in a Compose Dialog, reports the display once, and runs onDismiss
 * after onStartClick so the dialog closes after either action. The content composable has no-op
 * defaults so the preview can render it with no data.
 */
package com.bribelia.module_func_home.home_page_v3.dialog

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
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.compose_widget.noRippleClickable

/**
 * The default position here is "topright", while the content composable defaults to null, so
 * callers of this function get the top-right close icon unless they pass another value.
 */
@Composable
fun HomeReminderDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    onDialogShow: () -> Unit,
    backgroundImage: Any? = null,
    position: String? = "topright"
) {
    // 记录弹窗显示（仅执行一次）
    LaunchedEffect(Unit) {
        onDialogShow()
    }

    // With dismissOnClickOutside false, tapping the dimmed area does nothing, so only a close icon
    // or a back press reaches onDismiss. The other two flags let the content span the full width
    // and draw under the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
            // Wrapping onStartClick this way means the background tap and the invisible button
            // both close the dialog, and onStartClick always runs before onDismiss.
            HomeReminderDialogContent(
                onStartClick = {
                    onStartClick()
                    onDismiss()
                },
                onDismissClick = onDismiss,
                backgroundImage = backgroundImage,
                position = position
            )
    }
}

@DevicePreviews
@Composable
fun DiscoverGiftContentPreview() {
    AppTheme {
        // With a null image and a null position, neither close icon is drawn, so the preview shows
        // only the backdrop and the empty start area.
        HomeReminderDialogContent()
    }
}

@Composable
fun HomeReminderDialogContent(
    onStartClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
    backgroundImage: Any? = null,
    position: String? = null
) {
    // This box only fills the width; the full height comes from the Column's fillMaxHeight inside
    // it.
    Box(
        modifier = Modifier
            .fillMaxWidth() // 占满屏幕宽度
            .background(Color.Black.copy(alpha = 0.75f)), // 蒙层背景
        contentAlignment = Alignment.Center // 全局居中：背景和按钮都居中
    ) {
        // 内容容器：垂直布局（背景在上，按钮在下，居中排列）
        Column(
            modifier = Modifier
                .fillMaxHeight(), // 占满高度，为顶部关闭按钮留空间
            verticalArrangement = Arrangement.Top, // 垂直方向顶部对齐
            horizontalAlignment = Alignment.CenterHorizontally // 全局按钮背景水平居中对齐
        ) {
            // 1. 顶部关闭按钮（右上角）
            if (position == "topright") {
                // This icon is drawn only when position equals "topright" exactly. With any other
                // string, or with null, it is left out.
                AsyncImage(
                    model = R.drawable.bbc_icon_close_dialog_bottom, // 关闭图标
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(end = 45.dp) // 距离右侧45dp
                        .size(28.dp) // 图标尺寸28dp
                        .align(Alignment.End) // 水平靠右
                        .noRippleClickable(onClick = onDismissClick),
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            // 2. 背景图与开始按钮
            Box(
                modifier = Modifier
                    .weight(1f) // 占满剩余高度（在关闭按钮下方）
                    .padding(horizontal = 45.dp) // 左右间距45dp
                    .wrapContentSize(), // 按图片自然尺寸，避免变形
                contentAlignment = Alignment.BottomCenter // 子元素（背景+按钮）在区域内底部居中
            ) {
                // The image and the Box below both call onStartClick, so a tap anywhere on the
                // image starts. The Box has no visuals of its own and is drawn on top, 88dp above
                // the bottom of the image area.
                AsyncImage(
                    model = backgroundImage, // 背景图片
                    contentDescription = "背景图",
                    modifier = Modifier
                        .fillMaxHeight()
                        .noRippleClickable(true, onStartClick), // 点击背景也触发开始
                    contentScale = ContentScale.FillWidth // 按宽度填充
                )

                // 开始按钮（固定在背景底部，可点击）
                Box(
                    modifier = Modifier
                        .padding(bottom = 88.dp) // 按钮距离背景底部88dp
                        .size(width = 180.dp, height = 60.dp) // 按钮尺寸（宽180，高60）
                        .noRippleClickable(true, onStartClick) // 无水波纹点击，触发开始
                )
            }

            // 3. 底部关闭按钮（横向居中）
            if (position == "bottomcenter") {
                // This icon is drawn only for "bottomcenter". Because the weighted Box takes all
                // the remaining height, it sits at the bottom of the column. If position matches
                // neither string, no close icon is shown and a back press is the only way to
                // dismiss.
                AsyncImage(
                    model = R.drawable.bbc_icon_close_dialog_bottom, // 同关闭图标
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(top = 28.dp) // 距离背景底部28dp
                        .size(28.dp)
                        .noRippleClickable(onClick = onDismissClick),
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}
