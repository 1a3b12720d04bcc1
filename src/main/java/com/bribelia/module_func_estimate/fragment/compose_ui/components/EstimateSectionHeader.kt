/*
 * Draws a one-row section header: a small rounded colored bar, a title, an optional tinted tag
 * chip and an optional action label pushed to the right end. Each optional part appears only when
 * its string is non-null. The action reacts to taps only when a callback is passed. Colors come
 * from extension properties on MaterialTheme.colorScheme, which the preview supplies by wrapping
 * the header in AppTheme.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF0277DE
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF2FA37E
import com.eltetec.module_theme_mental.colorFFAFB6BF

/**
 * Only null hides the tag or the action; an empty string still draws its spacer and an empty text.
 */
@Composable
fun EstimateSectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    actionText: String? = null,
    tag: String? = null,
    onActionClick: (() -> Unit)? = null
) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 标题左侧的小竖线
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(12.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(colors.colorFF2FA37E)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            title,
            color = colors.colorFF121E29,
            style = MaterialTheme.typography.headlineSmall
        )

        if (tag != null) {
            Spacer(modifier = Modifier.width(8.dp))
            // The chip uses one hue twice, full strength for the text and 15% alpha for the fill
            // behind it.
            val tagColor = colors.colorFF0277DE
            Text(
                text = tag,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(tagColor.copy(alpha = 0.15f))
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                color = tagColor,
                style = MaterialTheme.typography.labelSmall
            )
        }

        if (actionText != null) {
            // The weighted spacer takes whatever width is left and pushes the action to the far
            // end. The fixed 8dp spacer after it keeps a gap even when the title and tag leave no
            // room.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                actionText,
                Modifier
                    .clip(CircleShape)
                    .clickable(enabled = onActionClick != null) {
                        onActionClick?.invoke()
                    },
                colors.colorFFAFB6BF,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Preview
@Composable
fun EstimateSectionHeaderPreview() {
    AppTheme {
        // Sets all three optional parts so the preview shows the full layout.
        EstimateSectionHeader(title = "Section", actionText = "More", tag = "Tag")
    }
}
