/*
 * Draws a full-width row that acts as the collapse control at the bottom of a device card. It
 * shows a centred label and a 16dp up-arrow icon with a 4dp gap between them. A tap anywhere on
 * the row calls onCollapseClick, and noRippleClickable shows no ripple. The caller's modifier is
 * applied before the full-width and click modifiers are added.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_profile.R

/**
 * 设备卡片底部收起入口
 *
 * @param onCollapseClick 点击收起
 */
@Composable
fun ProfileV4DeviceBottomCollapse(
    onCollapseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Because fillMaxWidth comes before the click modifier, the whole row width is the touch
    // target, not only the label and icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onCollapseClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = "收起",
            color = colorScheme.colorFFAFB6BF,
            style = MaterialTheme.typography.normal14
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.icon_merge_up),
            contentDescription = "收起",
            modifier = Modifier.size(16.dp)
        )
    }
}
