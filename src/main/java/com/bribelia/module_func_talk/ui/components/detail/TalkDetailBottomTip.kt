/*
 * Draws a full-width, tinted strip with a small tip icon beside one line of text, centered
 * horizontally. It has no state or callbacks; only the modifier can be changed by callers.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF277C82
import com.eltetec.module_theme_mental.colorFFE2FDFF
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.R

@Composable
internal fun TalkDetailBottomTip(
    modifier: Modifier = Modifier,
) {
    // Order in this chain matters: fillMaxWidth comes before background so the tint spans the
    // whole width. Background comes before padding so the padded area is tinted too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.colorFFE2FDFF)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row centers its children vertically, so the top padding makes the icon's box 16dp
        // tall with the 14dp glyph in its lower part.
        Icon(
            modifier = Modifier
                .padding(top = 2.dp) // 向下偏移2dp
                .size(14.dp),

            painter = painterResource(R.drawable.ic_tip),
            contentDescription = "提示",
            tint = MaterialTheme.colorScheme.colorFF277C82,

        )
        Spacer(Modifier.width(3.dp))
        // The message is a fixed string rather than a resource. It shares the icon's color so both
        // read as one unit.
        Text(
            text = "测评开启后，有3次离开机会，请在3次内完成测评",
            color = MaterialTheme.colorScheme.colorFF277C82,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Uses the default modifier, so the preview shows the strip filling the available width.
 */
@DevicePreviews
@Composable
private fun TalkDetailBottomTipPreview() {
    AppTheme {
        TalkDetailBottomTip()
    }
}
