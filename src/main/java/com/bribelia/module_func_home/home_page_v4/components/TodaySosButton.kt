/*
 * Renders a 60×34dp SOS button: a 16dp icon and a red label, centered on a white card with a
 * shadow. A tap reaches the caller only through the onClick callback, and noRippleClickable
 * handles the press. All colors and the shape are read from MaterialTheme, so the button follows
 * whatever theme wraps it.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.shape4_0_0_4
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R

/**
 * Today 首页的 SOS 求助按钮。
 *
 * @param onClick SOS 按钮点击回调。
 */
@Composable
fun TodaySosButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The scheme is captured once so that the card background and the label color come from the
    // same theme instance.
    val colorScheme = MaterialTheme.colorScheme
    // Modifier order matters here. The size is set first, so the shadow, background and click area
    // all cover the full 60×34dp. The shadow uses clip = true, which clips to shape4_0_0_4 before
    // the background paints, so the white fill takes that shape's corners.
    Row(
        modifier = modifier
            .width(60.dp).height(34.dp)
            .shadow(
                elevation = 8.dp,
                shape = MaterialTheme.shapes.shape4_0_0_4,
                clip = true,
                ambientColor = Color(0x33000000),
                spotColor = Color(0x33000000)
            )
            .background(color = colorScheme.colorFFFFFFFF)
            .noRippleClickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // SOS 图标 + 文案
        Image(
            painter = painterResource(R.drawable.home_icon_sos),
            contentDescription = "sos",
            modifier = Modifier.size(16.dp),
        )
        // A 2dp gap separates the icon from the label. With Arrangement.Center, icon, gap and text
        // are centered as one group.
        Spacer(modifier = Modifier.width(2.dp))
        // The text shadow has a zero offset and a 4f blur, so it draws a soft glow around the
        // glyphs rather than a drop shadow.
        Text(
            text = "求助",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorScheme.colorFFFF3636,
                fontSize = 16.sp,
                fontFamily = bebasFontFamily,
                shadow = Shadow(
                    color = Color(0x1AFF0000),
                    offset = Offset.Zero,
                    blurRadius = 4f,
                ),
            )
        )
    }
}

@DevicePreviews
@Composable
fun TodaySosButtonPreview() {
    AppTheme {
        // The preview uses the default no-op onClick, so tapping it does nothing.
        TodaySosButton()
    }
}
