/*
 * Draws the home page card shown when a device is not connected, stacked top to bottom as a header
 * row, a device illustration, a hint line and a "去连接" button. The caller supplies the device name,
 * the drawable and the click callback, and the name is used in both the title and the image
 * description. The private UnconnectedTag draws the grey status pill at the right of the header
 * row. The preview renders the card inside AppTheme with a sample name and drawable.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.shape22
import com.eltetec.module_theme_mental.medium10
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_home.R

/**
 * 首页设备未连接状态卡。
 *
 * 视觉：
 * - 白底圆角卡片；
 * - 上排一行：标题「未连接」+ 设备名；右侧灰色「未连接」标签；
 * - 中段：设备插画（AsyncImage）；
 * - 说明文案「连接设备查看脑波数据」；
 * - 底部按钮「去连接」。
 *
 * @param deviceName 设备名，拼接在标题与插画描述中。
 * @param imageRes 设备插画资源。
 * @param onClick 「去连接」按钮点击回调。
 */
@Composable
fun TodayDeviceUnconnected(
    modifier: Modifier = Modifier,
    deviceName: String,
    @DrawableRes imageRes: Int,
    onClick: () -> Unit = {},
) {
    // The scheme is read once so every child reads its app colours, such as colorFFFFFFFF, from
    // the same theme instance.
    val colorScheme = MaterialTheme.colorScheme
    // Modifier order matters: clip comes before background, so the white fill takes the rounded
    // medium shape, and padding comes last, so it insets the content rather than the fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name is appended with no separator, so "药盒" gives the title "未连接药盒".
            Text(
                text = "未连接$deviceName",
                color = colorScheme.colorFF121E29,
                style = MaterialTheme.typography.medium16,
            )
            // The weighted spacer takes all width left in the row, which pushes the tag to the far
            // right whatever the title length.
            Spacer(Modifier.weight(1f))
            UnconnectedTag(text = "未连接")
        }
        Spacer(Modifier.height(16.dp))
        // The drawable resource id is passed as the Coil model. ContentScale.Fit keeps the image's
        // aspect ratio inside the fixed 114×119 dp box.
        AsyncImage(
            model = imageRes,
            contentDescription = "未连接$deviceName",
            modifier = Modifier.size(width = 114.dp, height = 119.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = "连接设备查看脑波数据",
            color = colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal14,
        )
        Spacer(Modifier.height(16.dp))
        // Because clickable comes before padding, the touch area covers the 30 dp side insets too,
        // and clip before clickable keeps the ripple inside shape22. Since height comes after
        // padding, the button is 38 dp tall and as wide as the text plus 60 dp.
        Box(
            modifier = Modifier
                .clip(MaterialTheme.shapes.shape22)
                .background(colorScheme.primary)
                .clickable(onClick = onClick)
                .padding(horizontal = 30.dp)
                .height(38.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "去连接",
                color = colorScheme.colorFFFFFFFF,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Preview
// ---------------------------------------------------------------------------

@DevicePreviews
@Composable
private fun TodayDeviceUnconnectedPreview() {
    // Sample values for previewing the card.
    AppTheme {
        TodayDeviceUnconnected(
            deviceName = "药盒",
            imageRes = R.drawable.medical_box,
            onClick = {},
        )
    }
}

/**
 * 本文件专用「未连接」标签：灰字 + 浅色圆角底 + 灰色状态圆点。
 */
@androidx.compose.runtime.Composable
private fun UnconnectedTag(modifier: Modifier = Modifier, text: String) {
    val colorScheme = androidx.compose.material3.MaterialTheme.colorScheme
    // The extraSmall clip goes before the outlineVariant fill so the pill's corners are rounded,
    // and the small padding keeps the pill close to the text height.
    androidx.compose.foundation.layout.Row(
        modifier = modifier
            .clip(androidx.compose.material3.MaterialTheme.shapes.extraSmall)
            .background(colorScheme.outlineVariant)
            .padding(horizontal = 6.dp, vertical = 1.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // The 4 dp dot is clipped to a circle before it is filled, and it uses the same colour as
        // the label.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(colorScheme.colorFFAFB6BF),
        )
        androidx.compose.foundation.layout.Spacer(Modifier.width(4.dp))
        androidx.compose.material3.Text(
            text = text,
            color = colorScheme.colorFFAFB6BF,
            style = androidx.compose.material3.MaterialTheme.typography.medium10,
        )
    }
}
