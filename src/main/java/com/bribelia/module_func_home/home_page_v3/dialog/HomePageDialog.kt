/*
 * Shows a full-screen home page dialog made of a clickable image card and a white-tinted close
 * icon. HomePageDialog reports the show once when it enters composition, opens the dialog window
 * and hands callbacks to HomePageDialogContent. Tapping the card runs the start callback and then
 * the dismiss callback, while the close icon or a back press only dismisses. A string decides
 * whether the close icon sits above or below the card.
 */
package com.bribelia.module_func_home.home_page_v3.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.bribelia.module_business_base.R as BbcR
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R

@Composable
fun HomePageDialog(
    backgroundImage: Any? = null,
    closeBtnPosition: String,
    onHomePageDialogStartClick: () -> Unit,
    onHomePageDialogDismiss: () -> Unit,
    onHomePageDialogShow: () -> Unit,
) {
    // Keyed on Unit, so the show callback runs once each time the dialog enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        onHomePageDialogShow()
    }
    // Taps outside the content do nothing because dismissOnClickOutside is false, but back presses
    // still reach onDismissRequest through the default dismissOnBackPress. Turning off
    // usePlatformDefaultWidth lets the content span the whole screen.
    Dialog(
        onDismissRequest = {
            onHomePageDialogDismiss()
        },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        ),
        content = {
            HomePageDialogContent(
                backgroundImage = backgroundImage,
                closeBtnPosition = closeBtnPosition,
                // Starting also dismisses the dialog
                onHomePageDialogStartClick = {
                    onHomePageDialogStartClick()
                    onHomePageDialogDismiss()
                },
                onHomePageDialogDismiss = {
                    onHomePageDialogDismiss()
                }
            )
        },
    )
}

@Composable
fun HomePageDialogContent(
    backgroundImage: Any? = null,
    closeBtnPosition: String,
    onHomePageDialogStartClick: () -> Unit = {},
    onHomePageDialogDismiss: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the exact strings "topright" and "bottomcenter" add a close icon, and any other
            // value shows none.
            if (closeBtnPosition == "topright") {
                // The 283 dp wrapper is slightly wider than the 280 dp card, and CenterEnd pushes
                // the icon to its right edge, near the card's top-right corner.
                Box(
                    modifier = Modifier
                        .width(283.dp)
                        .padding(bottom = 20.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    AsyncImage(
                        model = BbcR.drawable.bbc_icon_close_dialog_bottom,
                        contentDescription = "关闭键",
                        modifier = Modifier
                            .padding(top = 28.dp)
                            .size(28.dp)
                            .noRippleClickable { onHomePageDialogDismiss() },
                        contentScale = ContentScale.Crop,
                        alpha = 0.65f,
                        colorFilter = ColorFilter.tint(color = Color.White)
                    )
                }
            }
            // A null backgroundImage falls back to the bundled unlock drawable. This card uses a
            // rippled clickable, unlike the close icons.
            AsyncImage(
                model = backgroundImage ?: R.drawable.home_aitalk_dialog_unlock,
                contentDescription = "背景图",
                modifier = Modifier
                    .width(280.dp)
                    .wrapContentSize()
                    .clickable(
                        onClick = {
                            onHomePageDialogStartClick()
                        }
                    ),
            )
            if (closeBtnPosition == "bottomcenter") {
                // Same icon and styling as the top-right variant, placed under the card with its
                // 28 dp top padding as the gap.
                AsyncImage(
                    model = BbcR.drawable.bbc_icon_close_dialog_bottom,
                    contentDescription = "关闭键",
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .size(28.dp)
                        .noRippleClickable { onHomePageDialogDismiss() },
                    contentScale = ContentScale.Crop,
                    alpha = 0.65f,
                    colorFilter = ColorFilter.tint(color = Color.White)
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun HomePageDialogContentPreview(){
    // No backgroundImage is passed, so the preview shows the fallback drawable, and the click
    // callbacks keep their no-op defaults.
    AppTheme {
        // The preview shows the close button at the top right.
        HomePageDialogContent(closeBtnPosition = "topright")
    }
}
