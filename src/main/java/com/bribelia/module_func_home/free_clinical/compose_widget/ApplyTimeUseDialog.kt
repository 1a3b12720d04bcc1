/*
 * Shows a modal notice that a chosen time is already taken, with a title, a message and one
 * tappable text that reports back through onDismiss. The caller owns visibility: the dialog is
 * composed only while visible is true, so onDismiss must set it to false for the dialog to close.
 * Back presses and outside taps are turned off, so the bottom text is the only way out offered
 * here.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ApplyTimeUseDialog(
    title: String = "该时间已被占用",
    message: String = "手快的小伙伴刚把这个时间段的号抢光了～ 建议您换个时间再抢",
    chooseOtherText: String = "选择其他时间",
    visible: Boolean,
    onDismiss: () -> Unit
) {
    if (visible) {
        // usePlatformDefaultWidth is off, so the card's width comes from the screen width minus
        // the 36dp side padding set on the Column below.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = true
            )
        ) {
            AnimatedVisibility(
                visible = visible,
                enter = scaleIn() + fadeIn(),
                exit = scaleOut() + fadeOut()
            ) {
                val blackColorLight = Color.Black.copy(alpha = 0.08f)
                val selectedColor = Color(0xFF00C2A1)
                val blackColor = Color(0xFF121E29)

                // Converting dp to sp divides by the font scale, so line heights stay fixed in dp:
                // at font scale 1.5, 22.dp becomes about 14.67sp, which renders back as 22dp.
                val lineHeight22sp = with(LocalDensity.current) { 22.dp.toSp() }
                val lineHeight44sp = with(LocalDensity.current) { 44.dp.toSp() }

                // Padding comes before clip and background, so the 36dp side margins stay
                // transparent and only the inset card is white with rounded corners.
                Column(
                    modifier = Modifier
                        .padding(start = 36.dp, end = 36.dp)
                        .clip(shape = RoundedCornerShape(16.dp))
                        .background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        modifier = Modifier.padding(top = 24.dp),
                        text = title,
                        color = blackColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = lineHeight22sp
                    )
                    // No overflow is set, so text past the second line is clipped and long custom
                    // messages lose their ending.
                    Text(
                        modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
                        text = message,
                        color = blackColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = lineHeight22sp,
                        // 最多显示两行
                        maxLines = 2
                    )
                    // Top padding sits before height and background, so the spacer takes 24.5dp
                    // but only its bottom 0.5dp is drawn as the divider.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(
                                blackColorLight
                            )
                    )
                    // A 44dp line height makes this single-line button row about 44dp tall; only
                    // the text's own bounds take the click.
                    Text(
                        modifier = Modifier.clickable(enabled = true) { onDismiss() },
                        text = chooseOtherText,
                        color = selectedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = lineHeight44sp
                    )
                }
            }
        }
    }
}
