/*
 * Shows a full-width modal with a tappable image and a close icon below it. GameDialog wraps
 * GameDialogContent in a Compose Dialog and reports the dialog's appearance through
 * onGameDialogShow. A tap on the image runs onStartClick and then onDismiss. Back press dismisses
 * the dialog, but a tap outside it does not.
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

@Composable
fun GameDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    onGameDialogShow: () -> Unit,
    imageRes: Int? = null,
) {
    // Keyed on Unit, so the show callback fires once each time the dialog enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        onGameDialogShow()
    }
    // usePlatformDefaultWidth is false so the content can span the width, and outside taps are
    // ignored, leaving back press and the close icon as the only ways out.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // onStartClick is followed by onDismiss, so the dialog closes after the caller has reacted
        // to the start tap.
        GameDialogContent(
            onStartClick = {
                onStartClick()
                onDismiss()
            },
            onDismiss = onDismiss,
            imageRes = imageRes
        )
    }
}

@Composable
fun GameDialogContent(
    onStartClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    imageRes: Int? = null,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // 背景图片
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null imageRes falls back to the bundled background drawable, which is always drawn
            // at 283 by 418 dp.
            AsyncImage(
                model = imageRes ?: R.drawable.bg_game_dialog_content,
                contentDescription = "背景图",
                modifier = Modifier
                    .size(width = 283.dp, height = 418.dp)
                    .clickable {
                        onStartClick()
                    }
            )
            // The close icon is tinted white at 0.65 alpha and is clickable without a ripple.
            AsyncImage(
                model = R.drawable.icon_close_talk,
                contentDescription = "关闭键",
                colorFilter = ColorFilter.tint(Color.White),
                modifier = Modifier
                    .padding(top = 28.dp)
                    .size(28.dp)
                    .noRippleClickable {
                        onDismiss()
                    },
                alpha = 0.65f,
                contentScale = ContentScale.Crop
            )
        }
    }
}

@DevicePreviews
@Composable
fun GameDialogContentPreview() {
    AppTheme {
        // Only onDismiss is given, so the preview shows the fallback background with a no-op start
        // action.
        GameDialogContent(onDismiss = {})
    }
}
