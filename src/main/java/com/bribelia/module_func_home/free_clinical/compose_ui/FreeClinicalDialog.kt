/*
 * Shows a full-screen modal card that invites the user to a free consultation, with a start button
 * inside the card and a close icon below it. The caller supplies three callbacks and owns the
 * visibility: this composable never hides itself, so the caller must stop composing it when
 * onStartClick or onDismiss fires. onFreeClinicalDialogShow runs once each time the dialog enters
 * composition, ahead of any user action. Taps outside the card and the system dismiss request do
 * nothing, so the only ways out are the start button and the close icon.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R

@Composable
fun FreeClinicalDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    onFreeClinicalDialogShow: () -> Unit,
) {
    // Keyed on Unit, so the effect runs once when the dialog enters composition and is not
    // repeated on recomposition; removing the dialog and showing it again fires it again.
    LaunchedEffect(Unit) {
        onFreeClinicalDialogShow()
    }

    // With an empty onDismissRequest and outside clicks disabled, the dialog cannot close itself;
    // onDismiss is reached only through the close icon. Dropping the platform default width lets
    // the content span the screen, and decorFitsSystemWindows = false lets it draw edge to edge.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // The 41dp side padding sets the card width: on a 360dp-wide screen the card is 360 -
            // 82 = 278dp wide.
            Column(
                modifier = Modifier
                    .padding(start = 41.dp, end = 41.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // aspectRatio is width divided by height, so height = width / 0.9158576; the
                // 278dp-wide card is about 303.5dp tall. The background image, button and text all
                // size against this box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.9158576f),
                    contentAlignment = Alignment.BottomCenter

                ) {
                    // Crop scaling fills the box without letterboxing, so the image may be trimmed
                    // if its own ratio differs from the box.
                    AsyncImage(
                        model = R.drawable.bg_dialog_free,
                        contentDescription = "背景图",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )

                    // Bottom-centre alignment of the parent places this button 25dp above the
                    // card's lower edge. A 50 percent corner radius on a 40dp-tall box gives a
                    // 20dp radius and a pill shape. Clipping comes before the background so the
                    // gradient is cut to that shape. With no start or end offsets given, the
                    // gradient runs diagonally from the top-left to the bottom-right of the
                    // button.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, bottom = 25.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                            .clip(RoundedCornerShape(50))
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color(0xFF00D2AF),
                                        Color(0xFF91EDFF)
                                    )
                                )
                            )
                            .clickable { onStartClick() },
                        contentAlignment = Alignment.Center
                    ) {
                        // A line height equal to the font size keeps the label vertically tight
                        // inside the 40dp button.
                        Text(
                            text = "立即开始",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.sp
                        )
                    }

                    // Declared last, this column is drawn above the image and button and fills the
                    // whole card. It has no click handler, so taps on the button area still reach
                    // the button.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The 51dp top padding pushes the headline down from the card's top edge,
                        // over the image's upper area.
                        Text(
                            text = "北京三甲医院心理学专家团队",
                            modifier = Modifier
                                .padding(top = 51.dp)
                                .fillMaxWidth(),
                            color = Color(0xFF145147),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        )

                        // The three spans share one colour and form a single Text, so they lay out
                        // on one line; only the middle span is larger (36sp SemiBold against 29sp
                        // Medium) to stress it.
                        Text(
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = Color(0xFF35A387),
                                        fontSize = 29.sp,
                                        fontWeight = FontWeight.Medium,
                                    )
                                ) {
                                    append("邀您")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = Color(0xFF35A387),
                                        fontSize = 36.sp,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                ) {
                                    append("免费")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = Color(0xFF35A387),
                                        fontSize = 29.sp,
                                        fontWeight = FontWeight.Medium,
                                    )
                                ) {
                                    append("义诊")

                                }
                            }
                        )

                    }
                }

                // The close icon sits outside the card box, 32dp below it. It is tinted white and
                // drawn at 65 percent opacity, so its look does not depend on the drawable's own
                // colours.
                AsyncImage(
                    model = R.drawable.icon_close_free,
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .size(32.dp)
                        .noRippleClickable {
                            // This is the only path to onDismiss.
                            onDismiss()
                        },
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(Color.White)
                )

            }
        }
    }
}


/**
 * Renders the dialog inside the app theme with no-op callbacks, so nothing happens on taps in the
 * preview.
 */
@DevicePreviews
@Composable
fun AiTalkDialogContentPreview() {
    AppTheme {
        FreeClinicalDialog({}, {}, {})
    }
}
