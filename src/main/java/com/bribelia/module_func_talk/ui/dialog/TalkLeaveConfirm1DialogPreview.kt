/*
 * Previews TalkLeaveConfirm1Dialog in the IDE, centred over a 400 by 300 dp area filled with 50%
 * black, a shorter frame than the error dialog previews use.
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

@Preview(showBackground = true, widthDp = 400, heightDp = 300)
@Composable
private fun PreviewTalkLeaveConfirm1Dialog() {
    // Sized to the 400 by 300 preview frame, so the dim fill leaves no uncovered margin.
    Box(
        modifier = Modifier.size(400.dp, 300.dp).background(
            color = Color.Black.copy(0.5f)
        ),
        contentAlignment = Alignment.Center
    ) {
        // No arguments are given, so any parameters use their default values.
        TalkLeaveConfirm1Dialog()
    }
}
