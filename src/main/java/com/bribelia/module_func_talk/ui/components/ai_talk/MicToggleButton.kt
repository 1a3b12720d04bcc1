/*
 * Draws a microphone mute toggle whose look depends on the current talk skin id. MicToggleButton
 * reads LocalTalkAiSkin and hands the same four parameters to one of two variants. Both variants
 * show the mute or normal icon with a matching content description, and call onToggle when clicked
 * while enabled. The default variant is a wide 183 by 52 dp surface with a 32 dp icon. The other
 * is a 52 dp square, tinted at 10 percent alpha, with a 26 dp icon.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color00000000
import com.eltetec.module_theme_mental.shape200
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.R
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin

/**
 * 麦克风开关按钮.
 *
 * 按钮尺寸固定。
 *
 * @param enabled 是否可用
 * @param muted 是否处于关闭状态（true=关闭）
 */
@Composable
fun MicToggleButton(
    muted: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any skin id other than "default", "ash_ketchum" or "xiaoBing" reaches the empty branch, so
    // nothing is drawn for it.
    when (LocalTalkAiSkin.current.id) {
        "default" -> MicToggleButtonDefault(muted, enabled, onToggle, modifier)
        "ash_ketchum", "xiaoBing" -> MicToggleButtonKetChum(muted, enabled, onToggle, modifier)
        else -> {}
    }
}

@Composable
fun MicToggleButtonDefault (
    muted: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
){
    Surface(
        modifier = modifier.size(183.dp, 52.dp),
        shape =MaterialTheme.shapes.shape200,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        shadowElevation = 0.dp
    ) {
        // The clickable box fills the whole surface, so the full shape takes taps. With enabled
        // false, taps are ignored, but the icon still follows muted.
        Box(
            modifier = Modifier.fillMaxSize().clickable(enabled = enabled, onClick = { onToggle() }),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(if (muted) R.drawable.ic_talk_mute else R.drawable.ic_talk_normal),
                contentDescription = if (muted) "麦克风已关闭" else "麦克风开启",
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

@Composable
fun MicToggleButtonKetChum (
    muted: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
){
    // The surface color is color00000000 with its alpha replaced by 0.1, so the content behind the
    // button shows through.
    Surface(
        modifier = modifier.size(52.dp, 52.dp),
        shape =MaterialTheme.shapes.shape200,
        color = MaterialTheme.colorScheme.color00000000.copy(alpha = 0.1f),
        tonalElevation = 1.dp,
        shadowElevation = 0.dp
    ) {
        Box(
            modifier = Modifier.fillMaxSize().clickable(enabled = enabled, onClick = { onToggle() }),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(if (muted) R.drawable.ic_talk_mute else R.drawable.ic_talk_normal),
                contentDescription = if (muted) "麦克风已关闭" else "麦克风开启",
                modifier = Modifier.size(26.dp)
            )
        }
    }
}

@DevicePreviews
@Composable
fun MicToggleButtonPreview_Mute() {
    AppTheme {
        // The two previews differ only in muted, so they show both icons side by side.
        MicToggleButton(enabled = true, muted = true, onToggle = {})
    }
}

@DevicePreviews
@Composable
fun MicToggleButtonPreview_Normal() {
    AppTheme {
        MicToggleButton(enabled = true, muted = false, onToggle = {})
    }
}
