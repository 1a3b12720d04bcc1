/*
 * Builds two modal prompt dialogs in Jetpack Compose: a two-button one with cancel and confirm,
 * and a one-button one with only confirm. Each public function opens a Dialog that ignores back
 * presses and outside taps, so the user leaves only through a button. Each then passes its texts
 * and callbacks to a private content function. Both content functions share one layout: a white
 * rounded card centered in a full-window box, holding the title, the content text, a divider and a
 * 51dp button row. The file keeps no state, so the caller decides when the dialog is composed and
 * must stop composing it from its callbacks to hide it.
 */
package com.bribelia.module_business_base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bribelia.module_resource.ComposeColors

/**
 * 双按钮弹窗
 * @param title 标题
 * @param content 说明内容
 * @param confirmText "确定"按钮文字
 * @param cancelText "取消"按钮文字
 */
@Composable
fun PromptSweetDialog(
    title: String,
    content: String,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit
) {
    // With back press and outside click dismissal off, the Dialog itself does not call
    // onDismissRequest on those gestures, and usePlatformDefaultWidth false gives the content the
    // full window width, so the 37dp side margins set the card's width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
    ) {
        // Named and positional arguments are mixed here, so cancelText, onConfirmRequest and
        // confirmText land by position and must keep matching sweetDialogContent's parameter
        // order.
        sweetDialogContent(content = content, title = title, onDismissRequest = onDismissRequest, cancelText, onConfirmRequest, confirmText)
    }
}

/**
 * 单一按钮弹窗
 * @param title 标题
 * @param content 说明内容
 * @param confirmText "确定"按钮文字
 */
@Composable
fun PromptToastDialog(
    title: String,
    content: String,
    confirmText: String? = "确定",
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit
) {
    // Uses the same window settings as the two-button dialog, so the user leaves it through the
    // confirm button.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
    ) {
        // The positional onConfirmRequest and confirmText depend on toastDialogContent's parameter
        // order.
        toastDialogContent(content = content, title = title, onDismissRequest = onDismissRequest, onConfirmRequest, confirmText)
    }
}

/**
 * Lays out the two-button card: cancel calls only onDismissRequest and confirm calls only
 * onConfirmRequest, so a confirm handler that should also close the dialog has to do that itself.
 */
@Composable
private fun sweetDialogContent(
    content: String,
    title: String,
    onDismissRequest: () -> Unit,
    cancelText: String?,
    onConfirmRequest: () -> Unit,
    confirmText: String?
) {
    // The box fills the window so the column's align(Alignment.Center) can center the card; that
    // align overrides the box's TopStart content alignment for the card.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here: the 37dp padding sits outside the white background,
        // heightIn caps the whole card including the inner top padding, and the 24dp top padding
        // comes after background, so it shows as white space inside the card.
        Column(
            modifier = Modifier
                .padding(start = 37.dp, end = 37.dp)
                .fillMaxWidth()
                .heightIn(max = 150.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .align(Alignment.Center)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Text(
                text = title, Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp), ComposeColors.gxTextPrimaryColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
            // Under the 150dp cap, the fixed parts take 24 top + 12 spacer + 1 divider + 51
            // buttons = 88dp, leaving 62dp for title and content. Because content uses weight(1f,
            // fill = false), it is measured after the title and shrinks into what remains instead
            // of pushing the buttons out of the card.
            Spacer(Modifier.height(12.dp))
            // 内容信息
            Text(
                text = content, Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp), ComposeColors.gxTextPrimaryColor, fontSize = 16.sp, textAlign = TextAlign.Center
            )
            // 分隔线
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = ComposeColors.mrBlack8
            )
            // 按钮区域
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(51.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 取消按钮
                Text(
                    text = cancelText.toString(),
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clip(RoundedCornerShape(bottomStart = 16.dp))
                        .clickable { onDismissRequest() },
                    color = ComposeColors.gxTextThirdColor,
                    fontSize = 16.sp,
                    lineHeight = 51.sp,
                    textAlign = TextAlign.Center
                )
                // 分割线
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight(),
                    color = ComposeColors.mrBlack8
                )
                // 确定按钮
                Text(
                    text = confirmText.toString(),
                    modifier = Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(bottomEnd = 16.dp))
                        .weight(1f)
                        .clickable { onConfirmRequest() },
                    color = ComposeColors.gxTextPrimaryGreenColor,
                    fontSize = 16.sp,
                    lineHeight = 51.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Lays out the one-button card with the same header, height cap and divider as the two-button
 * card, so equal texts give cards of equal size.
 */
@Composable
private fun toastDialogContent(
    content: String,
    title: String,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    confirmText: String?
) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(start = 37.dp, end = 37.dp)
                .fillMaxWidth()
                .heightIn(max = 150.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .align(Alignment.Center)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Text(
                text = title, Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp), ComposeColors.gxTextPrimaryColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
            // The content text below is also weighted without fill, so it gets only the height the
            // title and the 88dp of fixed parts leave inside the 150dp cap.
            Spacer(Modifier.height(12.dp))
            // 内容信息
            Text(
                text = content, Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp), ComposeColors.gxTextPrimaryColor, fontSize = 16.sp, textAlign = TextAlign.Center
            )
            // 分隔线
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = ComposeColors.mrBlack8
            )
            // 按钮区域
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(51.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The single button fills the whole 51dp row. clip comes before clickable so the
                // press ripple is cut to the clipped shape, and lineHeight 51sp makes one line of
                // label about as tall as the row at the default font scale.
                Text(
                    text = confirmText.toString(),
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(bottomStart = 16.dp))
                        .clickable {
                            // Every tap runs both callbacks, dismiss first, so onConfirmRequest
                            // runs after the caller has already been asked to close the dialog.
                            onDismissRequest()
                            onConfirmRequest()
                        },
                    color = ComposeColors.gxTextPrimaryGreenColor,
                    fontSize = 16.sp,
                    lineHeight = 51.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
