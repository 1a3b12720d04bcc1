/*
 * Previews RtcErrorDialog in the IDE, drawn centred over a 400 by 600 dp area tinted with 50%
 * black.
 */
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
 * widthDp and heightDp match the Box size below, so the tint fills the whole preview frame.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 600)
@Composable
private fun PreviewRtcErrorDialog() {
    Box(
        modifier = Modifier.size(400.dp, 600.dp).background(
            color = Color.Black.copy(0.5f)
        ),
        contentAlignment = Alignment.Center
    ) {
        // Invoked with no arguments, so any parameters fall back to their defaults.
        RtcErrorDialog()
    }
}
