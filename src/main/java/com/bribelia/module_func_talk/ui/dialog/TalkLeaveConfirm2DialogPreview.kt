package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The canvas matches the Box size so the backdrop fills it.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 300)
@Composable
private fun PreviewTalkLeaveConfirm2Dialog() {
    Box(
        modifier = Modifier.size(400.dp, 300.dp).background(
            color = Color.Black.copy(0.5f)
        ),
        contentAlignment = Alignment.Center
    ) {
        // Fixed sample arguments; the time is passed as a plain String, so the preview shows
        // whatever text is given.
        TalkLeaveConfirm2Dialog(
            time = "2025-09-30",
            remainingCount = 2
        )
    }
}
