/*
 * Provides a composable lambda that renders a sample action sheet. A full-width box filled with
 * the theme's scrim colour holds ActionSheetDialogContent, which receives a title, a phone-number
 * message and two items.
 */
package com.bribelia.module_business_base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsActionSheetDialog {
    internal val `lambda$2027772896`: @Composable () -> Unit = { -> ActionSheetSample() }

    @Composable
    private fun ActionSheetSample() {
        // BottomCenter alignment pins the sheet content to the bottom edge of the scrim box.
        Box(
            Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.scrim),
            contentAlignment = Alignment.BottomCenter,
        ) {
            ActionSheetDialogContent(
                title = "门店电话",
                message = "010-00000000",
                items = listOf("拨打", "复制号码"),
            )
        }
    }
}
