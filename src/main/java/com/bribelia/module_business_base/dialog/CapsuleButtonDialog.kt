/*
 * Builds a centered confirmation dialog in Jetpack Compose with a title, a message and
 * capsule-shaped buttons. CapsuleButtonDialog opens a full-screen Dialog window and centers
 * CapsuleButtonDialogContent inside it. The content composable can also be used alone, as the two
 * previews do. A non-null cancelText gives a cancel button and a confirm button side by side,
 * while null gives a single confirm button. Button clicks go straight to the caller's callbacks
 * and the dialog holds no state, so the caller closes it by no longer composing it.
 */
package com.bribelia.module_business_base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF666666
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFCCCCCC
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.normal16
import com.eltetec.module_theme_mental.shape12
import com.eltetec.module_theme_mental.shape22
import com.bribelia.module_base.compose.DevicePreviews

/**
 * Shows the card in its own dialog window; onDismissRequest also serves as the cancel button's
 * click handler.
 */
@Composable
fun CapsuleButtonDialog(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    cancelText: String? = "取消",
    confirmText: String = "确定",
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit
) {
    // With back press and outside taps switched off, the cancel button is the only way to reach
    // onDismissRequest. usePlatformDefaultWidth = false lets the window span the screen, so the
    // fixed 300dp card is not narrowed by the platform's dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true,
        )
    ) {
        // The align(Center) modifier on the child overrides the box's TopStart alignment, so the
        // card sits in the middle of the full-screen window.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            CapsuleButtonDialogContent(
                modifier = Modifier.align(Alignment.Center),
                title = title,
                content = content,
                cancelText = cancelText,
                confirmText = confirmText,
                onDismissRequest = onDismissRequest,
                onConfirmRequest = onConfirmRequest
            )
        }
    }
}

/**
 * Callbacks default to no-ops so previews can render the card without wiring any actions.
 */
@Composable
fun CapsuleButtonDialogContent(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    cancelText: String? = "取消",
    confirmText: String = "确定",
    onDismissRequest: () -> Unit = {},
    onConfirmRequest: () -> Unit = {},
) {

    // clip comes before background so the surface color is drawn with rounded corners. The bottom
    // padding is applied after background, so it stays inside the card under the buttons.
    Column(
        modifier = modifier
            .width(300.dp)
            .clip(MaterialTheme.shapes.shape12)
            .background(MaterialTheme.colorScheme.surface)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The minimum height of 117dp keeps the text block from shrinking when the title and
        // message are short. Each text line also fills the width so that center alignment applies
        // across the full card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 117.dp)
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The line height is overridden on a copy of the theme style, so the shared style is
            // left unchanged.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = MaterialTheme.colorScheme.colorFF333333,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.medium18.copy(lineHeight = 26.sp),
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = content,
                color = MaterialTheme.colorScheme.colorFF666666,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.normal14.copy(lineHeight = 22.sp)
            )
        }
        // A null cancelText switches the whole button layout, not just one label.
        if (cancelText != null) {
            // Worked width: the 300dp card minus 24dp padding on each side leaves 252dp. The
            // cancel button takes 120dp and the gap takes 12dp, so the weighted confirm button
            // gets the remaining 120dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The border reuses the clip shape so its outline follows the capsule. Since
                // clickable comes after clip, the press ripple stays inside the capsule.
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .height(38.dp)
                        .clip(MaterialTheme.shapes.shape22)
                        .background(MaterialTheme.colorScheme.surface)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.colorFFCCCCCC,
                            shape = MaterialTheme.shapes.shape22
                        )
                        .clickable(onClick = onDismissRequest),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = cancelText,
                        color = MaterialTheme.colorScheme.colorFF6A727B,
                        style = MaterialTheme.typography.normal16.copy(lineHeight = 24.sp),
                    )
                }
                // weight(1f) lets this button fill whatever width the fixed cancel button and gap
                // leave over.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp)
                        .clip(MaterialTheme.shapes.shape22)
                        .background(MaterialTheme.colorScheme.primary)
                        .clickable(onClick = onConfirmRequest),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = confirmText,
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.normal16.copy(lineHeight = 24.sp),
                    )
                }
            }
        } else {
            // Without a cancel text only a centered confirm button is shown
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 120dp minimum matches the dual-button width. Because padding comes after
                // clickable, the 30dp side space counts as part of the touch area. A longer label
                // widens the button up to the 252dp the outer padding allows.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 120.dp)
                        .height(38.dp)
                        .clip(MaterialTheme.shapes.shape22)
                        .background(MaterialTheme.colorScheme.primary)
                        .clickable(onClick = onConfirmRequest)
                        .padding(horizontal = 30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = confirmText,
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.normal16.copy(lineHeight = 24.sp),
                    )
                }
            }
        }
    }
}

/**
 * Renders only the bare card inside a Surface, with no Dialog window, so the preview shows the
 * single-button branch chosen by cancelText = null.
 */
@DevicePreviews
@Composable
fun CapsuleButtonDialogSingleButtonPreview() {
    AppTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            CapsuleButtonDialogContent(
                title = "提示",
                content = "日常使用时手机溶连菌较多，请定时定量消毒手机屏幕以及各个角落",
                cancelText = null,
                confirmText = "知道了"
            )
        }
    }
}

/**
 * Same setup as the single-button preview, but a non-null cancelText selects the side-by-side row.
 */
@DevicePreviews
@Composable
fun CapsuleButtonDialogDualButtonPreview() {
    AppTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            CapsuleButtonDialogContent(
                title = "提示",
                content = "日常使用时手机溶连菌较多，请定时定量消毒手机屏幕以及各个角落",
                cancelText = "取消",
                confirmText = "确定"
            )
        }
    }
}
