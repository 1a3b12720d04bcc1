/*
 * Shows RoomCreateErrorDialog in the IDE preview pane, centred on a 400 by 600 dp box filled with
 * black at 50% alpha.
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

@Preview(showBackground = true, widthDp = 400, heightDp = 600)
@Composable
private fun PreviewRoomCreateErrorDialog() {
    // The box size equals the preview frame, so the dim fill covers all of it.
    Box(
        modifier = Modifier.size(400.dp, 600.dp).background(
            color = Color.Black.copy(0.5f)
        ),
        contentAlignment = Alignment.Center
    ) {
        // Called without arguments, so any parameters it has take their defaults.
        RoomCreateErrorDialog()
    }
}
